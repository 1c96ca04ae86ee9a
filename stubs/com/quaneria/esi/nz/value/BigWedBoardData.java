/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.List;

/**
 * One Big Wednesday board: head, tail and six numbers.
 */
public interface BigWedBoardData {
    boolean isHead();
    void setHead(boolean head);
    boolean isTail();
    void setTail(boolean tail);
    List<BigWedNumberSelection> getBigWedNumbersPicked();
    void setBigWedNumbersPicked(List<BigWedNumberSelection> bigWedNumbersPicked);
}
