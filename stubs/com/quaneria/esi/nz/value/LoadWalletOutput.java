/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.math.BigDecimal;

/**
 * Output of the load wallet commands.
 */
public interface LoadWalletOutput {
    String getDPSBillingID();
    String getExpirationDate();
    String getTruncatedCardNumber();
    String getWalletStatus();
    Long getNZLReferenceNumber();
    BigDecimal getWalletBalance();
    BigDecimal getWeeklyTransferredAmount();
    int getWeeklyTransferredCount();
}
