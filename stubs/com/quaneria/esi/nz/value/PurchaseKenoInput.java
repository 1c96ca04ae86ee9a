/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.Collection;

/**
 * Input of a Keno purchase.
 */
public interface PurchaseKenoInput extends PurchaseDrawInput {
    Collection<KenoWager> getKenoWagerDetails();
    void setKenoWagerDetails(Collection<KenoWager> kenoWagerDetails);
}
