/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value.play3;

import java.util.List;

/**
 * One Play3 wager: its boards.
 */
public interface Play3Wager {
    List<Play3BoardData> getPlay3Boards();
    void setPlay3Boards(List<Play3BoardData> play3Boards);
}
