/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.dgf.nz.service.gamecatalog.info;

import java.io.Serializable;

/**
 * The message printed on the tickets of a game.
 */
public class TicketMessageInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String ticketMessage;

    public TicketMessageInfo(String ticketMessage) {
        this.ticketMessage = ticketMessage;
    }

    public String getTicketMessage() {
        return ticketMessage;
    }
}
