/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.dgf.service.gamecatalog.info;

import java.io.Serializable;

/**
 * Closes the sales of a draw.
 */
public class GameEditionSalesCloseInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String gameId;
    private int drawNumber;

    public GameEditionSalesCloseInfo(String gameId) {
        this.gameId = gameId;
    }

    public String getGameId() {
        return gameId;
    }

    public int getDrawNumber() {
        return drawNumber;
    }

    public void setDrawNumber(int drawNumber) {
        this.drawNumber = drawNumber;
    }
}
