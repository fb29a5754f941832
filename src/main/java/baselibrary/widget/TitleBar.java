/*
 * A custom title bar that inflates a fixed layout into itself, binds its back icon, title, bottom
 * divider and content container through ButterKnife, then sets them up from the CustomActionBar
 * XML attributes. The constructor and every setter work on those bound fields, so binding must
 * come first, and detaching unbinds and nulls them. The back icon is styled by initBackView, which
 * wraps it in a state list and tints it differently while pressed. setRightView appends right-side
 * views to the content container, and setRightClick targets only the one added last.
 */
package baselibrary.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import baselibrary.homework.ypzj.com.suandroidbaselibrary.R;
import baselibrary.homework.ypzj.com.suandroidbaselibrary.R2;
import baselibrary.utils.StringUtils;
import baselibrary.utils.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class TitleBar extends BaseTitleBar {

     /**
      * Holds what inflate returns; because this bar is passed as root, the layout is attached to
      * the bar and the bar itself comes back.
      */
     View view_parent;


    /**
     * Last view placed on the right by setRightView; null until one is added, which setRightClick
     * checks before attaching a listener.
     */
    View rightView;

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.view_bottom)
    View viewBottom;

    @BindView(R2.id.rl_content)
    RelativeLayout rlContent;
    private Unbinder bind;
    private int resourceId;
    ImageView rightImageView;

    public TitleBar(@NonNull Context context) {
        this(context, null);
    }



    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        view_parent = inflate(getContext(), R.layout.action_title, this);
        // Binding has to follow inflation because it looks up the annotated ids among the inflated
        // children, and every attribute step below uses those fields.
        bind = ButterKnife.bind(this, view_parent);

        TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.CustomActionBar);

        if (attrsArray != null) {

            // The back icon and the bottom divider both default to visible when their attribute is
            // absent.
            ivBack.setVisibility(attrsArray.getBoolean(R.styleable.CustomActionBar_backVisible, true) ? View.VISIBLE : View.GONE);

            String title = attrsArray.getString(R.styleable.CustomActionBar_actionTitle);
            if (!StringUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }

            viewBottom.setVisibility(attrsArray.getBoolean(R.styleable.CustomActionBar_bottomVisible, true) ? View.VISIBLE : View.GONE);

            // Zero means no rightSrc attribute. If both rightSrc and rightText are set, both views
            // are added and the text view, added last, becomes rightView.
            int rightImage = attrsArray.getResourceId(R.styleable.CustomActionBar_rightSrc, 0);
            if (rightImage != 0) {
                rightImageView = new ImageView(getContext());
                rightImageView.setImageResource(rightImage);
                setRightView(rightImageView);
            }

            String rightText = attrsArray.getString(R.styleable.CustomActionBar_rightText);
            if (!StringUtils.isEmpty(rightText)) {
                TextView tvRight = new TextView(getContext());
                tvRight.setTextColor(getResources().getColor(R.color.c_3ab6f));
                tvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tvRight.setText(rightText);
                setRightView(tvRight);
            }

            // Falls back to ic_back, so the back icon is always replaced and tinted here, even
            // when no drawableLeft is given.
            resourceId = attrsArray.getResourceId(R.styleable.CustomActionBar_drawableLeft, R.drawable.ic_back);
            initBackView(context, resourceId);
            // Recycled only after the last read, since the array cannot be used once returned.
            attrsArray.recycle();
        }
    }

    public void setTvTitleColor() {
        tvTitle=tvTitle;
    }
    @Override
    public void setIvBackIsVisable(boolean visable) {
        if(visable){
            ivBack.setVisibility(View.VISIBLE);
        }else{
            ivBack.setVisibility(View.GONE);
        }

    }
    @Override
    public void setTitleColor(int color) {
         tvTitle.setTextColor(color);
    }

    @Override
    public void setViewBottomVisible(int visible) {
        viewBottom.setVisibility(visible);
    }

    @Override
    public void setTitleName(String name) {
        tvTitle.setText(name);
    }

    public void initBackView(Context context, int drawable) {
        Drawable drawableSource = ContextCompat.getDrawable(context, drawable);
        // Pressed comes first and the empty set, which matches any state, comes last; the first
        // match wins, so reversing them would never show the pressed color. The a4f color is used
        // while pressed and white otherwise.
        int[][] states = new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}};
        int[] colors = new int[]{ContextCompat.getColor(context, R.color.a4f), ContextCompat.getColor(context, R.color.white)};

        StateListDrawable stateListDrawable = getStateListDrawable(drawableSource, states);

        drawableSource = getStateDrawable(stateListDrawable, colors, states);

        ivBack.setImageDrawable(drawableSource);
    }

    @Override
    public void initBackView(int drawable, int[] colors) {
        Drawable drawableSource = ContextCompat.getDrawable(getContext(), drawable);
        int[][] states = new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}};

        StateListDrawable stateListDrawable = getStateListDrawable(drawableSource, states);

        drawableSource = getStateDrawable(stateListDrawable, colors, states);

        ivBack.setImageDrawable(drawableSource);
    }

    /**
     * Builds a tint list that pairs states[i] with colors[i], so both arrays need the same length.
     * It applies the list to a fresh copy taken from the constant state, mutated so the tint stays
     * off other drawables sharing that state.
     */
    private Drawable getStateDrawable(Drawable drawable, int[] colors, int[][] states) {
        ColorStateList csl = new ColorStateList(states, colors);
        Drawable.ConstantState state = drawable.getConstantState();
        Drawable d = DrawableCompat.wrap(state == null ? drawable : state.newDrawable()).mutate();
        DrawableCompat.setTintList(d, csl);
        return d;
    }

    /**
     * Registers the same drawable for every state, so the image itself never changes; only the
     * tint applied afterwards differs per state.
     */
    public StateListDrawable getStateListDrawable(Drawable drawable, int[][] states) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        for (int[] state : states) {
            stateListDrawable.addState(state, drawable);
        }
        return stateListDrawable;
    }

    @Override
    public void setBackClickListener(OnClickListener clickListener) {
        ivBack.setOnClickListener(clickListener);
    }

    @Override
    public void setIvBackgSrc(int resource) {
        ivBack.setImageResource(resource);
    }

    @Override
    public void setRightView(Object right) {
        // Each call adds another view aligned right, vertically centered, with an 8dp right
        // margin. Earlier right views are not removed, so two calls stack views at the same spot.
        RelativeLayout.LayoutParams relLayoutPar = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        relLayoutPar.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        relLayoutPar.addRule(RelativeLayout.CENTER_VERTICAL);
        relLayoutPar.setMargins(0, 0, UiUtils.dp2px(getContext(), 8), 0);

        // A String becomes a 15sp text view in the c_3ab6f color. Anything else is cast to View
        // and throws ClassCastException if it is not one.
        if (right instanceof String) {
            TextView textView = new TextView(getContext());
            textView.setText((String) right);
            textView.setTextColor(getContext().getResources().getColor(R.color.c_3ab6f));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            rlContent.addView(textView, relLayoutPar);
            rightView = textView;
        } else {
            rlContent.addView((View) right, relLayoutPar);
            rightView = ((View) right);
        }
    }

    @Override
    public void setRightClick(@NonNull OnClickListener clickListener) {
        // A bar without a right view has nothing to click.
        if (rightView != null) {
            rightView.setOnClickListener(clickListener);
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        // Unbinding nulls the bound fields, so setters called after detach reach null views. A
        // second detach of the same bar calls unbind on cleared bindings, which throws
        // IllegalStateException.
        bind.unbind();
        super.onDetachedFromWindow();
    }

}
