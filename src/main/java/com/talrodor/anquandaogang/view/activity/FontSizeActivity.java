/*
 * Lets the user pick one of three text sizes and keeps the choice as an index (0, 1 or 2) under
 * SETTINGS_FONT_SIZE. initView reads the saved index and applies it to the preview and the radio
 * group. A listener then saves and previews each new pick.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import baselibrary.view.BaseActivity;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.utils.SpfsUtils;
import baselibrary.config.ConfigStyle;

/**
 * Font size setting: small, standard or large, kept in SpfsUtils and shown on a sample text.
 */
public class FontSizeActivity extends BaseActivity {

    /**
     * Package-private, so any class in this package can read the same stored index.
     */
    static final String SETTINGS_FONT_SIZE = "settings_font_size";
    /**
     * IDS and SIZES are parallel: index i pairs a radio button with a size in sp. For example,
     * index 1 is rb_normal at 16.
     */
    private static final int[] IDS = {R.id.rb_small, R.id.rb_normal, R.id.rb_large};
    private static final float[] SIZES = {14, 16, 20};

    @Override
    public int getLayoutId() {
        setCongifStyle(ConfigStyle.YES, ConfigStyle.NO);
        return R.layout.activity_fontsize;
    }

    @Override
    public void initView() {
        int[] colors = {getResources().getColor(R.color.white), getResources().getColor(R.color.c_6f)};
        getTitleBar().initBackView(R.drawable.ic_back, colors);
        getTitleBar().setBackgroundColor(getResources().getColor(R.color.white));
        getTitleBar().setTitleName("字体大小");
        getTitleBar().setTitleColor(getResources().getColor(R.color.c_f3));
        getTitleBar().setViewBottomVisible(View.GONE);

        final TextView preview = findViewById(R.id.tv_preview);
        RadioGroup group = findViewById(R.id.rg_font_size);
        // The default of 1 selects the standard size when nothing has been saved yet.
        int size = SpfsUtils.readInt(this, SETTINGS_FONT_SIZE, 1);
        preview.setTextSize(SIZES[size]);
        group.check(IDS[size]);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Maps the checked id back to its index; an id that is not in IDS changes nothing
                // and saves nothing.
                for (int i = 0; i < IDS.length; i++) {
                    if (IDS[i] == checkedId) {
                        preview.setTextSize(SIZES[i]);
                        SpfsUtils.write(FontSizeActivity.this, SETTINGS_FONT_SIZE, i);
                    }
                }
            }
        });
    }
}
