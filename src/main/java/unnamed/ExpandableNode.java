/*
 * Abstract pointer-input node that reports a chosen icon through onTargetChanged in response to
 * pointer events. On the main pass, the first change whose pointer type passes isActionKey decides
 * what happens: event type 4 marks the node pending and tries to apply an icon, and type 5 ends
 * the pending state. Ending it walks the ancestors to find a node that reapplies its icon, or
 * reports null if there is none. Cancel and detach also end the pending state.
 */
package unnamed;

import java.util.List;

public abstract class ExpandableNode extends AttachableNode implements TreeTraversable, PointerInputNode, LocalsConsumer {
	public BoundsSpec source;
	public HoverIcon target;
	/**
	 * Set by event type 4 and cleared by commitPending, so commitPending acts only once per
	 * pending period.
	 */
	public boolean pending;

	public abstract boolean isActionKey(int pointerType);

	public abstract void onTargetChanged(PointerIconType icon);

	public ExpandableNode(HoverIcon target, BoundsSpec source) {
		super();
		this.source = source;
		this.target = target;
	}

	public final void commitPending() {
		if (pending) {
			pending = false;
			// Only an attached node walks its ancestors; a detached one just drops the pending
			// flag.
			if (attached) {
				ObjectHolder holder = new ObjectHolder();
				NodeTraversal.traverseAncestors(this, new TraversalAction(holder, 2));
				ExpandableNode item = (ExpandableNode) holder.value;
				// If the traversal stored a node, that node reapplies its icon; otherwise null is
				// reported.
				if (item != null) item.finishWithTarget();
				else {
					onTargetChanged(null);
				}
			}
		}
	}

	public final void finishWithTarget() {
		ObjectHolder holder = new ObjectHolder();
		NodeTraversal.traverseAncestors(this, new ActionDispatcher(26, holder));
		ExpandableNode item = (ExpandableNode) holder.value;
		HoverIcon icon = (item != null) ? item.target : null;
		// Falls back to this node's own target when no ancestor node, or no ancestor target, is
		// found.
		if (icon == null) icon = this.target;
		onTargetChanged(icon);
	}

	public final void tryFinish() {
		TouchPoint holder = new TouchPoint();
		holder.flag = true;
		NodeTraversal.traverseDescendants(this, new DescendantCheck(holder));
		// The flag starts true and the descendant check may clear it; the icon is applied only if
		// it stays true.
		if (holder.flag) finishWithTarget();
	}

	@Override
	public final void onCancel() {
		commitPending();
	}

	@Override
	public final void onDetached() {
		commitPending();
	}

	@Override
	public final long boundsExpansion() {
		if (source != null) {
			TintSpec density = Objects2.layoutNode(this).density;
			// Expands the bounds by 10 and 40 density-independent units converted to pixels, and
			// only when source is set; otherwise the expansion is zero.
			return TouchExpansion.of(density.toPx(10.0F), density.toPx(40.0F), density.toPx(10.0F), density.toPx(40.0F));
		}
		return TouchExpansion.of(0, 0, 0, 0);
	}

	@Override
	public final void onPointerEvent(PointerEventData pointerEvent, PointerPass pass, long bounds) {
		if (pass == PointerPass.Main) {
			List item = pointerEvent.changes;
			int size = item.size();
			for (int i = 0; i < size; i++) {
				if (isActionKey(((PointerChange) item.get(i)).pointerType)) {
					int type = pointerEvent.type;
					if (type == 4) {
						pending = true;
						tryFinish();
					} else if (type == 5) {
						commitPending();
					}
					// Returns after the first matching change, so later changes in the same event
					// are ignored.
					return;
				}
			}
		}
	}
}
