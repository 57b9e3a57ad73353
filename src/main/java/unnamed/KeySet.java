/*
 * Mutable set view over the keys of a BuilderMap. Membership, size, iteration and removal all read
 * or change the backing map, so changes show through in both directions. Bulk operations and
 * remove call the map's checkIsMutable before changing anything.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class KeySet extends BaseMutableSet implements Serializable {
	public static final KeySet EMPTY = new KeySet(BuilderMap.EMPTY);
	public final BuilderMap map;

	public KeySet(BuilderMap backing) {
		super(0);
		backing.getClass();
		this.map = backing;
	}

	public KeySet() {
		super(0);
		this.map = new BuilderMap();
	}

	public final boolean add(Object element) {
		// Reports a change only when addKey returns a non-negative index.
		return this.map.addKey(element) >= 0;
	}

	public final boolean addAll(Collection elements) {
		elements.getClass();
		this.map.checkIsMutable();
		return super.addAll(elements);
	}

	@Override
	public final int getSize() {
		return this.map.count;
	}

	public final void clear() {
		this.map.clear();
	}

	public final boolean contains(Object element) {
		return this.map.containsKey(element);
	}

	public final boolean isEmpty() {
		return this.map.isEmpty();
	}

	public final Iterator iterator() {
		return new BuilderMapIterator(this.map, 1);
	}

	public final boolean remove(Object element) {
		BuilderMap backing = this.map;
		backing.checkIsMutable();
		// A negative index means the key is absent, so nothing is removed and false is returned.
		int index = backing.findKey(element);
		if (index < 0) {
			return false;
		} else {
			backing.removeKeyAt(index);
			return true;
		}
	}

	public final boolean removeAll(Collection elements) {
		elements.getClass();
		this.map.checkIsMutable();
		return super.removeAll(elements);
	}

	public final boolean retainAll(Collection elements) {
		elements.getClass();
		this.map.checkIsMutable();
		return super.retainAll(elements);
	}
}
