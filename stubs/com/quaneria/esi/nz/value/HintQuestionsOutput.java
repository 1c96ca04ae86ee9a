/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Output of the hint questions command: nine question types and questions.
 */
public interface HintQuestionsOutput {
    int getQuestionType1();
    String getQuestion1();
    int getQuestionType2();
    String getQuestion2();
    int getQuestionType3();
    String getQuestion3();
    int getQuestionType4();
    String getQuestion4();
    int getQuestionType5();
    String getQuestion5();
    int getQuestionType6();
    String getQuestion6();
    int getQuestionType7();
    String getQuestion7();
    int getQuestionType8();
    String getQuestion8();
    int getQuestionType9();
    String getQuestion9();
}
