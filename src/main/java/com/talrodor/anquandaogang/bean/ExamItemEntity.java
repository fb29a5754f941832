/*
 * Exam sheet entry that holds a question number and a state code, or just an option string.
 */
package com.talrodor.anquandaogang.bean;

public class ExamItemEntity {
    /**
     * Values 0 to 4 for the quesType field, as the comments on each line mark.
     */
    public static final int quesType_done = 0; //未做过的
    public static final int quesType_doing = 1; //正在做的
    public static final int quesType_undo = 2;//未作答的
    public static final int quesType_right = 3; //作答正确的
    public static final int quesType_error = 4;  //作答错误的

    public int quesId;  //  quesId从1开始为做过，0为未做，未做过在考试结束后不做判定
    public int quesType; //题目类型
    public String quesOption;
    public int isRight;  // 0  答错  1  答对  -1 未提交


    /**
     * Sets the number and state only; quesOption stays null and isRight starts at 0.
     */
    public ExamItemEntity(int quesId, int quesType) {
        this.quesId = quesId;
        this.quesType = quesType;
    }

    /**
     * Sets only the option string; quesId and quesType stay 0, which by the quesId comment means
     * the question was not done.
     */
    public ExamItemEntity(String quesOption) {
        this.quesOption = quesOption;
    }
}
