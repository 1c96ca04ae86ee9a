/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.dgf.nz.service.notification;

import java.io.Serializable;

/**
 * Tells that the day with the given CDC (the day's number) has ended.
 */
public class EndOfDayNotificationInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int cdc;

    public EndOfDayNotificationInfo(int cdc) {
        this.cdc = cdc;
    }

    public int getCdc() {
        return cdc;
    }
}
