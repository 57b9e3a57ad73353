/*
 * Click listener for a dialog's item list: it reports the clicked position to the dialog's
 * OnClickListener, then closes non-single-choice dialogs.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {

    public final DialogParams params;
    public final DialogController controller;

    public DialogItemClickListener(DialogParams params, DialogController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        DialogParams params = this.params;
        DialogInterface.OnClickListener listener = params.onClickListener;
        DialogController controller = this.controller;
        // The listener runs before any dismiss, so it still sees the dialog open.
        listener.onClick(controller.dialog, position);

        // Only single-choice lists leave the dialog open after a pick.
        if (!params.isSingleChoice) {
            controller.dialog.dismiss();
        }
    }
}
