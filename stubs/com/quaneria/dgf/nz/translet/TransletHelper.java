/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.dgf.nz.translet;

import com.quaneria.dgf.hostproxy.domain.GameVersion;

/**
 * Builds domain objects from the text of host messages.
 */
public class TransletHelper {

    /**
     * The revision must be integer text.
     */
    public static GameVersion buildGameVersion(String gameId, String gameRevision) {
        return new GameVersion(gameId, Integer.valueOf(gameRevision), "");
    }
}
