/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value.play3;

import java.math.BigDecimal;
import java.util.List;

/**
 * One Play3 board: its amount, play type and numbers.
 */
public interface Play3BoardData {
    void setPlay3BoardAmount(BigDecimal play3BoardAmount);
    void setPlay3PlayType(String play3PlayType);
    List<Play3NumberSelection> getPlay3NumbersPicked();
    void setPlay3NumbersPicked(List<Play3NumberSelection> play3NumbersPicked);
}
