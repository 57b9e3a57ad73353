/*
 * Contract for a popup list fed by a ListAdapter: callers check whether it is showing, dismiss it,
 * and adjust its background, title, size, offsets and position.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupController {
    void dismiss();

    Drawable getBackground();

    int getHeight();

    int getHorizontalOffset();

    CharSequence getTitle();

    boolean isShowing();

    void setAdapter(ListAdapter listAdapter);

    void setBackground(Drawable drawable);

    void setHeight(int height);

    void setPosition(int first, int second);

    void setTitle(CharSequence title);

    void setVerticalOffset(int offset);

    void setWidth(int width);
}
