/*
 * Shows a dimmed input dialog with a title, one or two text fields, a clear button beside each
 * field, and cancel and positive buttons. In setLayout, the type passed to the constructor decides
 * whether the second field is shown. The constructors then fill the title and initial texts,
 * skipping null or empty values. A text watcher keeps each clear button visible only while its
 * field holds text. The two getters return the entered text; the positive button only dismisses
 * unless a listener is set.
 */
package com.syvora.adq.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvora.adq.R;

@SuppressLint("ClickableViewAccessibility")
public class EditDialog extends Dialog {
    private Button mPositiveBtn;
    private TextView mTitleView;
    private EditText mEditTxt_1, mEditTxt_2;
    private RelativeLayout mEditTxtDelBtn_1, mEditTxtDelBtn_2;
    /**
     * Layout type: 1 shows only the first field, and any other value shows both.
     */
    private int mType;

    public EditDialog(@NonNull Context context, String title, String inputTxt1, int type) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        // Set before setLayout, which reads it.
        mType = type;
        setLayout();
        setEditTitle(title);
        setEditTxtMsg1(inputTxt1);
    }

    /**
     * With type 1 the second text is still written into its field, though that field stays hidden.
     */
    public EditDialog(@NonNull Context context, String title, String inputTxt1, String inputTxt2, int type) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        mType = type;
        setLayout();
        setEditTitle(title);
        setEditTxtMsg1(inputTxt1);
        setEditTxtMsg2(inputTxt2);
    }

    private void setEditTitle(String title) {
        if (mTitleView != null) {
            // A null or empty title keeps the title the layout defines.
            if (title != null && !title.isEmpty())
                mTitleView.setText(title);
        }
    }

    private void setEditTxtMsg1(String inputTxt) {
        if (mEditTxt_1 != null) {
            // An empty string is skipped like null, so the field keeps the text the layout
            // defines.
            if (inputTxt != null && !inputTxt.isEmpty())
                mEditTxt_1.setText(inputTxt);
        }
    }

    private void setEditTxtMsg2(String inputTxt) {
        if (mEditTxt_2 != null) {
            if (inputTxt != null && !inputTxt.isEmpty())
                mEditTxt_2.setText(inputTxt);
        }
    }

    private void setLayout() {
        // Width and height stay at the WindowManager.LayoutParams defaults, which are
        // MATCH_PARENT, so this window fills the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // 속성 설정
        lp.gravity = Gravity.CENTER;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.6f;

        if (getWindow() != null) {
            getWindow().setAttributes(lp);
            // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the fields and
            // buttons stay above it.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        setContentView(R.layout.lay_dialog_edit);

        View edit_1_layout = findViewById(R.id.edit_dialog_editor_layout_1);
        View edit_2_layout = findViewById(R.id.edit_dialog_editor_layout_2);

        mTitleView = findViewById(R.id.edit_dialog_title);
        mEditTxt_1 = findViewById(R.id.edit_dialog_edit_1);
        mEditTxt_2 = findViewById(R.id.edit_dialog_edit_2);
        mEditTxtDelBtn_1 = findViewById(R.id.edit_dialog_del_layout_1);
        mEditTxtDelBtn_2 = findViewById(R.id.edit_dialog_del_layout_2);

        mPositiveBtn = findViewById(R.id.edit_dialog_positive_btn);

        // type 1 shows only the first input field
        if (mType == 1) {
            edit_1_layout.setVisibility(View.VISIBLE);
            edit_2_layout.setVisibility(View.GONE);
        } else {
            edit_1_layout.setVisibility(View.VISIBLE);
            edit_2_layout.setVisibility(View.VISIBLE);
        }

        mEditTxt_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText from code. Because the constructor
                // fills the fields after this watcher is attached, prefilled text also shows the
                // clear button.
                if (mEditTxt_1.getText().length() > 0)
                    mEditTxtDelBtn_1.setVisibility(View.VISIBLE);
                else
                    mEditTxtDelBtn_1.setVisibility(View.GONE);
            }
        });

        mEditTxtDelBtn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires the watcher, which hides the button as well; the
                // explicit GONE gives the same result.
                mEditTxt_1.setText("");
                mEditTxtDelBtn_1.setVisibility(View.GONE);
            }
        });

        mEditTxt_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mEditTxt_2.getText().length() > 0)
                    mEditTxtDelBtn_2.setVisibility(View.VISIBLE);
                else
                    mEditTxtDelBtn_2.setVisibility(View.GONE);
            }
        });

        mEditTxtDelBtn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditTxt_2.setText("");
                mEditTxtDelBtn_2.setVisibility(View.GONE);
            }
        });

        // Cancel only dismisses and has no public setter.
        findViewById(R.id.edit_dialog_negative_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Installs the default dismiss action on the positive button.
        setPositiveOnClickListener(null);
    }

    /**
     * Returns the current text, or an empty string when the field was not found. A hidden second
     * field still returns whatever it holds.
     */
    public String getEditTxtMsg1() {
        if (mEditTxt_1 != null) {
            return mEditTxt_1.getText().toString();
        }
        return "";
    }

    public String getEditTxtMsg2() {
        if (mEditTxt_2 != null) {
            return mEditTxt_2.getText().toString();
        }
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
    }

    /**
     * A non-null listener replaces the default dismiss action, so it must close the dialog itself
     * when it is done.
     */
    public void setPositiveOnClickListener(View.OnClickListener listener) {
        if (mPositiveBtn != null) {
            if (listener != null)
                mPositiveBtn.setOnClickListener(listener);
            else {
                mPositiveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }
    }
}
