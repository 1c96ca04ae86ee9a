/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.dgf.hostproxy.domain;

import java.io.Serializable;

/**
 * One revision of a game.
 */
public class GameVersion implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String gameId;
    private final Integer revision;
    private final String description;

    public GameVersion(String gameId, Integer revision, String description) {
        this.gameId = gameId;
        this.revision = revision;
        this.description = description;
    }

    public String getGameId() {
        return gameId;
    }

    public Integer getRevision() {
        return revision;
    }
}
