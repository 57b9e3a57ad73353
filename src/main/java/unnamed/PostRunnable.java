package unnamed;

/** Kind 13: the page signed out; the player's state goes back to its start. */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PostRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        PlayerState.resetPlayerState();
    }
}
