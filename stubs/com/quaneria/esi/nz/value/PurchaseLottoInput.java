/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.Collection;

/**
 * Input of a Lotto purchase, with its Strike wagers.
 */
public interface PurchaseLottoInput extends PurchaseDrawInput {
    Collection<LottoWager> getLottoWagerDetails();
    void setLottoWagerDetails(Collection<LottoWager> lottoWagerDetails);
    Collection<StrikeWager> getStrikeWagerDetails();
    void setStrikeWagerDetails(Collection<StrikeWager> strikeWagerDetails);
}
