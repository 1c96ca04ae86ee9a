/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Input of the transaction history command; the dates are dd/MM/yyyy text.
 */
public interface TransHistInput extends UserInfoInput {
    String getTransactionType();
    void setTransactionType(String transactionType);
    String getStartDate();
    void setStartDate(String startDate);
    String getEndDate();
    void setEndDate(String endDate);
}
