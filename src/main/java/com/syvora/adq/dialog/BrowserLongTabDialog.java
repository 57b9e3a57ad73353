/*
 * Shows a full-screen dimmed menu with a title and four tappable rows: open, new tab, copy link
 * and download images. The constructor inflates the layout and gives every row a default listener
 * that only dismisses. It then reveals the copy or download row depending on the type, and finally
 * sets the title. Callers replace the action of each row through the public setters afterwards.
 */
package com.syvora.adq.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvora.adq.R;

public class BrowserLongTabDialog extends Dialog {
    private TextView mTitleView, mOpenTabView, mNewTabView, mCopyTabView, mDownloadTabView;
    /**
     * Display type read by setLayout: 1 reveals the copy row and 2 the download row. Any other
     * value leaves both rows as the layout defines them.
     */
    private int CURRENT_TYPE;

    public BrowserLongTabDialog(Context context, int type, String title) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        // Assigned before setLayout, which reads it to choose the revealed row.
        CURRENT_TYPE = type;
        setLayout();
        setTitles(title);
    }

    private void setLayout() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // 속성 설정
        lp.gravity = Gravity.CENTER;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.6f;
        // MATCH_PARENT in both directions stretches the window over the whole screen, unlike the
        // wrap-sized confirm and list dialogs.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        if (getWindow() != null) {
            getWindow().setAttributes(lp);
        }

        setContentView(R.layout.lay_dialog_longtab);
        mTitleView = findViewById(R.id.long_tab_dialog_title_txt);
        mOpenTabView = findViewById(R.id.long_tab_dialog_open_tab);
        mCopyTabView = findViewById(R.id.long_tab_dialog_copy_link);
        mDownloadTabView = findViewById(R.id.long_tab_dialog_download_images);
        mNewTabView = findViewById(R.id.long_tab_dialog_new_tab);

        // Gives every row a default action that only dismisses, so tapping a row the caller never
        // configured still closes the dialog.
        setOpenTabClickListener(null);
        setCopyClickListener(null);
        setDownloadClickListener(null);
        setNewTabClickListener(null);

        switch (CURRENT_TYPE) {
            case 1:
                mCopyTabView.setVisibility(View.VISIBLE);
                break;
            case 2:
                mDownloadTabView.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setTitles(String title) {
        // A null title keeps the text the layout defines.
        if (title != null)
            mTitleView.setText(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping outside the content cancels the dialog once it has been created on first show.
        super.setCanceledOnTouchOutside(true);
    }

    ///<리스너 설정>///////////////////////////////////////////////////////////////////////////////
    public void setCopyClickListener(View.OnClickListener listener) {
        // Null reinstalls the default dismiss action. A non-null listener replaces it and does not
        // dismiss by itself, so it must call dismiss() if the menu should close.
        if (listener != null) {
            mCopyTabView.setOnClickListener(listener);
        } else {
            mCopyTabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public void setDownloadClickListener(View.OnClickListener listener) {
        if (listener != null) {
            mDownloadTabView.setOnClickListener(listener);
        } else {
            mDownloadTabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public void setNewTabClickListener(View.OnClickListener listener) {
        if (listener != null) {
            mNewTabView.setOnClickListener(listener);
        } else {
            mNewTabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public void setOpenTabClickListener(View.OnClickListener listener) {
        if (listener != null) {
            mOpenTabView.setOnClickListener(listener);
        } else {
            mOpenTabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
