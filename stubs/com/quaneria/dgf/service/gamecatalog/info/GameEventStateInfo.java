/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.dgf.service.gamecatalog.info;

import com.quaneria.dgf.model.GameEvent;

import java.io.Serializable;

/**
 * Moves one host event of a draw to a new state.
 */
public class GameEventStateInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String gameId;
    private final String drawId;
    private final String eventId;
    private final GameEvent.State state;

    public GameEventStateInfo(String gameId, String drawId, String eventId, GameEvent.State state) {
        this.gameId = gameId;
        this.drawId = drawId;
        this.eventId = eventId;
        this.state = state;
    }

    public String getGameId() {
        return gameId;
    }

    public String getDrawId() {
        return drawId;
    }

    public String getEventId() {
        return eventId;
    }

    public GameEvent.State getState() {
        return state;
    }
}
