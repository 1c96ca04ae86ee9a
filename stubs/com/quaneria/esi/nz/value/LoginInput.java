/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Input of the login command.
 */
public interface LoginInput {
    String getUserName();
    void setUserName(String userName);
    void setPassword(String password);
    String getSessionId();
    void setSessionId(String sessionId);
    boolean isSuperUser();
    void setSuperUser(boolean superUser);
    void setMultideviceLogin(boolean multideviceLogin);
    void setGeofilterInfo(GeofilterInfo geofilterInfo);
    boolean isLoginDateUpdateRequired();
    void setLoginDateUpdateRequired(boolean loginDateUpdateRequired);
}
