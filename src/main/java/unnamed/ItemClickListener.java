/*
 * Click handler for one row of a choice list. It applies the clicked entry from owner.b only if it
 * differs from the current selection, then calls dismiss on the controls' r.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ni6 adapter;
    public final int position;

    public ItemClickListener(ni6 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ni6 owner = this.adapter;
        vi6 controls = owner.d;
        int selected = owner.c;
        int clicked = this.position;
        // Clicking the already selected position skips vi6.a, but dismiss still runs.
        if (clicked != selected) {
            vi6.a(controls, owner.b[clicked]);
        }
        controls.r.dismiss();
    }
}
