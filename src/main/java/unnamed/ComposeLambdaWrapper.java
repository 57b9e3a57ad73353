/*
 * Stored call to RectHelpersKt.render. It keeps every argument except the composer, and each
 * invoke replays the call with the composer it is given and returns Unit.
 */
package unnamed;

public final class ComposeLambdaWrapper implements SuspendFunction {
   public final float value;
   public final Function function;
   public final PaddingSpec padding;
   public final boolean enabled;
   public final ContentSpec content;
   public final int index;
   public final Task2 task;
   public final LayoutSpec layout;
   public final StateSpec state;
   /**
    * Changed flags from the first call; invoke sets bit 0 and passes the result through
    * updateChangedFlags before each replay.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public ComposeLambdaWrapper(float value, Function function, PaddingSpec padding, boolean enabled, ContentSpec content, int index, Task2 task, LayoutSpec layout, StateSpec state, int changedFlags, int defaultFlags) {
      this.value = value;
      this.function = function;
      this.padding = padding;
      this.enabled = enabled;
      this.content = content;
      this.index = index;
      this.task = task;
      this.layout = layout;
      this.state = state;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerObj, Object changed) {
      Composer composer = (Composer)composerObj;
      int flags = SnapshotStateKt.updateChangedFlags(this.changedFlags | 1);
      RectHelpersKt.render(this.value, this.function, this.padding, this.enabled, this.content, this.index, this.task, this.layout, this.state, composer, flags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
