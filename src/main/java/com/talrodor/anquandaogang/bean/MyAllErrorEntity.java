/*
 * Record of one wrong-answer question from a contest. It keeps ids, the subject, a picture,
 * options, standard and correct answers, analysis and answer time, plus flags for the screen
 * state.
 */
package com.talrodor.anquandaogang.bean;

import java.util.List;

public class MyAllErrorEntity {

    public String id;
    public String contestId;  //统一考试 vvid
    public String contestAnswerId;  //bisid
    public String contestAnswerDetailId;
    public String quesId;
    public int quesType;
    public int serialNo;
    public String quesSubject;
    public String quesPicture;
    /**
     * The options are kept twice: quesOptions as one String and quesOption as a List. Nothing here
     * keeps the two in step.
     */
    public String quesOptions;
    public List<String> quesOption;
    public String quesAnswerS;
    public String quesAnswerC;
    public String quesAnalysis;
    public String answerTime;
    public boolean isJudgeIsRight;
    public boolean isActionDown;
    public boolean isCollection;

    /**
     * Prints only serialNo, id, quesType, quesAnswerC, the option list, quesId and isCollection.
     */
    @Override
    public String toString() {
        return "MyAllErrorEntity{" +
                "serialNo=" + serialNo +
                ", id='" + id + '\'' +
                ", quesType=" + quesType +
                ", quesAnswerC='" + quesAnswerC + '\'' +
                ", quesOption=" + quesOption +
                ", quesId='" + quesId + '\'' +
                ", isCollection=" + isCollection +
                '}';
    }
}
