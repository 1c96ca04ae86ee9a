/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import com.quaneria.esi.nz.value.play3.Play3Wager;

import java.util.List;

/**
 * Input of a Play3 purchase.
 */
public interface PurchasePlay3Input extends PurchaseDrawInput {
    List<Play3Wager> getPlay3WagerDetails();
    void setPlay3WagerDetails(List<Play3Wager> play3WagerDetails);
}
