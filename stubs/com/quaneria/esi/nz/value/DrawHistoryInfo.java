/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * One draw of a ticket in the gaming history.
 */
public interface DrawHistoryInfo {
    Integer getDrawId();
    String getDrawTicketStatus();
    String getDrawStatus();
}
