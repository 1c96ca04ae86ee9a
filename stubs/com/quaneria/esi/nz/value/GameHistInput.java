/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.Date;

/**
 * Input of the gaming history command.
 */
public interface GameHistInput extends UserInfoInput {
    Date getStartDate();
    void setStartDate(Date startDate);
    Date getEndDate();
    void setEndDate(Date endDate);
    boolean isLottoGameCategory();
    void setLottoGameCategory(boolean lottoGameCategory);
    void setBullseyeCategory(boolean bullseyeCategory);
    boolean isKenoGameCategory();
    void setKenoGameCategory(boolean kenoGameCategory);
    boolean isBigWedGameCategory();
    void setBigWedGameCategory(boolean bigWedGameCategory);
    boolean isStrikeCategory();
    void setStrikeCategory(boolean strikeCategory);
    boolean isPlay3GameCategory();
    void setPlay3GameCategory(boolean play3GameCategory);
}
