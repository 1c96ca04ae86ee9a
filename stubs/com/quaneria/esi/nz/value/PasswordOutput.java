/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Output of the reset password command.
 */
public interface PasswordOutput {
    String getEmailAddress();
}
