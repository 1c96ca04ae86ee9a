/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Input of the instant ticket validation inquiry.
 */
public interface ValidationInquiryInstantInput {
    String getTicketSerialNumber();
    void setTicketSerialNumber(String ticketSerialNumber);
    String getCheckDigits();
    void setCheckDigits(String checkDigits);
    int getChannelId();
    void setChannelId(int channelId);
}
