/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.Date;

/**
 * Output of the get locked games command.
 */
public interface LockGamesOutput {
    boolean isLottoExcluded();
    Date getLottoReactivationDate();
    boolean isKenoExcluded();
    Date getKenoReactivationDate();
    boolean isBigWedExcluded();
    Date getBigWedReactivationDate();
    boolean isPlay3Excluded();
    Date getPlay3ReactivationDate();
}
