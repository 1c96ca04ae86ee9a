/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.List;
import java.util.Set;

/**
 * One Lotto wager: its draw days, dips and boards.
 */
public interface LottoWager {
    void setDrawDays(Set<String> drawDays);
    void setLottoLuckyDip(boolean lottoLuckyDip);
    void setLottoPowerDip(boolean lottoPowerDip);
    void setLottoTripleDip(boolean lottoTripleDip);
    void setBasicDipType(boolean basicDipType);
    void setSuperDipType(boolean superDipType);
    void setSuperPlusDipType(boolean superPlusDipType);
    void setMegaDipType(boolean megaDipType);
    void setMega24DipType(boolean mega24DipType);
    void setStarterDipType(boolean starterDipType);
    void setWinningWheelNumber(String winningWheelNumber);
    List<LottoBoardData> getLottoBoard();
    void setLottoBoard(List<LottoBoardData> lottoBoard);
}
