package com.talrodor.anquandaogang.bean;

import java.util.List;

public class ExciseEntity {
    public String examDetailId;//任务习题ID
    public String examId;//任务ID
    public String quesId;//题目id
    public String quesSubject;//题目名称
    public List<String> quesOption;  //题目选项
    public String quesAnalysis;//题目解析
    /**
     * These status codes differ from ExamItemEntity's quesType states; don't mix the two.
     */
    public int quesStatus;//题目状态 ：1做过0未做过-1正在做  -2作答错误  2考试时做错
    public int serialNo;//排序
    public int quesType;  //题目类型 0:判断，1：单选，2：多选，3：问答，4：填空
    public String quesAnswerS;//标准答案
    public String quesAnswerC;//正确答案
    public String quesPicture;//题目图片

    public boolean isCollection;
}
