/*
 * Operation that reads an anchor from object slot 1 and a target from object slot 0, then stores
 * the anchor's resolution against the target at the anchor's position between editor.beginUpdate
 * and endUpdate.
 */
package unnamed;

public final class SerializerCodec extends Operation {
    /**
     * Single shared instance with id 0, two int slots and two object slots.
     */
    public static final SerializerCodec INSTANCE = new SerializerCodec(0, 2, 2);

    public SerializerCodec(int id, int intArgs, int objectArgs) {
        super(id, intArgs, objectArgs);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker, OperationContext context) {
        SlotAnchor anchor = (SlotAnchor) args.getObject(1);
        AnchorTarget target = (AnchorTarget) args.getObject(0);
        editor.beginUpdate();
        target.getClass();
        editor.setAt(anchor, anchor.resolve(target));
        editor.endUpdate();
    }
}
