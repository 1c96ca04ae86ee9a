/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Input of the second registration page.
 */
public interface SecurityRegistrationInput {
    void setPageId(String pageId);
    String getApplicationNumber();
    void setApplicationNumber(String applicationNumber);
    String getUserName();
    void setUserName(String userName);
    void setPassword(String password);
    int getHintId1();
    void setHintId1(int hintId1);
    String getHint1Ans();
    void setHint1Ans(String hint1Ans);
}
