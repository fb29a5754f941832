/*
 * A platform DialogFragment that shows a scrollable message with one button, and the button closes
 * it. newInstance puts the message in the arguments bundle, and onViewCreated reads it back after
 * onCreateView has found both text views.
 */
package baselibrary.widget;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import baselibrary.homework.ypzj.com.suandroidbaselibrary.R;

public class TokenOverdueDialog extends DialogFragment {
    private TextView left;
    private TextView update_content;
    private String contentString;


    public TokenOverdueDialog() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        View root = inflater.inflate(R.layout.dialog_update, container, false);
        left = root.findViewById(R.id.left);
        update_content = root.findViewById(R.id.content);

        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, as when the empty constructor is used directly, contentString stays
        // null and the message area stays empty.
        if (getArguments() != null) {
            contentString = getArguments().getString("contentString");
        }

        // A back press cannot close it, so the button is the only way out.
        setCancelable(false);


        // Lets a long message scroll inside the text view.
        update_content.setMovementMethod(new ScrollingMovementMethod());
        update_content.setText(contentString);
        left.setText("重新登录");

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss lets the dialog close even after the host has saved its
                // state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Keeping the text in arguments rather than a field preserves it when the system recreates the
     * fragment through the empty constructor.
     */
    public static TokenOverdueDialog newInstance(String contentString) {

        TokenOverdueDialog tokenOverdueDialog = new TokenOverdueDialog();
        Bundle mBundle = new Bundle();
        mBundle.putString("contentString", contentString);
        tokenOverdueDialog.setArguments(mBundle);
        return tokenOverdueDialog;
    }

}
