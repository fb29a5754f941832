/*
 * Plain RelativeLayout subclass that adds no behaviour. The one- and two-argument constructors
 * chain to the three-argument one, passing null attributes and a zero default style attribute.
 */
package baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 整个布局的容器
 */
public class RootView extends RelativeLayout {

    public RootView(Context context) {
        this(context, null);
    }

    public RootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
