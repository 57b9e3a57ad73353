/*
 * Answers one of two questions about a TransitionModel, chosen by kind.
 */
package unnamed;

public final class ConditionSupplier implements Invoker {
   public final TransitionModel state;
   public final int kind;

   public ConditionSupplier(TransitionModel state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
         case 0:
            // Kind 0 hands the question straight to the model's evaluate.
            result = this.state.evaluate();
            break;
         default:
            // Any other kind is true when the current value differs from the target, the clock's
            // start time is not Long.MIN_VALUE, or the active flag is set.
            return !Objects2.areEqual(((ObservableState)this.state.currentState).getValue(), this.state.targetState())
                  || this.state.clock.startTime() != Long.MIN_VALUE
                  || (Boolean)((ObservableState)this.state.activeFlag).getValue();
      }

      return result;
   }
}
