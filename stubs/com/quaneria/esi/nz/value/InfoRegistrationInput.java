/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.Date;

/**
 * Input of the first registration page.
 */
public interface InfoRegistrationInput {
    String getApplicationNumber();
    void setApplicationNumber(String applicationNumber);
    void setPageId(String pageId);
    String getUsername();
    void setUsername(String username);
    String getFirstName();
    void setFirstName(String firstName);
    String getLastName();
    void setLastName(String lastName);
    String getGender();
    void setGender(String gender);
    Date getDOB();
    void setDOB(Date DOB);
    String getTLAArea();
    void setTLAArea(String TLAArea);
    String getTLALocation();
    void setTLALocation(String TLALocation);
    String getHomePhone();
    void setHomePhone(String homePhone);
    String getEmailAddress();
    void setEmailAddress(String emailAddress);
    Boolean getOptInBigWedResults();
    void setOptInBigWedResults(Boolean optInBigWedResults);
    void setOptInEmailResultsNotify(Boolean optInEmailResultsNotify);
    Boolean getOptInLottoResults();
    void setOptInLottoResults(Boolean optInLottoResults);
}
