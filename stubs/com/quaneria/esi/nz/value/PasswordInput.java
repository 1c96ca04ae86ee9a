/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.Date;

/**
 * Input of the reset password command.
 */
public interface PasswordInput {
    String getUserName();
    void setUserName(String userName);
    int getQuestionType();
    void setQuestionType(int questionType);
    String getAnswer();
    void setAnswer(String answer);
    void setDOB(Date DOB);
}
