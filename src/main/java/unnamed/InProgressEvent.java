/*
 * Value holder for an in-progress state that carries the latest Event; equality and hashing depend
 * only on that event.
 */
package unnamed;

public final class InProgressEvent extends ComposeScreens {
    public final Event latestEvent;

    public InProgressEvent(Event latestEvent) {
        super();
        this.latestEvent = latestEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || InProgressEvent.class != other.getClass()) {
            return false;
        }
        InProgressEvent that = (InProgressEvent) other;
        if (!Intrinsics.areEqual(this.latestEvent, that.latestEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on latestEvent directly, so hashing needs a non-null event.
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        // Direction is not a field; the text always shows -1.
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
