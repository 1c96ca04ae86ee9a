/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Input of the update password command.
 */
public interface UpdatePasswordInput {
    String getUserName();
    void setUserName(String userName);
    String getNewPassword();
    void setNewPassword(String newPassword);
    void setVerifyNewPassword(String verifyNewPassword);
}
