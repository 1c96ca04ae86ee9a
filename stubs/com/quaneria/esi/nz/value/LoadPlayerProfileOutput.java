/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Output of the load player profile command.
 */
public interface LoadPlayerProfileOutput {
    String getAccountStatus();
    String getAcctNumber();
    String getAgeConfirmStatus();
    boolean isBankAccountConfirmed();
    String getBankAccountNumber();
    int getClaimTypeNotificationsCount();
    String getContactPhone();
    String getEmailAddress();
    String getFirstName();
    String getGender();
    String getLastName();
    String getLoginStatus();
    String getPlayerGreeting();
    String getPlayerStatus();
    int getUserType();
    String getTCVersion();
    String getTitle();
    String getTLAArea();
    String getTLALocation();
    int getTotalNotifications();
    String getWalletStatus();
    int getWeeklyTransferCount();
    int getWinningTypeNotificationsCount();
    BigDecimal getCashBalance();
    Date getDOB();
    Date getLoginTime();
    BigDecimal getMonthlySpendingLimit();
    BigDecimal getTokenBalance();
    BigDecimal getWeeklySpendingLimit();
    BigDecimal getWeeklyXferAmt();
    BigDecimal getSpentToDateMonth();
    BigDecimal getSpentToDateWeek();
    boolean isHelpFlagEnabled();
    boolean isOptInBigWedResults();
    boolean isOptInEmailResultsNotify();
    boolean isOptInLottoResults();
}
