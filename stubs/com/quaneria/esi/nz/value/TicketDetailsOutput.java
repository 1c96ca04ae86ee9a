/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import com.quaneria.esi.nz.value.play3.Play3Wager;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Output of the ticket details command.
 */
public interface TicketDetailsOutput {
    String getGameName();
    int getNumberOfBoards();
    int getNumberOfDraws();
    int getStartDraw();
    int getSystemNumber();
    String getTicketMessage();
    String getTicketName();
    String getTicketNumber();
    String getTicketStatus();
    String getTicketType();
    String getCancelDetails();
    String getDrawWinDetails();
    String getGameTransactionNumber();
    BigDecimal getPricePerBoard();
    Date getPurchaseDate();
    String getVoucherDetails();
    BigDecimal getWagerAmount();
    List<BigWedWager> getBigWedWagerDetails();
    List<BullseyeWager> getBullseyeWagerDetails();
    Collection<KenoWager> getKenoWagerDetails();
    Collection<LottoWager> getLottoWagerDetails();
    Collection<StrikeWager> getStrikeWagerDetails();
    List<Play3Wager> getPlay3WagerDetails();
}
