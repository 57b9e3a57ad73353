/*
 * Spinner listener that makes the owner popup's list selection visible again whenever a real item
 * is selected.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final PopupOwner owner;

    public SpinnerSelectionListener(PopupOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ListPopup popupWindow;
        // -1 is AdapterView.INVALID_POSITION; the popup is read once and skipped when it is null.
        if (position != -1 && (popupWindow = this.owner.popup) != null) {
            popupWindow.setListSelectionHidden(false);
        }
    }
}
