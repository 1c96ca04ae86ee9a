/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.List;

/**
 * One Bullseye wager: its dip and boards.
 */
public interface BullseyeWager {
    void setBullseyeDip(int bullseyeDip);
    List<BullseyeBoardData> getBullseyeBoard();
    void setBullseyeBoard(List<BullseyeBoardData> bullseyeBoard);
}
