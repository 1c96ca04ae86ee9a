/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.math.BigDecimal;
import java.util.List;

/**
 * Output of a Lotto purchase.
 */
public interface PurchaseLottoOutput {
    int getNumberOfStrikeTicketsGenerated();
    int getNumberOfTicketsGenerated();
    String getGameTransactionNumber();
    List<String> getLottoTickets();
    List<String> getStrikeTickets();
    String getVoucherTicket();
    BigDecimal getWagerAmount();
    BigDecimal getWalletBalance();
    boolean isPromoTicketReturned();
    BigDecimal getSpentToDateMonth();
    BigDecimal getSpentToDateWeek();
}
