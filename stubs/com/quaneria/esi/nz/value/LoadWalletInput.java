/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Input of the load wallet commands.
 */
public interface LoadWalletInput extends UserInfoInput {
    void setPassword(String password);
    String getDPSBillingID();
    void setDPSBillingID(String DPSBillingID);
    Date getDPSReferenceDate();
    void setDPSReferenceDate(Date DPSReferenceDate);
    String getDPSTransactionReference();
    void setDPSTransactionReference(String DPSTransactionReference);
    String getExpirationDate();
    void setExpirationDate(String expirationDate);
    Long getNZLReferenceNumber();
    void setNZLReferenceNumber(Long NZLReferenceNumber);
    boolean isTransactionStatus();
    void setTransactionStatus(boolean transactionStatus);
    BigDecimal getTransferAmount();
    void setTransferAmount(BigDecimal transferAmount);
    String getTruncatedCardNumber();
    void setTruncatedCardNumber(String truncatedCardNumber);
    String getTxnMacCode();
    void setTxnMacCode(String txnMacCode);
}
