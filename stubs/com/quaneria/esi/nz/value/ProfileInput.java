/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.Date;

/**
 * Input of the update player profile command.
 */
public interface ProfileInput extends UserInfoInput {
    String getPassword();
    void setPassword(String password);
    boolean isBankAccountConfirmed();
    void setBankAccountConfirmed(boolean bankAccountConfirmed);
    String getBankAccountNumber();
    void setBankAccountNumber(String bankAccountNumber);
    String getContactPhone();
    void setContactPhone(String contactPhone);
    Date getDOB();
    void setDOB(Date DOB);
    String getEmailAddress();
    void setEmailAddress(String emailAddress);
    String getFirstName();
    void setFirstName(String firstName);
    String getGender();
    void setGender(String gender);
    boolean isHelpFlagEnabled();
    void setHelpFlagEnabled(boolean helpFlagEnabled);
    String getLastName();
    void setLastName(String lastName);
    String getMobilePhone();
    boolean isOptInBigWedResults();
    void setOptInBigWedResults(boolean optInBigWedResults);
    boolean isOptInEmailResultsNotify();
    void setOptInEmailResultsNotify(boolean optInEmailResultsNotify);
    boolean isOptInLottoResults();
    void setOptInLottoResults(boolean optInLottoResults);
    String getPostCode();
    void setPostCode(String postCode);
    String getTLAArea();
    void setTLAArea(String TLAArea);
    String getTLALocation();
    void setTLALocation(String TLALocation);
}
