/*
 * Shows the signed-in member's profile and lets the user change the avatar or open the screens for
 * nickname, real name, phone and sex. initView asks the presenter for the member's data, and
 * registSuccess fills the rows from the returned bean. onResume then overlays any nickname that
 * NickNameActivity saved locally. Tapping the avatar row opens an ActionSheet whose onClick starts
 * either the camera (request code 2) or the gallery. onActivityResult corrects the chosen photo's
 * rotation, shows it, encodes it as Base64 and sends it through the presenter's getMes, whose
 * success comes back in userInfoSuccess.
 */
package com.talrodor.anquandaogang.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import baselibrary.utils.ToastUitl;
import baselibrary.view.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.UserInfoBean;
import com.talrodor.anquandaogang.contract.MyMessageActivityCtr;
import com.talrodor.anquandaogang.presenter.MyMessageActivityPer;
import com.talrodor.anquandaogang.utils.PhotoBitmapUtils;
import com.talrodor.anquandaogang.utils.ShareUserInfo;
import com.talrodor.anquandaogang.utils.UpLoadUtils;
import com.talrodor.anquandaogang.widget.ActionSheet;
import com.talrodor.anquandaogang.widget.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import baselibrary.config.ConfigStyle;

//我的信息
public class MyMessageActivity extends BaseActivity<MyMessageActivityPer> implements MyMessageActivityCtr.View, ActionSheet.OnActionSheetSelected, DialogInterface.OnCancelListener        {
    /**
     * Each row layout below is also a click target routed to onViewClicked, while the TextViews
     * hold the values that registSuccess fills in.
     */
    @BindView(R.id.rLHead)
    RelativeLayout rLHead;//头像修改
    @BindView(R.id.rLNickName)
    RelativeLayout rLNickName;//昵称修改
    @BindView(R.id.rLRealName)
    RelativeLayout rLRealName;//真实姓名
    @BindView(R.id.rlPhone)
    RelativeLayout rlPhone;//修改手机号
    @BindView(R.id.rLSex)
    RelativeLayout rLSex;//修改性别
    @BindView(R.id.rLMechanism)
    RelativeLayout rLMechanism;//所在机构
    /**
     * Avatar view, loaded by registSuccess and replaced locally as soon as a new photo is picked,
     * before the upload is sent.
     */
    @BindView(R.id.ImHead)
    CircleImageView ImHead;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.tv_realName)
    TextView tv_realName;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tvqiye)
    TextView tvqiye;
    /**
     * Empty bundle passed to NickNameActivity and RealNameActivity; nothing is put into it in this
     * class.
     */
    Bundle bundle = new Bundle();
    /**
     * The gallery request uses this code, and onActivityResult tests for it.
     */
    private static final int REQUECT_CODE_SDCARD = 1;
    private static final int REQUECT_CODE_SDCARD2 = 0;

    @Override
    public int getLayoutId() {
        // Sets the base activity's style flags as a side effect of being asked for the layout.
        setCongifStyle(ConfigStyle.YES, ConfigStyle.NO);
        return R.layout.activity_mymessage;
    }

    @OnClick({R.id.rLHead, R.id.rLNickName, R.id.rLRealName,R.id.rLSex,R.id.rlPhone, R.id.rLMechanism})
    public void onViewClicked(View view) {
        // The mechanism row is bound and clickable, but its case does nothing; the phone and sex
        // screens are started without the bundle.
        switch (view.getId()) {
            case R.id.rLHead://头像
                // This activity serves as both the selection listener (onClick) and the cancel
                // listener (onCancel, which does nothing).
                ActionSheet.showSheet(this, this, this);//底部弹窗
                break;
            case R.id.rLNickName://昵称修改
                startActAnim(NickNameActivity.class,bundle);
                break;
            case R.id.rLRealName://真实姓名
                startActAnim(RealNameActivity.class,bundle);
                break;
            case R.id.rlPhone:
                startActAnim(ChangePhoneActivity.class);
                break;
            case R.id.rLSex:
                startActAnim(SexActivity.class);
                break;
            case R.id.rLMechanism:
                break;
        }
    }
    @Override
    public void initView() {
        int[] colors = {getResources().getColor(R.color.white), getResources().getColor(R.color.c_6f)};
        getTitleBar().initBackView(R.drawable.ic_back, colors);
        getTitleBar().setBackgroundColor(getResources().getColor(R.color.white));
        getTitleBar().setTitleName("我的信息");
        getTitleBar().setTitleColor(getResources().getColor(R.color.c_f3));
        getTitleBar().setViewBottomVisible(View.GONE);
        // Asks the presenter for this member's data with "1" as the first argument and empty
        // strings elsewhere; the rows are filled later in registSuccess.
        mPresenter.getUserInfo("1",ShareUserInfo.getInstance(this).getMemberId(),"","","","","");
    }

    @Override
    public void onClick(int whichButton) {
        // Button index 0 opens the camera and 2 opens the gallery; any other index, such as 1,
        // falls through and does nothing.
        switch (whichButton) {
            case 0:
                requestSdcardSuccess();
                break;
            case 2:
                requestSdcardSuccess2();
                break;
        }
    }

    //拍照
    public void requestSdcardSuccess() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //下面这句指定调用相机拍照后的照片存储的路径
        File file = new File(Environment.getExternalStorageDirectory(), "head.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Build.VERSION.SDK_INT <= 23 ? Uri.fromFile(file)
                        : FileProvider.getUriForFile(this, MyMessageActivity.getFileProviderName(this), file));
        // The literal 2 is the camera request code, matched by the else-if branch in
        // onActivityResult.
        startActivityForResult(intent, 2);
    }

    //相册
    public void requestSdcardSuccess2() {
        // ACTION_PICK on the external image collection lets the user choose one existing picture,
        // whose Uri comes back in the result Intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUECT_CODE_SDCARD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 从相册返回的数据
        if (requestCode == REQUECT_CODE_SDCARD) {
            if (resultCode == RESULT_OK) {
                // The picked content Uri is turned into a file path, and amendRotatePhoto returns
                // the path of a rotation-corrected copy, which is shown and passed to
                // loadImgFromGallery.
                Uri uri = data.getData();
                String filepath = PhotoBitmapUtils.getPath(MyMessageActivity.this, uri);
                String path = PhotoBitmapUtils.amendRotatePhoto(new File(filepath).getPath(), MyMessageActivity.this);
                File file = new File(path);
                //显示图片
                Glide.with(this).load(Uri.fromFile(file).toString()).into(ImHead);
                UpLoadUtils.loadImgFromGallery(this, Uri.fromFile(file));
                try {
                    // The Base64 payload is decoded from the originally picked Uri, not from the
                    // corrected file. An IOException while opening or closing the stream is
                    // printed, and then no update is sent.
                    InputStream in = this.getContentResolver().openInputStream(uri);
                    Bitmap photo = BitmapFactory.decodeStream(in);
                    in.close();
                    String imgaes = UpLoadUtils.bitmapToBase64(photo);
                    // Sends the image as the third argument, with "0" first and the other slots
                    // empty; NickNameActivity makes the same call with the nickname in the fourth
                    // slot instead.
                    mPresenter.getMes("0",ShareUserInfo.getInstance(this).getMemberId(),imgaes,"","","","","");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // 从相机返回的数据
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Reads back the fixed path the camera was told to write to, because with
                // EXTRA_OUTPUT set the result Intent may carry no data.
                String filepath = Environment.getExternalStorageDirectory() + "/head.jpg";
                String path = PhotoBitmapUtils.amendRotatePhoto(new File(filepath).getPath(), MyMessageActivity.this);
                File file = new File(path);
                Glide.with(this).load(Uri.fromFile(file).toString()).into(ImHead);
                UpLoadUtils.loadImgFromGallery(this, Uri.fromFile(file));
                try {
                    // Unlike the gallery branch, this branch decodes the upload from the
                    // rotation-corrected file.
                    InputStream in = this.getContentResolver().openInputStream(Uri.fromFile(file));
                    Bitmap photo = BitmapFactory.decodeStream(in);
                    in.close();
                    String imgaes = UpLoadUtils.bitmapToBase64(photo);
                    mPresenter.getMes("0",ShareUserInfo.getInstance(this).getMemberId(),imgaes,"","","","","");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The superclass still receives every result, including request codes not handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void registSuccess(UserInfoBean bean) {
        tv_phone.setText(bean.getMobile());
        tv_realName.setText(bean.getMemberName());
        tv_nickName.setText(bean.getNickname());
        tv_sex.setText(bean.getSex());
        tvqiye.setText(bean.getDeptName());
        // If the portrait URL fails to load, the bundled head_img drawable is shown instead.
        Glide.with(this).load(bean.getPortrait()).error(R.drawable.head_img).into(ImHead);
    }

    @Override
    public void userInfoSuccess() {
        // Reached after a getMes update succeeds; only a toast is needed, because the new avatar
        // was already displayed when the photo was chosen.
        ToastUitl.showShort(this,"设置成功");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A locally saved nickname replaces the one shown, so a name changed in NickNameActivity
        // appears on return without another fetch. A null value or the string "0" leaves the text
        // as it is.
        if (ShareUserInfo.getInstance(this).getnickName() !=null && !ShareUserInfo.getInstance(this).getnickName().equals("0")) {
            tv_nickName.setText(ShareUserInfo.getInstance(this).getnickName());
        }
    }

    public static String getFileProviderName(Context context) {
        // The context is ignored and the same authority string is always returned;
        // FileProvider.getUriForFile throws IllegalArgumentException unless a provider is declared
        // with this authority.
        return  "com.talrodor.anquandaogang";
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
