/*
 * Forwards AudioTrack stream events to the AudioOutput in the holder's second slot, sending them
 * with -1 on its events channel. Data requests and tear-downs send event 9, and the end of
 * presentation sends event 10.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackEventCallback extends AudioTrack.StreamEventCallback {
    public final MultiTypeHolder holder;

    /**
     * holder.second must hold an AudioOutput when a callback fires, or the cast throws
     * ClassCastException.
     */
    public AudioTrackEventCallback(MultiTypeHolder holder) {
        this.holder = holder;
    }

    @Override // android.media.AudioTrack.StreamEventCallback
    public final void onDataRequest(AudioTrack audioTrack, int i) {
        ((AudioOutput) this.holder.second).events.send(-1, new ListenerEvent(9));
    }

    @Override // android.media.AudioTrack.StreamEventCallback
    public final void onPresentationEnded(AudioTrack audioTrack) {
        ((AudioOutput) this.holder.second).events.send(-1, new ListenerEvent(10));
    }

    @Override // android.media.AudioTrack.StreamEventCallback
    public final void onTearDown(AudioTrack audioTrack) {
        ((AudioOutput) this.holder.second).events.send(-1, new ListenerEvent(9));
    }
}
