/*
 * Base for group items that hold a name, an unmodifiable view of the given category list, and
 * whether the item belongs to the all group.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class AbstractNamedGroup implements GroupItem {
  public final String name;
  public final List categories;
  public final boolean isInAllGroup;

  public AbstractNamedGroup(String name, List categories, boolean isInAllGroup) {
    this.name = name;
    this.categories = Collections.unmodifiableList(categories);
    this.isInAllGroup = isInAllGroup;
  }
}
