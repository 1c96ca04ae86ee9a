/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.player.Exception;

/**
 * Cause of a CommandException when a purchase board goes past the allowed liability.
 */
public class LiabilityExceededException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int boardNumber;

    public LiabilityExceededException(int boardNumber) {
        this.boardNumber = boardNumber;
    }

    public int getBoardNumber() {
        return boardNumber;
    }
}
