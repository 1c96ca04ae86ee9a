/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.Collection;
import java.util.Date;

/**
 * Output of the gaming history command.
 */
public interface GameHistOutput {
    Date getDrawStartDate();
    Date getDrawEndDate();
    Collection<GameHistoryInfo> getGameHistory();
}
