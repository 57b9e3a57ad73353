/*
 * A Producer built on a given Scheduler, adding no behavior of its own.
 */
package unnamed;

public final class BridgeAdapter extends Producer {
   public BridgeAdapter(Scheduler scheduler) {
      super(scheduler);
   }
}
