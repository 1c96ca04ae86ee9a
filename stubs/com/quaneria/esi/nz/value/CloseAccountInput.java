/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Input of the close account command.
 */
public interface CloseAccountInput extends UserInfoInput {
    String getReasonText();
    void setReasonText(String reasonText);
    String getPassword();
    void setPassword(String password);
}
