/*
 * A raw List with one extra accessor, peekValue.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {

    Object peekValue();

}
