/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.List;

/**
 * One Big Wednesday wager: its dips and boards.
 */
public interface BigWedWager {
    void setBasicDipType(boolean basicDipType);
    void setBigWedDip(boolean bigWedDip);
    void setDipBothHeadTail(boolean dipBothHeadTail);
    void setDipHead(boolean dipHead);
    void setDipTail(boolean dipTail);
    void setMegaDipType(boolean megaDipType);
    void setSuperDipType(boolean superDipType);
    List<BigWedBoardData> getBigWedBoard();
    void setBigWedBoard(List<BigWedBoardData> bigWedBoard);
}
