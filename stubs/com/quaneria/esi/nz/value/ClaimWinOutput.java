/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.List;

/**
 * Output of the list claims command.
 */
public interface ClaimWinOutput {
    String getBankAccountNumber();
    boolean isBankAccountConfirmed();
    boolean isWalletSuspended();
    List<ClaimWinsInfo> getClaimWinsInfo();
}
