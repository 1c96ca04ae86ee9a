/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Input of the terms and conditions command.
 */
public interface TermsInput {
    String getApplicationNumber();
    void setApplicationNumber(String applicationNumber);
    String getUserName();
    void setUserName(String userName);
    void setUserAgreed(boolean userAgreed);
}
