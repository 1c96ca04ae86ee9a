/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.math.BigDecimal;

/**
 * Input of the spending limits commands.
 */
public interface SpendingLimitsInput extends UserInfoInput {
    void setPassword(String password);
    void setAcctNumber(String acctNumber);
    void setMonthlyActualLimit(BigDecimal monthlyActualLimit);
    void setSpentToDateMonth(BigDecimal spentToDateMonth);
    void setWeeklyActualLimit(BigDecimal weeklyActualLimit);
}
