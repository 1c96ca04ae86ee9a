/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.dgf.service.gamecatalog.info;

import com.quaneria.dgf.hostproxy.domain.GameVersion;

import java.io.Serializable;

/**
 * Announces a game version.
 */
public class GameVersionInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final GameVersion gameVersion;
    private String gameID;

    public GameVersionInfo(GameVersion gameVersion) {
        this.gameVersion = gameVersion;
    }

    public GameVersion getGameVersion() {
        return gameVersion;
    }

    public String getGameID() {
        return gameID;
    }

    public void setGameID(String gameID) {
        this.gameID = gameID;
    }
}
