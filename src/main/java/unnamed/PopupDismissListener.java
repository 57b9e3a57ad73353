/*
 * Popup dismiss callback that detaches the given layout watcher from the view tree observer of the
 * host's G view. After that the watcher gets no more global layout callbacks for that popup.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final LayoutWatcher layoutWatcher;
    public final PopupHost host;

    public PopupDismissListener(PopupHost host, LayoutWatcher layoutWatcher) {
        this.host = host;
        this.layoutWatcher = layoutWatcher;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        PopupHost popupHost = this.host;
        ViewTreeObserver viewTreeObserver = popupHost.G.getViewTreeObserver();
        // Removal is skipped when no observer is returned.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutWatcher);
        }
    }
}
