package com.talrodor.anquandaogang.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that can enlarge or embolden a part of the text it shows.
 */
public class SpanTextView extends TextView {
    public SpanTextView(Context context) {
        super(context);
    }

    public SpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the first occurrence of part at size sp.
     */
    public void setSpanTextSize(String part, int size) {
        setSpan(part, new AbsoluteSizeSpan(size, true));
    }

    /**
     * Shows the first occurrence of part in bold.
     */
    public void setSpanTextType(String part) {
        setSpan(part, new StyleSpan(Typeface.BOLD));
    }

    private void setSpan(String part, Object span) {
        SpannableStringBuilder text = new SpannableStringBuilder(getText());
        int start = text.toString().indexOf(part);
        if (start < 0) {
            return;
        }
        text.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
