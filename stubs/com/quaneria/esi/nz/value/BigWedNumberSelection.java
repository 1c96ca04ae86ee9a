/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * One picked Big Wednesday number.
 */
public interface BigWedNumberSelection {
    int getBigWedNumber();
    void setBigWedNumber(int bigWedNumber);
}
