/*
 * Lets the user enter a real name. The toolbar's right-hand "完成" button sends the trimmed input to
 * the presenter's getMes, with "0" first, the member id, and empty strings in the other slots.
 * Blank input is rejected with a toast instead. On success, userInfoSuccess saves the name into
 * ShareUserInfo, shows a toast and closes the screen. The layout is the activity_nickname one,
 * retitled and given a new hint in initView.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import baselibrary.utils.ToastUitl;
import baselibrary.view.BaseActivity;
import baselibrary.widget.PowerfulEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.UserInfoBean;
import com.talrodor.anquandaogang.contract.MyMessageActivityCtr;
import com.talrodor.anquandaogang.presenter.MyMessageActivityPer;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import baselibrary.config.ConfigStyle;

public class RealNameActivity extends BaseActivity<MyMessageActivityPer>implements MyMessageActivityCtr.View{
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_right)
    TextView toolbar_right;
    @BindView(R.id.et_Ed)
    PowerfulEditText et_Ed;
    String name=null;

    /**
     * userInfoSuccess saves the name only when this field equals "RealName", which is the value it
     * is initialised with.
     */
    String RealName="RealName";
    String Mechanism;
    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);
        return R.layout.activity_nickname;
    }
    @OnClick({R.id.toolbar_back})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        toolbar_right.setTextColor(getResources().getColor(R.color.lanse));
        toolbar_right.setVisibility(View.VISIBLE);
        toolbar_title.setText("真实姓名");
        toolbar_right.setText("完成");
        et_Ed.setHint("请输入真实姓名");
        toolbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming before the check makes input of only spaces count as empty; the same
                // trimmed text is what gets sent.
                if (!et_Ed.getText().toString().trim().isEmpty()) {
                    mPresenter.getMes(
                            "0",
                            ShareUserInfo.getInstance(RealNameActivity.this).getMemberId(),
                            "",
                            "",
                            et_Ed.getText().toString().trim(),
                            "",
                            "",
                            "");

                } else {
                    ToastUitl.showShort(RealNameActivity.this, "姓名不能为空");

                }
            }
        });
    }

    @Override
    public void userInfoSuccess() {
        if (RealName!=null&&RealName.equals("RealName")) {
            // Reads the edit box again rather than a saved copy, so it stores whatever the field
            // shows when the reply arrives.
            ShareUserInfo.getInstance(RealNameActivity.this).addrealName(et_Ed.getText().toString().trim());
        }
        ToastUitl.showShort(this,"设置成功");
        finish();
    }

    @Override
    public void registSuccess(UserInfoBean bean) {

    }

}
