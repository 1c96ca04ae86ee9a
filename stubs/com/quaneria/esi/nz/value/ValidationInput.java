/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Input of the fast validation command.
 */
public interface ValidationInput extends UserInfoInput {
    String getTicketNumber();
    void setTicketNumber(String ticketNumber);
    int getDrawID();
    void setDrawID(int drawID);
}
