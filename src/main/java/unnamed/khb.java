/*
 * Returns the first Ad's end-card close delay; an empty list throws IndexOutOfBoundsException.
 */
package unnamed;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class khb implements v8b
{
    @Override
    public final Object a(final ArrayList list, final gt9 context) {
        return ((Ad)list.get(0)).getEndCardCloseDelay();
    }
}
