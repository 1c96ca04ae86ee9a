/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.Date;

/**
 * Input of the security details and terms registration page.
 */
public interface SecurityTnCRegistrationInput {
    String getApplicationNumber();
    void setApplicationNumber(String applicationNumber);
    void setPageId(String pageId);
    String getUserName();
    void setUserName(String userName);
    void setUserType(int userType);
    void setFirstName(String firstName);
    void setLastName(String lastName);
    void setGender(String gender);
    Date getDOB();
    void setDOB(Date DOB);
    void setTLAArea(String TLAArea);
    void setTLALocation(String TLALocation);
    void setHomePhone(String homePhone);
    void setEmailAddress(String emailAddress);
    void setOptInBigWedResults(boolean optInBigWedResults);
    void setOptInEmailResultsNotify(boolean optInEmailResultsNotify);
    void setOptInLottoResults(boolean optInLottoResults);
    void setPassword(String password);
    int getHintId1();
    void setHintId1(int hintId1);
    String getHint1Ans();
    void setHint1Ans(String hint1Ans);
    void setUserAgreed(boolean userAgreed);
}
