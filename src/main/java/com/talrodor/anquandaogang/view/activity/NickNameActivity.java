/*
 * Lets the user edit and save the nickname. The toolbar's right-hand 完成 button sends the trimmed
 * text through the shared presenter's getMes, with the nickname as the fourth argument. When the
 * update succeeds, userInfoSuccess stores the name in ShareUserInfo, where
 * MyMessageActivity.onResume picks it up, and then closes the screen.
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

//修改昵称
public class NickNameActivity extends BaseActivity<MyMessageActivityPer> implements MyMessageActivityCtr.View {
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_right)
    TextView toolbar_right;
    @BindView(R.id.et_Ed)
    PowerfulEditText et_Ed;
    /**
     * Nothing in this class changes this value, so the check in userInfoSuccess passes on every
     * successful update.
     */
    String name="NickName";
    String RealName=null;
    String Mechanism=null;
    @Override
    public int getLayoutId() {
        // Unlike MyMessageActivity, this screen draws its own toolbar from the bound toolbar_*
        // views instead of using getTitleBar.
        setCongifStyle(ConfigStyle.NO, ConfigStyle.NO);
        return R.layout.activity_nickname;
    }

    @Override
    public void initView() {
        toolbar_right.setTextColor(getResources().getColor(R.color.lanse));
        toolbar_right.setVisibility(View.VISIBLE);
        toolbar_title.setText("昵称");
        toolbar_right.setText("完成");
        et_Ed.setHint("20个字以内");
        toolbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming first means that input made only of whitespace counts as empty: a toast
                // is shown and no request is sent.
                if (!et_Ed.getText().toString().trim().isEmpty()) {
                        mPresenter.getMes("0", ShareUserInfo.getInstance(NickNameActivity.this).getMemberId(),"",et_Ed.getText().toString().trim(),"","","","");
                }else{
                    ToastUitl.showShort(NickNameActivity.this,"昵称不能为空");
                }
            }
        });
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * This screen only sends updates, so fetched profile data is ignored here.
     */
    @Override
    public void registSuccess(UserInfoBean bean) {

    }

    @Override
    public void userInfoSuccess() {
        if (name !=null && name.equals("NickName")){
            // The field is read again when the reply arrives and trimmed the same way as the text
            // that was sent.
            ShareUserInfo.getInstance(this).addnickName(et_Ed.getText().toString().trim());
        }
        ToastUitl.showShort(this,"设置成功");
        finish();
    }
}
