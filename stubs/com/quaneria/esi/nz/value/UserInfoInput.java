/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * The session, user and admin user name that most player commands carry.
 */
public interface UserInfoInput {
    String getSessionId();
    void setSessionId(String sessionId);
    String getUserId();
    void setUserId(String userId);
    String getAdminUserName();
    void setAdminUserName(String adminUserName);
}
