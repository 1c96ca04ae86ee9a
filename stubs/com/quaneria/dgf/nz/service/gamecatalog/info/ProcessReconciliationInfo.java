/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.dgf.nz.service.gamecatalog.info;

import java.io.Serializable;

/**
 * Asks for the reconciliation of one draw of a game.
 */
public class ProcessReconciliationInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String gameID;
    private String gameName;
    private String drawNumber;

    public String getGameID() {
        return gameID;
    }

    public void setGameID(String gameID) {
        this.gameID = gameID;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getDrawNumber() {
        return drawNumber;
    }

    public void setDrawNumber(String drawNumber) {
        this.drawNumber = drawNumber;
    }
}
