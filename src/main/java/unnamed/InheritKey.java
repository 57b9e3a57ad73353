/*
 * Every InheritKey equals every other, and hashCode reads no instance state, so all instances act
 * as the same key.
 */
package unnamed;

public final class InheritKey {
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InheritKey)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int hash = HashUtils.combine(FlagPolicy.Inherit.hashCode() * 31, 29791, true);
    return Boolean.hashCode(true) + hash;
  }
}
