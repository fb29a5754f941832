/*
 * Helpers for quiz questions whose options and answers are stored as one string joined by "~!!~",
 * such as "A~!!~C". Letters A to F map to positions 0 to 5 and back, and option strings are split
 * into ordered or shuffled lists and joined again. Multi-select answers are toggled and kept
 * sorted, and a question title gets a leading badge image.
 */
package com.talrodor.anquandaogang.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.talrodor.anquandaogang.MyAppliction;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.customview.CenterAlignImageSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ExciseUtils {
    /**
     * Unknown letters, lower case and null give -1; getSelectedAns is the inverse and gives ""
     * outside 0 to 5.
     */
    public static int getSelectedPos(String ans) {
        if ("A".equals(ans)) {
            return 0;
        } else if ("B".equals(ans)) {
            return 1;
        } else if ("C".equals(ans)) {
            return 2;
        } else if ("D".equals(ans)) {
            return 3;
        } else if ("E".equals(ans)) {
            return 4;
        } else if ("F".equals(ans)) {
            return 5;
        } else {
            return -1;
        }
    }


    public static String getSelectedAns(int pos) {
        if (pos == 0) {
            return "A";
        } else if (pos == 1) {
            return "B";
        } else if (pos == 2) {
            return "C";
        } else if (pos == 3) {
            return "D";
        } else if (pos == 4) {
            return "E";
        } else if (pos == 5) {
            return "F";
        } else {
            return "";
        }
    }

    /**
     * 获取多选答案
     *
     * @param ansStr
     * @return
     */
    public static List<Integer> getMultiChance(String ansStr) {
        List<Integer> list = new ArrayList<>();

        try {

            String[] s = null;
            // "A~!!~C" gives [0, 2]; an empty string gives [-1], and a null string throws inside
            // the try and yields an empty list.
            s = ansStr.split("~!!~");
            for (int i = 0; i < s.length; i++) {
                list.add(getSelectedPos(s[i]));
            }

        } catch (Throwable t) {

        }
        return list;
    }


    public static String getRightOption(String ans, List<String> list) {
        int realpos = -1;
        // The first match wins: with ans equal to the third item the result is "C", and no match
        // or a position beyond 5 gives "".
        for (int i = 0; i < list.size(); i++) {
            if (ans.equals(list.get(i))) {
                realpos = i;
                break;
            }


        }


        return getSelectedAns(realpos);
    }

    public static List<String> getNoOrderQuesOption(String ques) {
        List<Integer> integerList = new ArrayList<>();
        List<Integer> newList = new ArrayList<>();
        List<String> totalList = new ArrayList<>();
        String[] stringList = ques.split("~!!~");
        // 先生成一个递增的序列;
        for (int i = 0; i < stringList.length; i++) {

            integerList.add(i);
        }

        // 随机生成一个下标;
        Random r = new Random();

        // Draws random indexes and keeps only unseen ones, so each option appears once in random
        // order; the loop ends once every index has been drawn. An empty ques still splits into
        // one empty option.
        while (newList.size() != integerList.size()) {
            int random = r.nextInt(integerList.size());
            if (!newList.contains(random)) {
                newList.add(random);
                totalList.add(stringList[random]);
            }

        }
        return totalList;
    }

    public static List<String> getOrderQuesOptionList(String ques) {
        String[] stringList = ques.split("~!!~");
        // Copied into an ArrayList because Arrays.asList is fixed-size, so the returned list can
        // grow and shrink.
        return new ArrayList<>(Arrays.asList(stringList));
    }

    //获取颜色
    public static int getSoftColor(int alp) {
        // alp is clamped to 10..80 and scaled to an offset of 0.125..1; 40 gives offset 0.5 and
        // argb(90, 105, 95, 30), 80 gives argb(180, 10, 10, 0), so larger values are more opaque
        // and darker.
        if (alp<10){
            alp=10;
        }else if (alp>80){
            alp=80;
        }
        float offset = alp/80f;
        int alphaa = (int) (180 * offset);
        int R = (int) (200 - 190 * offset);
        int G = (int) (180 - 170 * offset);
        int B = (int) (60 - 60 * offset);
        com.just.agentweb.LogUtils.e("color",alphaa+" "+R+" "+G+" "+B);
        com.just.agentweb.LogUtils.e("color",Color.argb(alphaa,R,G,B)+"");
        return Color.argb(alphaa,R,G,B);
    }

    //更改标题题型
    public static SpannableString getSpanString(String str, int mode) {
        // The two leading spaces give the image span a character to cover at index 0 and keep one
        // space between badge and text.
        SpannableString span = new SpannableString("  " + str);

        Drawable d = null;

        // mode must be 0, 1 or 2, the only values that assign d before setBounds uses it.
        if (mode == 0) {
            d = MyAppliction.getAppContext().getResources().getDrawable(R.drawable.bq1);
        } else if (mode == 1) {
            d = MyAppliction.getAppContext().getResources().getDrawable(R.drawable.bq2);
        } else if (mode == 2) {
            d = MyAppliction.getAppContext().getResources().getDrawable(R.drawable.bq3);
        }

        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());

        CenterAlignImageSpan span2 = new CenterAlignImageSpan(d);

        span.setSpan(span2, 0, 1, 1);
        return span;
    }

    /*多选处理*/
    public static String getQuesAnswerS(String ques, String ans) {
        String[] stringList = ques.split("~!!~");
        List<String> ansList = new ArrayList<>(Arrays.asList(stringList));
        // An empty ques splits into one empty part, which is no answer.
        ansList.remove("");
        // Toggles ans, then sorts: "A~!!~C" with "B" gives "A~!!~B~!!~C", and with "C" gives "A".
        boolean contains = ansList.contains(ans);
        if (contains) {
            ansList.remove(ans);
        } else {
            ansList.add(ans);
        }
        Collections.sort(ansList);
        String AnswerS = "";
        for (int i = 0; i < ansList.size(); i++) {
            AnswerS += "~!!~" + ansList.get(i);
        }
        // substring(4) drops the four-character leading separator; an emptied list returns "".
        if (!TextUtils.isEmpty(AnswerS))
            return AnswerS.substring(4);
        else
            return AnswerS;
    }

    public static String getAns(String ansStr) {
        if (TextUtils.isEmpty(ansStr)) {
            return "";
        }
        String ans = "";
        String[] split = ansStr.split("~!!~");
        for (int i = 0; i < split.length; i++) {
            // Joins the parts with no separator: "A~!!~C" gives "AC".
            ans += split[i];
        }
        return ans;
    }

    public static String getFormatQuesOption(List<String> list) {
        String ques = "";
        for (int i = 0; i < list.size(); i++) {
            ques += "~!!~" + list.get(i);
        }
        // ["x", "y"] gives "x~!!~y", and an empty list gives "".
        if (!TextUtils.isEmpty(ques))
            return ques.substring(4);
        else
            return ques;
    }
}
