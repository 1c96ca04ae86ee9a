/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Input of the delete favourite command.
 */
public interface DeleteFavInput extends UserInfoInput {
    String getFavouriteName();
    void setFavouriteName(String favouriteName);
    String getGameName();
    void setGameName(String gameName);
    int getSequenceId();
    void setSequenceId(int sequenceId);
}
