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
 * Input of the save favourite command: a whole play slip with its boards.
 */
public interface SaveFavInput extends UserInfoInput {
    String getFavouriteName();
    void setFavouriteName(String favouriteName);
    String getGameName();
    void setGameName(String gameName);
    String getPlaySlipId();
    void setPlaySlipId(String playSlipId);
    int getSequenceId();
    void setSequenceId(int sequenceId);
    int getSystemNumber();
    void setSystemNumber(int systemNumber);
    int getNumberStrikeBoards();
    void setNumberStrikeBoards(int numberStrikeBoards);
    int getNumberOfBoards();
    void setNumberOfBoards(int numberOfBoards);
    int getNumberOfDraws();
    void setNumberOfDraws(int numberOfDraws);
    Set<String> getDrawTimes();
    void setDrawTimes(Set<String> drawTimes);
    BigDecimal getPricePerBoard();
    void setPricePerBoard(BigDecimal pricePerBoard);
    List<LottoBoardData> getLottoBoard();
    void setLottoBoard(List<LottoBoardData> lottoBoard);
    List<KenoBoardData> getKenoBoard();
    void setKenoBoard(List<KenoBoardData> kenoBoard);
    List<BigWedBoardData> getBigWedBoard();
    void setBigWedBoard(List<BigWedBoardData> bigWedBoard);
    List<StrikeBoardData> getStrikeBoard();
    void setStrikeBoard(List<StrikeBoardData> strikeBoard);
    List<BullseyeBoardData> getBullseyeBoard();
    void setBullseyeBoard(List<BullseyeBoardData> bullseyeBoard);
    List<Play3BoardData> getPlay3Board();
    void setPlay3Board(List<Play3BoardData> play3Board);
}
