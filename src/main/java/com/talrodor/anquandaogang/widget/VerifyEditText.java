/*
 * Single-field entry for a numeric code. The numeric input type and a length filter shape the
 * input, and a text watcher calls the listener whenever the text reaches exactly INPUT_COUNT
 * characters. The shorter constructors chain to the three-argument one, so every way of creating
 * the view gets the same setup.
 */
package com.talrodor.anquandaogang.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for the SMS verification code: digits only, at most {@link #INPUT_COUNT} of them. When the
 * last digit is typed the whole code is handed to the listener.
 */
public class VerifyEditText extends AppCompatEditText {

    public static final int INPUT_COUNT = 6;

    private OnVerifyInputCompleteListener onVerifyInputCompleteListener;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the normal EditText look when the view is inflated with
        // attributes only.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter caps the text at six characters, so afterTextChanged never sees more. Pasting
        // eight digits keeps only the first six that fit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(INPUT_COUNT)});
        setGravity(Gravity.CENTER);
        setLetterSpacing(1f);
        // The hint is six underscores, matching INPUT_COUNT; change the two together.
        setHint("______");
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires after every edit that leaves six characters, for example again when
                // one digit is deleted and retyped. Input completed while no listener is set is
                // not reported later.
                if (s.length() == INPUT_COUNT && onVerifyInputCompleteListener != null) {
                    onVerifyInputCompleteListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnVerifyInputCompleteListener(OnVerifyInputCompleteListener listener) {
        this.onVerifyInputCompleteListener = listener;
    }

    public interface OnVerifyInputCompleteListener {
        void onComplete(String content);
    }
}
