/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Input of the logout command.
 */
public interface LogOutInput {
    String getSessionId();
    void setSessionId(String sessionId);
    String getUserId();
    void setUserId(String userId);
    boolean isSuperUser();
    void setSuperUser(boolean superUser);
}
