/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import com.quaneria.esi.nz.value.play3.Play3BoardData;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
 * One saved favourite play slip with its boards.
 */
public interface Favourites {
    String getFavouriteName();
    String getGameName();
    int getNumberOfBoards();
    int getNumberOfDraws();
    int getNumberPowerballBoards();
    int getNumberStrikeBoards();
    String getPlaySlipId();
    int getSequenceId();
    int getSystemNumber();
    BigDecimal getPricePerBoard();
    BigDecimal getWagerAmount();
    Set<String> getDrawTimes();
    List<LottoBoardData> getLottoBoardDetails();
    List<KenoBoardData> getKenoBoardDetails();
    List<BigWedBoardData> getBigWedBoardDetails();
    List<StrikeBoardData> getStrikeBoardDetails();
    List<BullseyeBoardData> getBullseyeBoardDetails();
    List<Play3BoardData> getPlay3BoardDetails();
}
