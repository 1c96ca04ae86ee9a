/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.dgf.model;

/**
 * A host event of a game edition.
 */
public class GameEvent {

    public enum State {
        ACTIVE, INACTIVE, CLOSED, DRAW_PAYABLE, PROCESSING_WINNERS
    }
}
