/*
 * The host sets the mode flags and the answer positions through the setters, then refreshes the
 * adapter. convert works out each row's colour from those fields, and a tap sends the current
 * position to the listener.
 */
package com.talrodor.anquandaogang.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.ExamItemEntity;
import com.talrodor.anquandaogang.interfce.OnGetSubjectAnswerListener;
import com.talrodor.anquandaogang.utils.ExciseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one question, lettered A to F. While answering (mcoExam) the chosen options are
 * marked; afterwards the correct ones turn green and a wrong choice red. A tap reaches the
 * listener as onGetAnswer(position, 0); a null listener locks the options.
 */
public class ExamAdapter extends BaseQuickAdapter<ExamItemEntity, BaseViewHolder> {
    private static final int COLOR_TEXT = 0xff333333;
    private static final int COLOR_TAG = 0xff9e9e9e;
    private static final int COLOR_CHOSEN = 0xff3ab6ff;
    private static final int COLOR_RIGHT = 0xff00a84a;
    private static final int COLOR_WRONG = 0xffc6191e;

    /**
     * When null, taps are ignored, which leaves the options read-only.
     */
    private OnGetSubjectAnswerListener listener;
    /**
     * Picks which fields hold the answers: the two lists when true, the two single positions when
     * false.
     */
    private boolean multiChance;
    /**
     * True while the user is still answering; correct answers are then not revealed.
     */
    private boolean mcoExam;
    /**
     * The single chosen position; -1 means nothing chosen.
     */
    private int dafaultAns = -1;
    /**
     * The single correct position; -1 means none is marked.
     */
    private int standardPos = -1;
    private List<Integer> multichance = new ArrayList<>();
    private List<Integer> multichance_standerd = new ArrayList<>();

    public ExamAdapter(int layoutResId, @Nullable List<ExamItemEntity> data, OnGetSubjectAnswerListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    public void setListener(OnGetSubjectAnswerListener listener) {
        this.listener = listener;
    }

    public void setMultiChance(boolean multiChance) {
        this.multiChance = multiChance;
    }

    public void setMcoExam(boolean mcoExam) {
        this.mcoExam = mcoExam;
    }

    public void setDafaultAns(int dafaultAns) {
        this.dafaultAns = dafaultAns;
    }

    public void setStandardPos(int standardPos) {
        this.standardPos = standardPos;
    }

    /**
     * Stored by reference, so later changes to the caller's list show up at the next bind.
     */
    public void setMultichance(List<Integer> multichance) {
        this.multichance = multichance;
    }

    public void setMultichance_standerd(List<Integer> multichance_standerd) {
        this.multichance_standerd = multichance_standerd;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, ExamItemEntity item) {
        int position = helper.getAdapterPosition();
        // For example, single mode with dafaultAns 3 makes row 3 chosen, while multi mode with
        // list [0,2] makes rows 0 and 2 chosen.
        boolean chosen = multiChance ? multichance.contains(position) : position == dafaultAns;
        boolean right = multiChance ? multichance_standerd.contains(position) : position == standardPos;
        int color = COLOR_TAG;
        // While answering, only chosen rows turn blue and every other row stays grey.
        if (mcoExam) {
            if (chosen) {
                color = COLOR_CHOSEN;
            }
        } else if (right) {
            color = COLOR_RIGHT;
        } else if (chosen) {
            color = COLOR_WRONG;
        }
        helper.setText(R.id.tv_tag, ExciseUtils.getSelectedAns(position));
        helper.setBackgroundColor(R.id.tv_tag, color);
        helper.setText(R.id.tv_content, item.quesOption);
        // A grey tag keeps dark body text; any highlight colours the text too.
        helper.setTextColor(R.id.tv_content, color == COLOR_TAG ? COLOR_TEXT : color);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time, not bind time, so it stays correct after
                    // rows move. The second argument is always 0.
                    listener.onGetAnswer(helper.getAdapterPosition(), 0);
                }
            }
        });
    }
}
