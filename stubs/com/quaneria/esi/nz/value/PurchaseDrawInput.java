/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.math.BigDecimal;

/**
 * Input of a draw game purchase or its validation.
 */
public interface PurchaseDrawInput extends UserInfoInput {
    boolean isCouponType();
    void setCouponType(boolean couponType);
    int getNumberOfBoards();
    void setNumberOfBoards(int numberOfBoards);
    int getNumberOfDraws();
    void setNumberOfDraws(int numberOfDraws);
    BigDecimal getWagerAmount();
    void setWagerAmount(BigDecimal wagerAmount);
    String getGameId();
    void setGameId(String gameId);
    int getAdvanceDraw();
    void setAdvanceDraw(int advanceDraw);
    int getChannelId();
    void setChannelId(int channelId);
    int getNumberPowerballBoards();
    void setNumberPowerballBoards(int numberPowerballBoards);
    int getNumberStrikeBoards();
    void setNumberStrikeBoards(int numberStrikeBoards);
    String getPowerballNumber();
    void setPowerballNumber(String powerballNumber);
    BigDecimal getPricePerBoard();
    void setPricePerBoard(BigDecimal pricePerBoard);
    int getSystemNumber();
    void setSystemNumber(int systemNumber);
    String getPurchaseType();
    void setPurchaseType(String purchaseType);
}
