/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.dgf.service.gamecatalog.info;

import com.quaneria.dgf.model.GameEdition;

import java.io.Serializable;

/**
 * Moves a draw of a game to a new state.
 */
public class GameEditionStateInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String gameId;
    private final String drawId;
    private final GameEdition.State state;

    public GameEditionStateInfo(String gameId, String drawId, GameEdition.State state) {
        this.gameId = gameId;
        this.drawId = drawId;
        this.state = state;
    }

    public String getGameId() {
        return gameId;
    }

    public String getDrawId() {
        return drawId;
    }

    public GameEdition.State getState() {
        return state;
    }
}
