/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Input of the change hint questions and answers command.
 */
public interface HintQuestionsAnswersInput extends UserInfoInput {
    void setPassword(String password);
    int getHintId1();
    void setHintId1(int hintId1);
    String getHint1Ans();
    void setHint1Ans(String hint1Ans);
    int getHintId2();
    void setHintId2(int hintId2);
    String getHint2Ans();
    void setHint2Ans(String hint2Ans);
    int getHintId3();
    void setHintId3(int hintId3);
    String getHint3Ans();
    void setHint3Ans(String hint3Ans);
}
