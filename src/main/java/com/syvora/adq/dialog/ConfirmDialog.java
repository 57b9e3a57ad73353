/*
 * Shows a centered, wrap-sized dimmed dialog with a message plus positive and negative buttons.
 * Every constructor builds the layout first, which gives both buttons a default action that only
 * dismisses. It then applies any listeners and message it was given. The setters remain usable
 * afterwards to change button texts, message or actions.
 */
package com.syvora.adq.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvora.adq.R;

@SuppressLint("ClickableViewAccessibility")
public class ConfirmDialog extends Dialog {
    private Button mPositiveBtn, mNegativeBtn;
    private TextView mContentView;

    /**
     * Leaves the message as the layout defines it and keeps the default dismiss action on both
     * buttons.
     */
    public ConfirmDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        setLayout();
    }

    /**
     * Listeners are applied before the message; a null listener keeps the default dismiss action
     * on that button.
     */
    public ConfirmDialog(@NonNull Context context, int stringId, View.OnClickListener positiveListener,
                         View.OnClickListener negativeListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        setLayout();
        setPositiveOnClickListener(positiveListener);
        setNegativeOnClickListener(negativeListener);
        setContent(stringId);
    }

    public ConfirmDialog(@NonNull Context context, String content) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        setLayout();
        setContent(content);
    }

    public ConfirmDialog(@NonNull Context context, String content, View.OnClickListener positiveListener,
                         View.OnClickListener negativeListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        setLayout();
        setPositiveOnClickListener(positiveListener);
        setNegativeOnClickListener(negativeListener);
        setContent(content);
    }

    /**
     * Must run before the content and listener setters, since they do nothing while their view
     * fields are null.
     */
    private void setLayout() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // 속성 설정
        lp.gravity = Gravity.CENTER;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.6f;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        if (getWindow() != null)
            getWindow().setAttributes(lp);

        setContentView(R.layout.lay_dialog_confirm);

        mContentView = findViewById(R.id.dialog_confirm_content_txt);

        mPositiveBtn = findViewById(R.id.dialog_confirm_positive_btn);
        mNegativeBtn = findViewById(R.id.dialog_confirm_negative_btn);

        // Null here installs the default dismiss action on each button.
        setPositiveOnClickListener(null);
        setNegativeOnClickListener(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
    }

    /**
     * The id goes straight to setText, so it must name a string resource.
     */
    public void setContent(int stringId){
        if(mContentView != null)
            mContentView.setText(stringId);
    }

    public void setContent(String txt){
        // A null message is ignored and the current text stays; an empty string does replace it.
        if(mContentView != null){
            if(txt != null)
                mContentView.setText(txt);
        }
    }

    /**
     * Relies on setLayout having found the button during construction.
     */
    public void setNegativeBtnText(String txt){
        mNegativeBtn.setText(txt);
    }

    /**
     * A caller's listener replaces the default entirely, so it must dismiss the dialog itself if
     * it should close.
     */
    public void setNegativeOnClickListener(View.OnClickListener listener){
        if(mNegativeBtn != null){
            if(listener != null)
                mNegativeBtn.setOnClickListener(listener);
            else{
                mNegativeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }
    }

    public void setPositiveBtnText(String txt){
        mPositiveBtn.setText(txt);
    }

    public void setPositiveOnClickListener(View.OnClickListener listener){
        if(mPositiveBtn != null){
            if(listener != null)
                mPositiveBtn.setOnClickListener(listener);
            else{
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
