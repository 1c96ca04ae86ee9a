/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One winning ticket to claim.
 */
public interface ClaimWinsInfo {
    String getBankAccountNumber();
    int getBonusTickets();
    int getDrawId();
    String getGameDescription();
    String getMerchandiseDescription();
    String getTicketNumber();
    String getTicketType();
    Date getDrawDate();
    BigDecimal getPrizeAmount();
    Date getWagerDate();
}
