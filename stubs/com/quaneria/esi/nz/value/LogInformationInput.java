/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.sql.Timestamp;

/**
 * Input of the log information command.
 */
public interface LogInformationInput extends UserInfoInput {
    int getActionCode();
    void setActionCode(int actionCode);
    Timestamp getActionPerformedTime();
    void setActionPerformedTime(Timestamp actionPerformedTime);
    String getTransactionId();
    void setTransactionId(String transactionId);
    Boolean getSuccessFlag();
    void setSuccessFlag(Boolean successFlag);
    int getChannelId();
    void setChannelId(int channelId);
    String getPageId();
    void setPageId(String pageId);
    String getBrowserAndOs();
    void setBrowserAndOs(String browserAndOs);
    String getFlashVersion();
    void setFlashVersion(String flashVersion);
    String getIPAddress();
    void setIPAddress(String IPAddress);
    String getAccessData();
    void setAccessData(String accessData);
    String getResults();
    void setResults(String results);
}
