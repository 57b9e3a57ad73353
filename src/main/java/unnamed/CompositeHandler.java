/*
 * Fans one event out to a fixed array of handlers, calling each in array order on the caller's
 * thread.
 */
package unnamed;

public final class CompositeHandler implements EventHandler {
    public final EventHandler[] handlers;

    public CompositeHandler(EventHandler[] handlers) {
        this.handlers = handlers;
    }

    @Override
    public final void handle(HandlerEvent messageData) {
        EventHandler[] all = this.handlers;
        int count = all.length;
        // A handler that throws ends the loop, so the handlers after it never receive the event.
        for(int index = 0; index < count; ++index) {
            EventHandler handler = all[index];
            handler.handle(messageData);
        }

    }
}
