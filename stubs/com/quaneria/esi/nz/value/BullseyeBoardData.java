/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.List;

/**
 * One Bullseye board.
 */
public interface BullseyeBoardData {
    List<BullseyeNumberSelection> getBullseyeNumbersPicked();
    void setBullseyeNumbersPicked(List<BullseyeNumberSelection> bullseyeNumbersPicked);
}
