/*
 * Shows the outcome of a challenge round and lets the user start another one. initViewAndData
 * parses the intent's "data" JSON into mEntity and shows the points, this round's correct count
 * and maxNum. It picks a success or failure image at a threshold of five. The more button requests
 * a new set of kind "3". onEverydayQuestion then stores the list as JSON in the static
 * ExercisesFragment.sAnsjson, opens ChanllengeActivity and closes this screen, so the list travels
 * through that static field rather than through an intent extra.
 */
package com.talrodor.anquandaogang.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.anquandaogang.bean.ChapterProcticeEntity;
import com.talrodor.anquandaogang.bean.QuestionLogEntity;
import com.talrodor.anquandaogang.contract.ExchangeContract;
import com.talrodor.anquandaogang.presenter.ExchangePresneter;
import com.talrodor.anquandaogang.utils.GsonUtil;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.view.fragment.ExercisesFragment;

import java.util.List;

public class ExchangeActivity extends BaseActivity<ExchangeContract.p> implements ExchangeContract.v {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.score)
    TextView mScore;
    @BindView(R.id.current)
    TextView mCurrent;
    @BindView(R.id.before)
    TextView mBefore;
    @BindView(R.id.img_status)
    ImageView mImgStatus;


    @BindView(R.id.ll_score)
    LinearLayout ll_score;
    /**
     * Starts as an empty entity and is replaced by the parsed one in initViewAndData.
     */
    private QuestionLogEntity mEntity = new QuestionLogEntity();

    @Override
    public void onEverydayQuestion(List<ChapterProcticeEntity.QuestionBean.ChapterQuestionsBean> quesList, String s) {
        // There is no check for a null or empty list; whatever arrives is serialized and
        // ChanllengeActivity is opened.
        ExercisesFragment.sAnsjson = GsonUtil.parseTypeToString(quesList);
        startActivity(new Intent(getActivity(), ChanllengeActivity.class));
        // Closing here keeps this result page off the back stack once the new round starts.
        finish();
    }

    @Override
    public ExchangeContract.p initPresenter() {
        return new ExchangePresneter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_exchange;
    }

    @Override
    protected void initViewAndData() {
        useIntrudeBar();
        mTvTitle.setVisibility(View.GONE);
        mTvRight.setVisibility(View.GONE);
        mEntity = GsonUtil.parseJsonStringToType(mIntent.getStringExtra("data"), QuestionLogEntity.class);
        mScore.setText("+" + mEntity.integral);
        mCurrent.setText(mEntity.correctNum + "");
        mBefore.setText(mEntity.maxNum + "");
        // Five or more correct answers count as success: correctNum 4 hides the score row and
        // shows the failure image, while 5 keeps the row and shows the success image.
        if (mEntity.correctNum >= 5) {
            mImgStatus.setImageResource(R.drawable.tiaozhanchenggong);
        } else {
            // INVISIBLE, unlike GONE, keeps the row's space, so the layout below it does not
            // shift.
            ll_score.setVisibility(View.INVISIBLE);
            mImgStatus.setImageResource(R.drawable.shibai);
        }
    }

    @OnClick({R.id.rl_title_back, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back://标题返回按钮
                finish();
                break;
            case R.id.more:
                // Requests kind "3" with the id from getDeptEmpId and an empty third argument; the
                // result comes back through onEverydayQuestion.
                getPresenter().everydayQuestion(ShareUserInfo.getInstance(getActivity()).getDeptEmpId(), "3", "");
                break;
        }
    }
}
