/*
 * Shows a centered, wrap-sized dimmed menu with new-tab, modify, copy-link and delete rows. The
 * constructor inflates the layout and gives each row a default action that only dismisses. It then
 * adjusts which rows are visible according to the type. Callers swap in real actions through the
 * setters afterwards.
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

public class ListDialog extends Dialog {
    private TextView mNewTabView, mModifyTabView, mCopyTabView, mDeleteView;
    /**
     * Read by setLayout: 1 reveals copy, 2 reveals modify, and 3 hides new tab and reveals modify.
     * Other values keep the layout's visibility. The delete row's visibility is never changed.
     */
    private int CURRENT_TYPE;

    public ListDialog(Context context, int type) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        // Assigned before setLayout, which reads it.
        CURRENT_TYPE = type;
        setLayout();
    }

    private void setLayout() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // 속성 설정
        lp.gravity = Gravity.CENTER;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.6f;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        if (getWindow() != null) {
            getWindow().setAttributes(lp);
        }

        setContentView(R.layout.lay_dialog_list);

        mNewTabView = findViewById(R.id.list_dialog_new_tab);
        mModifyTabView = findViewById(R.id.list_dialog_modify_tab);
        mCopyTabView = findViewById(R.id.list_dialog_copy_link_tab);
        mDeleteView = findViewById(R.id.list_dialog_delete_tab);

        // The default dismiss actions make every row close the dialog even when the caller sets no
        // listener for it.
        setNewTabClickListener(null);
        setModifyClickListener(null);
        setCopyClickListener(null);
        setDeleteClickListener(null);

        switch (CURRENT_TYPE) {
            case 1:
                mCopyTabView.setVisibility(View.VISIBLE);
                break;
            case 2:
                mModifyTabView.setVisibility(View.VISIBLE);
                break;
            // Type 3 shows the same rows as type 2, minus the new-tab row.
            case 3:
                mNewTabView.setVisibility(View.GONE);
                mModifyTabView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps cancel the dialog once it has been created on first show.
        setCanceledOnTouchOutside(true);
    }

    ///<리스너 설정>///////////////////////////////////////////////////////////////////////////////
    public void setCopyClickListener(View.OnClickListener listener) {
        // Null restores the default dismiss action; a caller's listener replaces it and must
        // dismiss on its own.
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

    public void setDeleteClickListener(View.OnClickListener listener) {
        if (listener != null) {
            mDeleteView.setOnClickListener(listener);
        } else {
            mDeleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public void setModifyClickListener(View.OnClickListener listener) {
        if (listener != null) {
            mModifyTabView.setOnClickListener(listener);
        } else {
            mModifyTabView.setOnClickListener(new View.OnClickListener() {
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
}
