/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.dgf.model;

/**
 * One draw of a game.
 */
public class GameEdition {

    public enum State {
        DRAW_PAYABLE, PROCESSING_WINNERS
    }
}
