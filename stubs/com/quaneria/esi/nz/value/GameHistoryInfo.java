/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.Collection;

/**
 * One ticket in the gaming history.
 */
public interface GameHistoryInfo {
    String getTicketNumber();
    String getTicketStatus();
    Collection<DrawHistoryInfo> getDrawHistoryInfo();
}
