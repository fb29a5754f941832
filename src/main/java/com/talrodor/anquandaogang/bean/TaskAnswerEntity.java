/*
 * Record of one answered task question. It carries the task and question ids, the type, the answer
 * time as a long, the options, the standard and correct answers, the position in the list, the
 * analysis and the subject.
 */
package com.talrodor.anquandaogang.bean;

public class TaskAnswerEntity {
    public String empTaskId;//考试ID
    public String quesId;   //题目ID
    public int quesType;  //类型0:判断，1：单选，2：多选，3：问答，4：填空
    public long answerTime; //做题时间
    public String quesOption; //选项
    public String quesAnswerS; //标准答案
    public String quesAnswerC; //正确答案
    public int serialNo;  //列表的位置
    public String quesAnalysis;  //题目分析
    public String quesSubject; //题目主题

    /**
     * Prints all ten fields. quesAnswerC comes before quesAnswerS, which is the reverse of the
     * order they are declared in.
     */
    @Override
    public String toString() {
        return "TaskAnswerEntity{" +
                "empTaskId='" + empTaskId + '\'' +
                ", quesId='" + quesId + '\'' +
                ", quesType=" + quesType +
                ", answerTime=" + answerTime +
                ", quesOption='" + quesOption + '\'' +
                ", quesAnswerC='" + quesAnswerC + '\'' +
                ", quesAnswerS='" + quesAnswerS + '\'' +
                ", serialNo=" + serialNo +
                ", quesAnalysis='" + quesAnalysis + '\'' +
                ", quesSubject='" + quesSubject + '\'' +
                '}';
    }
}
