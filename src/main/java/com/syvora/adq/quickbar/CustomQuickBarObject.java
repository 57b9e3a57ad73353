/*
 * Holds one custom slot as a CustomQuickBarConfig getter returns it: a drawable id and a string
 * id, read back by plain getters, and the CustomQuickBarAction that a tap on the slot is handed
 * to.
 */
package com.syvora.adq.quickbar;

/**
 * One custom quick bar slot: its icon (drawable id), label (string id) and action.
 */
public class CustomQuickBarObject {

    /**
     * Ids that are never set stay 0.
     */
    private int quickBarIcon;

    private int quickBarText;

    private CustomQuickBarAction quickBarAction;

    public int getQuickBarIcon() {
        return quickBarIcon;
    }

    public void setQuickBarIcon(int quickBarIcon) {
        this.quickBarIcon = quickBarIcon;
    }

    public int getQuickBarText() {
        return quickBarText;
    }

    public void setQuickBarText(int quickBarText) {
        this.quickBarText = quickBarText;
    }

    public CustomQuickBarAction getQuickBarAction() {
        return quickBarAction;
    }

    public void setQuickBarAction(CustomQuickBarAction quickBarAction) {
        this.quickBarAction = quickBarAction;
    }
}
