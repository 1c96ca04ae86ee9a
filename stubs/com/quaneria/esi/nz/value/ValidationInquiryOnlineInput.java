/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Input of the online ticket validation inquiry.
 */
public interface ValidationInquiryOnlineInput {
    String getTicketSerialNumber();
    void setTicketSerialNumber(String ticketSerialNumber);
    int getChannelId();
    void setChannelId(int channelId);
}
