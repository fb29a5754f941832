/*
 * Weekly quiz result: correct, error and total counts, points as a double, and a weekly correct
 * figure.
 */
package com.talrodor.anquandaogang.bean;

public class WeeklyResultEntity {

    public int correctNum;
    public int errorNum;
    public int total;
    public double integral;
    public int weekQuestionCorrect;
}
