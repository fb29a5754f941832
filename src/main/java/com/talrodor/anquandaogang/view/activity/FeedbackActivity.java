/*
 * Feedback form with three inputs: one label chosen from a grid that the presenter fills, a
 * description of at least ten characters, and up to three pictures taken from an image picker.
 * mListImg holds the picked images, plus an "add photo" placeholder item at the end while fewer
 * than three are picked. checkCanSubmit recolours the submit button whenever the label, text or
 * pictures change. On submit, each picture is saved again through TakePhotoUtils, Base64-encoded,
 * and passed with the member id, problem code and text to the presenter. onPostFeedback then
 * closes the screen after one second.
 */
package com.talrodor.anquandaogang.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import baselibrary.utils.ToastUitl;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.talrodor.anquandaogang.MyAppliction;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.adapter.FeedBackImgAdapter;
import com.talrodor.anquandaogang.adapter.FeedBackTvAdapter;
import com.talrodor.anquandaogang.base.mvpbase.baseImpl.BaseActivity;
import com.talrodor.anquandaogang.bean.FeedBackEntity;
import com.talrodor.anquandaogang.bean.UpdateFeedBackEntity;
import com.talrodor.anquandaogang.contract.FeedbackContact;
import com.talrodor.anquandaogang.customview.RvGvDecoration;
import com.talrodor.anquandaogang.presenter.FeedbackPresenter;
import com.talrodor.anquandaogang.utils.Base64toString;
import com.talrodor.anquandaogang.utils.Dp2pxUtil;
import com.talrodor.anquandaogang.utils.LogUtils;
import com.talrodor.anquandaogang.utils.TakePhotoUtils;
import com.talrodor.anquandaogang.utils.UserHelper;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContact.view {

    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.fd_edt)
    EditText mFdEdt;
    @BindView(R.id.fd_tv_count)
    TextView fd_tv_count;
    @BindView(R.id.fd_rv)
    RecyclerView mFdRv;
    @BindView(R.id.rv_img)
    RecyclerView mRvImg;
    @BindView(R.id.feedback_submit)
    TextView mFeedbackSubmit;
    /**
     * Label choices shown in the grid; at most one entry has checked set at a time.
     */
    private List<FeedBackEntity> mListTv = new ArrayList<>();
    /**
     * Picked images, plus the placeholder tile while fewer than three are picked; the picker
     * result can replace this list object.
     */
    private ArrayList<ImageItem> mListImg = new ArrayList<>();
    private ImagePicker mImagePicker;
    /**
     * Placeholder tile: its path holds the drawable resource id as a string and isDrawable is
     * true. It is compared by reference when the code checks whether the placeholder is in the
     * list.
     */
    private ImageItem item;
    private FeedBackImgAdapter mFeedBackImgAdapter;
    private FeedBackTvAdapter mFeedBackTvAdapter;
    /**
     * Text of the selected label; it stays null until a label is tapped.
     */
    private String feedback_str;
    /**
     * True while the description has ten or more characters, counting spaces.
     */
    private boolean feedback_str_ok;


    @Override
    public FeedbackPresenter initPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        toolbar_title.setText("我要吐槽");
        useWhiteStatusBar();
        // Puts the cursor after any existing text.
        mFdEdt.setSelection(mFdEdt.length());
        mFdEdt.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable arg0) {
                // The counter shows the current length against 200; the 200 is only display text
                // here and does not limit input.
                fd_tv_count.setText(arg0.length() + "/200");
                // This counts untrimmed text, while submit checks the trimmed text, so ten spaces
                // colour the button but are still rejected on submit.
                if (arg0.toString().length() >= 10) {
                    feedback_str_ok = true;
                } else {
                    feedback_str_ok = false;
                }
                checkCanSubmit();
            }

            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }
        });
        initImgPicker();
        initFeedbackTv();
        // The placeholder is added in initFeedbackImg, so the image list starts with exactly one
        // entry.
        initFeedbackImg();
    }

    private void initImgPicker() {
        mImagePicker = MyAppliction.getImagePicker();
        mImagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器
        mImagePicker.setMultiMode(true);//设置多选模式
        // With a limit of three, onActivityResult adds the placeholder back only when fewer than
        // three images come back.
        mImagePicker.setSelectLimit(3);//设置最多选3张图片
        mImagePicker.setShowCamera(true);//设置是否显示拍照按钮
        mImagePicker.setCrop(false);        //设置是否需要裁剪
        mImagePicker.setSaveRectangle(true); //设置拍照时是否需要长方形保存图片
    }

    @SuppressLint("WrongConstant")
    private void initFeedbackImg() {
        item = new ImageItem();
        item.path = String.valueOf(R.drawable.ic_add_photo);
        item.isDrawable = true;
        mListImg.add(item);
        // Three columns, so three pictures fill a row; with fewer, the placeholder takes the next
        // cell.
        mRvImg.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        mFeedBackImgAdapter = new FeedBackImgAdapter(R.layout.item_fdback_img, mListImg);
        mRvImg.setAdapter(mFeedBackImgAdapter);
    }


    @SuppressLint("WrongConstant")
    private void initFeedbackTv() {
        mFdRv.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        mFeedBackTvAdapter = new FeedBackTvAdapter(R.layout.item_feedback, mListTv);
        mFdRv.addItemDecoration(new RvGvDecoration(Dp2pxUtil.dp2px(16), Dp2pxUtil.dp2px(16), Dp2pxUtil.dp2px(5), 3, Dp2pxUtil.dp2px(10)));
        mFeedBackTvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // All entries are cleared first and then only the tapped position is checked,
                // which makes the selection single-choice; if pos is outside the list, nothing is
                // checked and feedback_str keeps its old value.
                for (int i = 0; i < mListTv.size(); i++) {
                    mListTv.get(i).checked = false;
                }
                for (int i = 0; i < mListTv.size(); i++) {
                    if (i == pos) {
                        mListTv.get(pos).checked = true;
                        feedback_str = mListTv.get(pos).label;
                        break;
                    }
                }
                // The whole list is redrawn, because the entry that was checked before also
                // changed.
                mFeedBackTvAdapter.notifyDataSetChanged();
                checkCanSubmit();
            }
        });
        mFdRv.setAdapter(mFeedBackTvAdapter);
        // The labels arrive later in onGetFeedbck; until then the grid is empty.
        getPresenter().getFeedback();
    }

    //选取图片
    public void gotoSelectPic() {
        // The placeholder is taken out so that only real images go to the picker as preselected
        // "IMAGES"; request code 100 is the one onActivityResult matches.
        mListImg.remove(item);
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putParcelableArrayListExtra("IMAGES", mListImg);
        startActivityForResult(intent, 100);
    }

    /**
     * This only restores the placeholder when it is missing and refreshes the grid; it does not
     * remove any image itself.
     */
    public void removeSelectPic() {
        if (!mListImg.contains(item)) {
            item = new ImageItem();
            item.path = String.valueOf(R.drawable.ic_add_photo);
            item.isDrawable = true;
            mListImg.add(item);
        }
        checkCanSubmit();
        mFeedBackImgAdapter.setNewData(mListImg);
    }

    private void checkCanSubmit() {
        // size - 1 > 0 assumes the placeholder is one of the entries. Placeholder alone gives 0
        // and the grey colour; placeholder plus one image gives 1, which is ready. Three images
        // with no placeholder give 2, which is also ready.
        if (feedback_str_ok && !TextUtils.isEmpty(feedback_str) && mListImg.size() - 1 > 0) {
            mFeedbackSubmit.setBackgroundColor(getResources().getColor(R.color.main_color));
        } else {
            mFeedbackSubmit.setBackgroundColor(getResources().getColor(R.color.feedback_submit));
        }
    }


    @OnClick({R.id.toolbar_back, R.id.feedback_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.feedback_submit:
                if (TextUtils.isEmpty(feedback_str)) {
                    ToastUitl.showShort(this, "请选择问题标签");
                    return;
                }
                // Trimmed here, so leading and trailing spaces do not count toward the ten
                // characters.
                if (mFdEdt.getText().toString().trim().length() < 10) {
                    ToastUitl.showShort(this, "请输入问题描述");
                    return;
                }
                // The placeholder is taken out so that only picked images are encoded; with no
                // picked image it is put back, so the add tile stays.
                if (mListImg.contains(item)) {
                    mListImg.remove(item);
                }
                if (mListImg.size() == 0) {
                    mListImg.add(item);
                    ToastUitl.showShort(this, "请选择图片");
                    return;
                }
                UpdateFeedBackEntity updateFeedBackEntity = new UpdateFeedBackEntity();
                updateFeedBackEntity.memberId = UserHelper.getmemberId();
                updateFeedBackEntity.problemDesc = mFdEdt.getText().toString().trim();
                updateFeedBackEntity.problemType = "" + getProblemType(feedback_str);
                ArrayList<String> list = new ArrayList<>();
                // Each picked file is first saved again through TakePhotoUtils, and the saved copy
                // is encoded, not the original file.
                for (int i = 0; i < mListImg.size(); i++) {
                    File file = new File(mListImg.get(i).path);
                    String path = TakePhotoUtils.saveBitmapToFile(this, file);
                    File f = new File(path);
                    String imgBase64 = Base64toString.imageToBase64(f.getAbsolutePath());
                    list.add(imgBase64);
                }
                updateFeedBackEntity.imgs = list;
                // Reading index 0 is fine here because the size check above guarantees at least
                // one image.
                Log.e("img", list.get(0));
                // 按已选图片数量提交，最多3张
                if (list.size() >= 3 && !list.get(2).isEmpty() && !list.get(1).isEmpty() && !list.get(0).isEmpty()) {
                    getPresenter().postFeedback(UserHelper.getmemberId(), "" + getProblemType(feedback_str), mFdEdt.getText().toString().trim(), list.get(0), list.get(1), list.get(2));
                } else {
                    if (list.size() >= 2 && !list.get(1).isEmpty() && !list.get(0).isEmpty()) {
                        getPresenter().postFeedback(UserHelper.getmemberId(), "" + getProblemType(feedback_str), mFdEdt.getText().toString().trim(), list.get(0), list.get(1), "");
                    } else {
                        if (!list.get(0).isEmpty()) {
                            getPresenter().postFeedback(UserHelper.getmemberId(), "" + getProblemType(feedback_str), mFdEdt.getText().toString().trim(), list.get(0), "", "");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Maps the exact label text to problem codes 1 to 9, so server labels must match these strings
     * character for character; any other text gives -1.
     */
    private int getProblemType(String feedback_str) {
        if (feedback_str.equals("页面显示有误")) {
            return 1;
        } else if (feedback_str.equals("APP不稳定")) {
            return 2;
        } else if (feedback_str.equals("学时计算问题")) {
            return 3;
        } else if (feedback_str.equals("视频播放问题")) {
            return 4;
        } else if (feedback_str.equals("积分相关问题")) {
            return 5;
        } else if (feedback_str.equals("支付遇到问题")) {
            return 6;
        } else if (feedback_str.equals("吐槽APP功能")) {
            return 7;
        } else if (feedback_str.equals("账号相关问题")) {
            return 8;
        } else if (feedback_str.equals("其他")) {
            return 9;
        }
        return -1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onGetFeedbck(List<FeedBackEntity> feedBackEntities) {
        for (int i = 0; i < feedBackEntities.size(); i++) {
            FeedBackEntity feedBackEntity = new FeedBackEntity();
            feedBackEntity.checked = false;
            feedBackEntity.label = feedBackEntities.get(i).label;
            mListTv.add(feedBackEntity);
        }
        mFeedBackTvAdapter.setNewData(mListTv);
    }

    @Override
    public void onPostFeedback(String s) {
        LogUtils.e("thread", Thread.currentThread().getName());
        // Handler() with no arguments uses the calling thread's Looper, so this callback must
        // arrive on a thread that has one; finish runs 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker signals success through its own RESULT_CODE_ITEMS, not RESULT_OK; a missing
        // intent only shows a toast.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                if (requestCode == 100) {
                    // The old list is cleared and then replaced by the returned list, so the
                    // adapter must be given the new object through setNewData.
                    mListImg.clear();
                    mListImg = (ArrayList) data.getSerializableExtra("extra_result_items");
                    // For example, two picked images plus the placeholder give three grid cells,
                    // while three picked images leave no add tile.
                    if (mListImg.size() < 3) {
                        item = new ImageItem();
                        item.path = String.valueOf(R.drawable.ic_add_photo);
                        item.isDrawable = true;
                        mListImg.add(item);
                    }
                    checkCanSubmit();
                    mFeedBackImgAdapter.setNewData(mListImg);
                }
            } else {
                ToastUtils.show("没有数据");
            }
        } else if (resultCode == RESULT_CANCELED) {
            // gotoSelectPic took the placeholder out before opening the picker, so after a cancel
            // it is added back while there is room.
            if (mListImg.size() < 3 && !mListImg.contains(item)) {
                item = new ImageItem();
                item.path = String.valueOf(R.drawable.ic_add_photo);
                item.isDrawable = true;
                mListImg.add(item);
            }
            checkCanSubmit();
            mFeedBackImgAdapter.setNewData(mListImg);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }


}
