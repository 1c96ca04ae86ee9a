/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.Collection;
import java.util.List;

/**
 * Input of a Bullseye purchase.
 */
public interface PurchaseBullseyeInput extends PurchaseDrawInput {
    List<BullseyeWager> getBullseyeWagerDetails();
    void setBullseyeWagerDetails(List<BullseyeWager> bullseyeWagerDetails);
    List<BigWedWager> getBigWedWagerDetails();
    Collection<KenoWager> getKenoWagerDetails();
    Collection<LottoWager> getLottoWagerDetails();
    Collection<StrikeWager> getStrikeWagerDetails();
}
