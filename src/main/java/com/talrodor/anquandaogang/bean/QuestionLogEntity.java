/*
 * Answer statistics: maximum, error and correct counts, a correct ratio and points.
 */
package com.talrodor.anquandaogang.bean;

public class QuestionLogEntity {
    public int maxNum;
    public int errorNum;
    public int correctRatio;
    public int correctNum;
    public int integral;

}
