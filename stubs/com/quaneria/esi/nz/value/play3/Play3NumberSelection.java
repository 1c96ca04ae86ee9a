/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value.play3;

/**
 * One picked Play3 number.
 */
public interface Play3NumberSelection {
    int getPlay3Number();
    void setPlay3Number(int play3Number);
}
