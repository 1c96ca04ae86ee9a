/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.List;

/**
 * One Strike board.
 */
public interface StrikeBoardData {
    List<StrikeNumberSelection> getStrikeNumbersPicked();
    void setStrikeNumbersPicked(List<StrikeNumberSelection> strikeNumbersPicked);
}
