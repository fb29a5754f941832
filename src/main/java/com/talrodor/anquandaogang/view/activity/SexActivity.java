/*
 * Lets the user pick a sex for their profile. Tapping one of two rows sends the choice through the
 * presenter's getMes call. When the presenter reports userInfoSuccess, the screen shows a toast
 * and closes. getLayoutId sets the base activity's style before handing back the layout. initView
 * then styles the title bar with a white background and a back icon, and hides its bottom view.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import baselibrary.utils.ToastUitl;
import baselibrary.view.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.UserInfoBean;
import com.talrodor.anquandaogang.contract.MyMessageActivityCtr;
import com.talrodor.anquandaogang.presenter.MyMessageActivityPer;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import baselibrary.config.ConfigStyle;

public class SexActivity extends BaseActivity<MyMessageActivityPer> implements MyMessageActivityCtr.View {
    @BindView(R.id.woman_sex)
    RelativeLayout woman_sex;
    @BindView(R.id.man_sex)
    RelativeLayout man_sex;
    @BindView(R.id.man_image)
    ImageView man_image;
    @BindView(R.id.woman_image)
    ImageView woman_image;
    @Override
    public int getLayoutId() {
        // Called here, before the layout id is returned to the base class.
        setCongifStyle(ConfigStyle.YES, ConfigStyle.NO);
        return R.layout.activity_sex;
    }

    @Override
    public void initView() {
        int[] colors = {getResources().getColor(R.color.white),
                getResources().getColor(R.color.c_6f)};
        getTitleBar().initBackView(R.drawable.ic_back,colors);
        getTitleBar().setBackgroundColor(getResources().getColor(R.color.white));
        getTitleBar().setTitleName("性别");
        getTitleBar().setTitleColor(getResources().getColor(R.color.c_f3));
        getTitleBar().setViewBottomVisible(View.GONE);
    }

    @Override
    public void registSuccess(UserInfoBean userInfoBean) {

    }

    /**
     * The presenter's success callback for the save; finish then returns the user to the previous
     * screen.
     */
    @Override
    public void userInfoSuccess() {
        ToastUitl.showShort(this,"设置成功");
        finish();
    }
    @OnClick({R.id.man_sex, R.id.woman_sex})
    public void onViewClicked(View view) {
        // Both rows make the same call and differ only in the sixth argument, 男 or 女. The member
        // id comes from ShareUserInfo, and the other profile arguments go as empty strings.
        switch (view.getId()) {
            case R.id.man_sex:
                mPresenter.getMes("0", ShareUserInfo.getInstance(this).getMemberId(),
                        "", "",
                        "", "男", "", "");
                break;
            case R.id.woman_sex:
                mPresenter.getMes("0", ShareUserInfo.getInstance(this).getMemberId(),
                        "", "",
                        "", "女", "", "");
                break;
        }
    }
}
