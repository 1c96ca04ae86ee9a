/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Input of the change password command.
 */
public interface ChangePasswordInput extends UserInfoInput {
    void setCurrentPassword(String currentPassword);
    void setNewPassword(String newPassword);
}
