/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.Date;

/**
 * Input of the get and edit locked games commands.
 */
public interface LockGamesInput extends UserInfoInput {
    String getPassword();
    void setPassword(String password);
    boolean isLottoExcluded();
    void setLottoExcluded(boolean lottoExcluded);
    Date getLottoReactivationDate();
    void setLottoReactivationDate(Date lottoReactivationDate);
    boolean isKenoExcluded();
    void setKenoExcluded(boolean kenoExcluded);
    Date getKenoReactivationDate();
    void setKenoReactivationDate(Date kenoReactivationDate);
    boolean isBigWedExcluded();
    void setBigWedExcluded(boolean bigWedExcluded);
    Date getBigWedReactivationDate();
    void setBigWedReactivationDate(Date bigWedReactivationDate);
    boolean isBullseyeExcluded();
    void setBullseyeExcluded(boolean bullseyeExcluded);
    Date getBullseyeReactivationDate();
    void setBullseyeReactivationDate(Date bullseyeReactivationDate);
    boolean isPlay3Excluded();
    void setPlay3Excluded(boolean play3Excluded);
    Date getPlay3ReactivationDate();
    void setPlay3ReactivationDate(Date play3ReactivationDate);
}
