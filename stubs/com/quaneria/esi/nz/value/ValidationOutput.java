/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Output of the fast validation command.
 */
public interface ValidationOutput {
    int getBonusTickets();
    int getDrawID();
    String getGameDescription();
    String getMerchandiseDescription();
    String getTicketNumber();
    String getTicketType();
    String getWinOutcome();
    BigDecimal getPrizeAmount();
    Date getWagerDate();
}
