/*
 * Nests chapter practice data three levels deep. A version string sits over a list of chapters,
 * and each chapter holds its questions. Each question keeps the option text and answer twice: once
 * in the given order and once in a shuffled order.
 */
package com.talrodor.anquandaogang.bean;

import java.util.List;

public class ChapterProcticeEntity {

    public String version;
    public List<QuestionBean> question;

    /**
     * One chapter: its id, name and content, an int number, and its questions.
     */
    public static class QuestionBean {

        public String chapterId;
        public String chapterName;
        public String chapterContent;
        public int number;
        public List<ChapterQuestionsBean> chapterQuestions;

        /**
         * One question. It carries ids linking it to its chapter and task, the subject, type,
         * options, answers and analysis, and booleans for the screen state.
         */
        public static class ChapterQuestionsBean {

            public String chapterQuesId;
            public String chapterId;
            public String chapterName;
            public String quesId;
            public String quesSubject;
            public String chapterContent;
            public int quesType;
            public String quesOption;
            public String quesAnswer;
            public String quesAnalysis;
            public int serialNo;
            public String empTaskId;
            public String empTaskDetailId;
            public String quesPicture;
            public String quesAnswerS;
            public String quesAnswerC;
            public String createTime;
            /**
             * These four flags start false; none of the shown code sets them.
             */
            public boolean answer;
            public boolean isCollection;
            public boolean isActionDown;
            public boolean isJudgeIsRight;
            public String defaultAns;

            /**
             * Both option lists start null. OrderQuesOptionlist keeps the given order, and
             * NoOrderQuesOptionlist goes with NoOrderQuesOption and NoOrderQuesAnswer.
             */
            public List<String> OrderQuesOptionlist;
            public List<String> NoOrderQuesOptionlist;

            public String NoOrderQuesOption;  //混序的
            public String NoOrderQuesAnswer;  //混序答案

            /**
             * Prints only the option and answer fields in both orders, plus defaultAns, so ids and
             * the subject never show up in this output.
             */
            @Override
            public String toString() {
                return "ChapterQuestionsBean{" +
                        ", quesOption='" + quesOption + '\'' +
                        ", OrderQuesOptionlist=" + OrderQuesOptionlist +
                        ", NoOrderQuesOption='" + NoOrderQuesOption + '\'' +
                        ", NoOrderQuesOptionlist=" + NoOrderQuesOptionlist +
                        ", quesAnswer='" + quesAnswer + '\'' +
                        ", NoOrderQuesAnswer='" + NoOrderQuesAnswer + '\'' +
                        ", defaultAns='" + defaultAns + '\'' +
                        '}';
            }
        }
    }
}
