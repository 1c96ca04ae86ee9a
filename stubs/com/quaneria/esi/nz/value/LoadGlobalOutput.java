/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.math.BigDecimal;

/**
 * Output of the load global command: the system's limits, prices and active games.
 */
public interface LoadGlobalOutput {
    int getMaxWalletWeeklyTransfersFrom();
    int getMaxWalletWeeklyTransfersTo();
    BigDecimal getSystemMonthlyLimit();
    BigDecimal getSystemWeeklyLimit();
    String getTCCurrentVersion();
    int getViewGamingHistoryDefaultNumberDays();
    int getViewTransHistoryDefaultNumberDays();
    BigDecimal getBigWedPricePerBoard();
    BigDecimal getBullseyePricePerBoardFor14Draws();
    BigDecimal getBullseyePricePerBoardFor1Draw();
    BigDecimal getBullseyePricePerBoardFor7Draws();
    BigDecimal getKenoPricePerBoard();
    BigDecimal getLottoPowerballPricePerBoard();
    BigDecimal getLottoPricePerBoard();
    BigDecimal getMaxWalletWeeklyTransferAmountFrom();
    BigDecimal getMaxWalletWeeklyTransferAmountTo();
    BigDecimal getStrikePricePerBoard();
    BigDecimal getWalletMaxTransfer();
    BigDecimal getWalletMinTransfer();
    boolean isBullseyeGameActive();
    boolean isBWGameActive();
    boolean isKenoGameActive();
    boolean isLottoGameActive();
    boolean isPlay3GameActive();
    BigDecimal getPlay3PricePerBoard();
}
