/*
 * A Dialog that inflates the spinner layout, fills its label from the constructor argument, then
 * centres its window with a light dim behind it.
 */
package baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import baselibrary.homework.ypzj.com.suandroidbaselibrary.R;

/**
 * Centred loading dialog: a spinner with the given text under it.
 */
public class IOSLoadingDialog extends Dialog {

    public IOSLoadingDialog(@NonNull Context context, int themeResId, String content) {
        super(context, themeResId);
        setContentView(R.layout.ios_juhua_layout);
        TextView tv_name = findViewById(R.id.tv_name);
        tv_name.setText(content);
        // A null or empty text hides the label, so only the spinner shows.
        tv_name.setVisibility(content == null || content.isEmpty() ? View.GONE : View.VISIBLE);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // 0.2 dims the screen behind the dialog only slightly.
        lp.dimAmount = 0.2f;
        getWindow().setAttributes(lp);
    }
}
