/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * One notification of a player.
 */
public interface NotificationInfo {
    int getMessageId();
}
