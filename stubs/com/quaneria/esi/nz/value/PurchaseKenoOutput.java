/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.math.BigDecimal;

/**
 * Output of a Keno purchase.
 */
public interface PurchaseKenoOutput {
    String getTicketNumber();
    String getTransactionId();
    String getGameTransactionNumber();
    String getVoucherTicket();
    BigDecimal getWagerAmount();
    BigDecimal getWalletBalance();
    boolean isPromoTicketReturned();
    BigDecimal getSpentToDateMonth();
    BigDecimal getSpentToDateWeek();
}
