/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.List;

/**
 * Input of a Big Wednesday purchase.
 */
public interface PurchaseBigWedInput extends PurchaseDrawInput {
    List<BigWedWager> getBigWedWagerDetails();
    void setBigWedWagerDetails(List<BigWedWager> bigWedWagerDetails);
}
