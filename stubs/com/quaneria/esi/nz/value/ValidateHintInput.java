/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Input of the validate hint command.
 */
public interface ValidateHintInput {
    String getUserName();
    void setUserName(String userName);
    int getQuestionType();
    void setQuestionType(int questionType);
    String getAnswer();
    void setAnswer(String answer);
}
