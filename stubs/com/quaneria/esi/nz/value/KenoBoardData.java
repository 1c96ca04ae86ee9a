/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.List;

/**
 * One Keno board: its group number and picked numbers.
 */
public interface KenoBoardData {
    int getGroupNumber();
    void setGroupNumber(int groupNumber);
    List<KenoNumberSelection> getKenoNumbersPicked();
    void setKenoNumbersPicked(List<KenoNumberSelection> kenoNumbersPicked);
}
