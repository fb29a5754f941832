/*
 * A centered dialog with a lightly dimmed background that cannot be cancelled, built either with a
 * text label or from a second layout. Both constructors set the content view first, then look up
 * the container and label. setWidth and setHeight later change those views' layout params in
 * place.
 */
package baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import baselibrary.homework.ypzj.com.suandroidbaselibrary.R;

public class TokenDialog extends Dialog {
    private WindowManager.LayoutParams mLp;

    private LinearLayout ll_dialog;

    private ViewGroup.LayoutParams layoutParams;
    private ViewGroup.LayoutParams nameLayoutParams;


    public TokenDialog(@NonNull Context context, int themeResId,String text) {
        super(context, themeResId);
        setContentView(R.layout.token_layout);
        ll_dialog=findViewById(R.id.ll_dialog);

        TextView tv_name=findViewById(R.id.tv_name);
        nameLayoutParams = tv_name.getLayoutParams();
        // The given text goes into tv_name, which is also made visible explicitly.
        tv_name.setText(text);
        tv_name.setVisibility(View.VISIBLE);
        // Neither a back press nor a touch outside closes it, so the caller has to call dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // getAttributes returns the window's live params object, so the gravity set here and the
        // dimAmount below go into the same object; setAttributes then pushes both to the window.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        if (mLp == null) {
            mLp = getWindow().getAttributes();
        }
        // On the range from 0 (no dimming) to 1 (full dimming), 0.2 dims the content behind only
        // slightly.
        mLp.dimAmount = 0.2f;

        getWindow().setAttributes(mLp);
    }
    public TokenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.ios_juhua_layout);
        ll_dialog=findViewById(R.id.ll_dialog);

        TextView tv_name=findViewById(R.id.tv_name);
        nameLayoutParams = tv_name.getLayoutParams();
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        getWindow().getAttributes().gravity = Gravity.CENTER;
        if (mLp == null) {
            mLp = getWindow().getAttributes();
        }
        mLp.dimAmount = 0.2f;

        getWindow().setAttributes(mLp);
    }

    /**
     * Sets the container width and the label to 60% of it; for example, 500px gives a 300px label.
     * The label params change in place and take effect in the layout pass that setLayoutParams on
     * the container requests.
     */
    public void setWidth(int output) {
        layoutParams = ll_dialog.getLayoutParams();
        layoutParams.width = output;
        nameLayoutParams.width = (int)(output*0.6);
        ll_dialog.setLayoutParams(layoutParams);
        ll_dialog.postInvalidate();
    }

    public void setHeight(int output) {
        layoutParams = ll_dialog.getLayoutParams();
        layoutParams.height = output;
        nameLayoutParams.width = (int)(output*0.6);
        ll_dialog.setLayoutParams(layoutParams);
        ll_dialog.postInvalidate();
    }


}
