/*
 * Wraps the user slots so that Gson stores them as one object.
 */
package com.syvora.adq.quickbar;

import java.util.ArrayList;

/**
 * The user slots as they are stored.
 */
public class QuickBarListObject {

    private final ArrayList<QuickBarItemObject> quickBarList;

    public QuickBarListObject(ArrayList<QuickBarItemObject> quickBarList) {
        // Copies the list, so later changes to the caller's list are not stored; a null list
        // throws.
        this.quickBarList = new ArrayList<>(quickBarList);
    }

    public ArrayList<QuickBarItemObject> getQuickBarList() {
        return quickBarList;
    }
}
