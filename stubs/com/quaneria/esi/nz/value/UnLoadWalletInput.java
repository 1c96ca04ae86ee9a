/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.math.BigDecimal;

/**
 * Input of the unload wallet command.
 */
public interface UnLoadWalletInput extends UserInfoInput {
    void setPassword(String password);
    void setTransferAmount(BigDecimal transferAmount);
}
