/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.List;
import java.util.Set;

/**
 * One Keno wager: its draw times, dip and boards.
 */
public interface KenoWager {
    void setDrawTimes(Set<String> drawTimes);
    void setKenoDip(int kenoDip);
    List<KenoBoardData> getKenoBoard();
    void setKenoBoard(List<KenoBoardData> kenoBoard);
}
