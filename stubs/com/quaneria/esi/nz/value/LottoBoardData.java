/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.List;

/**
 * One Lotto board: six numbers and the Powerball.
 */
public interface LottoBoardData {
    List<LottoNumberSelection> getLottoNumbersPicked();
    void setLottoNumbersPicked(List<LottoNumberSelection> lottoNumbersPicked);
    int getPowerballNumber();
    void setPowerballNumber(int powerballNumber);
}
