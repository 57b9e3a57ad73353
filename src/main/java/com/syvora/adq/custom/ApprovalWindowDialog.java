/*
 * Shows a centered, wrap-sized confirmation window with a banner image that depends on the locale
 * and two buttons whose text turns white while pressed. The constructor builds the whole view
 * tree, so the button fields exist before callers attach click listeners. Unlike the other dialogs
 * here, the buttons get no default click action, so a button does nothing until its setter
 * receives a listener.
 */
package com.syvora.adq.custom;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.syvora.adq.R;

import java.util.Locale;

@SuppressLint("ClickableViewAccessibility")
public class ApprovalWindowDialog extends Dialog {
    private Button mPositiveBtn, mNegativeBtn;
    /**
     * Used for the resource lookups that pick the banner drawable during layout.
     */
    private Context mContext;

    public ApprovalWindowDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.mContext = context;
        setLayout();
    }

    /**
     * Runs from the constructor, before any setter call; the listener setters do nothing while the
     * button fields are still null.
     */
    private void setLayout() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // 속성 설정
        lp.gravity = Gravity.CENTER;
        // FLAG_DIM_BEHIND with dimAmount 0.6 darkens whatever lies behind the window by 60
        // percent.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.6f;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        if (getWindow() != null)
            getWindow().setAttributes(lp);

        // After inflation, the banner uses the Korean drawable only when the default locale's
        // language code is exactly "ko", as on a ko_KR device; any other language, such as en or
        // ja, gets the English drawable.
        setContentView(R.layout.lay_dialog_approved_window);

        ((ImageView)findViewById(R.id.approved_img)).setImageDrawable(
                "ko".equals(Locale.getDefault().getLanguage())
                        ?
                        ResourcesCompat.getDrawable(
                                mContext.getResources(),
                                R.drawable.icon_approved_bg_ko,
                                null
                        )
                        :
                        ResourcesCompat.getDrawable(
                                mContext.getResources(),
                                R.drawable.icon_approved_bg_en,
                                null
                        )
        );

        mPositiveBtn = findViewById(R.id.approved_positive_btn);
        mNegativeBtn = findViewById(R.id.approved_negative_btn);

        // The touch listener only recolors the text: white on ACTION_DOWN, and back to
        // dialog_txt_color on up, cancel or outside.
        mPositiveBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPositiveBtn.setTextColor(getContext().getResources().getColor(R.color.white));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        mPositiveBtn.setTextColor(getContext().getResources().getColor(R.color.dialog_txt_color));
                        break;
                }
                // Returning false leaves the event unconsumed, so the button still handles the
                // press itself and fires any click listener set later.
                return false;
            }
        });

        mNegativeBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mNegativeBtn.setTextColor(getContext().getResources().getColor(R.color.white));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        mNegativeBtn.setTextColor(getContext().getResources().getColor(R.color.dialog_txt_color));
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show, so outside-tap cancellation applies from then on.
        setCanceledOnTouchOutside(true);
    }


    public void setNegativeOnClickListener(View.OnClickListener listener){
        // A null listener is ignored, so the button keeps whatever listener it had; passing null
        // cannot clear it.
        if(mNegativeBtn != null){
            if(listener != null)
                mNegativeBtn.setOnClickListener(listener);
        }
    }

    public void setPositiveOnClickListener(View.OnClickListener listener){
        if(mPositiveBtn != null){
            if(listener != null)
                mPositiveBtn.setOnClickListener(listener);
        }
    }
}
