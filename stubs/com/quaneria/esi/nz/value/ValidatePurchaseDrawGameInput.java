/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.math.BigDecimal;

/**
 * Input of the validation of a draw game purchase by game name.
 */
public interface ValidatePurchaseDrawGameInput extends UserInfoInput {
    String getGameName();
    void setGameName(String gameName);
    BigDecimal getWagerAmount();
    void setWagerAmount(BigDecimal wagerAmount);
}
