/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.List;
import java.util.Set;

/**
 * One Strike wager: its draw days and boards.
 */
public interface StrikeWager {
    void setDrawDays(Set<String> drawDays);
    void setStrikeBoard(List<StrikeBoardData> strikeBoard);
}
