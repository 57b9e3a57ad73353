/*
 * Takes its first argument as a value and its second as a FoldOperation, and applies that
 * operation to the value through the given Folder.
 */
package unnamed;

public final class SampleOp extends BaseOp {
   public static final SampleOp DEFAULT = new SampleOp(0, 2, 1);

   @Override
   public final void process(Args args, Folder folder, Scope scope, Sink sink, Meta meta) {
      Object value = args.get(0);
      FoldOperation operation = (FoldOperation)args.get(1);
      folder.apply(operation, value);
   }

   public SampleOp(int first, int second, int third) {
      super(first, second, third);
   }
}
