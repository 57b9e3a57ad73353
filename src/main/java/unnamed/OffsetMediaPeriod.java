/*
 * Wraps an upstream playback period and shifts its timeline by offsetUs. Positions sent upstream
 * have the offset subtracted, and positions coming back have it added. prepare must run first: it
 * stores the outer callback and registers this wrapper as the upstream's callback, so prepare and
 * continue-loading notifications reach the outer callback naming this wrapper. Streams handed out
 * are OffsetStream wrappers around upstream streams.
 */
package unnamed;

public final class OffsetMediaPeriod implements PlaybackPeriod, PeriodCallback {
	public PeriodCallback callback;
	public final PlaybackPeriod upstream;
	public final long offsetUs;

	public OffsetMediaPeriod(PlaybackPeriod upstream, long offsetUs) {
		super();
		this.upstream = upstream;
		this.offsetUs = offsetUs;
	}

	@Override
	public void onPrepared(PlaybackPeriod source) {
		this.callback.onPrepared(this);
	}

	@Override
	public long selectTracks(Selection[] selections, boolean[] mayRetainStreamFlags, StreamSource[] streams, boolean[] streamResetFlags, long positionUs) {
		StreamSource[] upstreamStreams = new StreamSource[streams.length];
		for (int i = 0; i < streams.length; i++) {
			OffsetStream wrapper = (OffsetStream) streams[i];
			upstreamStreams[i] = wrapper != null ? wrapper.upstream : null;
		}
		long actualPositionUs = this.upstream.selectTracks(selections, mayRetainStreamFlags, upstreamStreams, streamResetFlags, positionUs - this.offsetUs);
		for (int i = 0; i < streams.length; ++i) {
			StreamSource upstreamStream = upstreamStreams[i];
			if (upstreamStream == null) {
				streams[i] = null;
			} else {
				StreamSource existing = streams[i];
				if (existing == null || ((OffsetStream) existing).upstream != upstreamStream) {
					streams[i] = new OffsetStream(upstreamStream, this.offsetUs);
				}
			}
		}
		// Example: with offset 1000000 and positionUs 5000000, upstream gets 4000000, and a
		// returned 4000000 becomes 5000000.
		return actualPositionUs + this.offsetUs;
	}

	@Override
	public void onContinueLoadingRequested(LoadableSource source) {
		PlaybackPeriod child = (PlaybackPeriod) source;
		LoadableCallback loadableCallback = this.callback;
		loadableCallback.onContinueLoadingRequested(this);
	}

	@Override
	public boolean isLoading() {
		return this.upstream.isLoading();
	}

	@Override
	public long getAdjustedSeekPositionUs(long positionUs, SeekSettings seekParameters) {
		return this.upstream.getAdjustedSeekPositionUs(positionUs - this.offsetUs, seekParameters) + this.offsetUs;
	}

	@Override
	public void maybeThrowPrepareError() {
		String deviceInfo = DeviceInfo.description;
		this.upstream.maybeThrowPrepareError();
	}

	@Override
	public long getBufferedPositionUs() {
		long bufferedPosition = this.upstream.getBufferedPositionUs();
		// Long.MIN_VALUE passes through unshifted; adding the offset would turn this special value
		// into an ordinary position.
		if (bufferedPosition == Long.MIN_VALUE) {
			return Long.MIN_VALUE;
		} else {
			return bufferedPosition + this.offsetUs;
		}
	}

	@Override
	public void maybeThrowStreamError() {
		this.upstream.maybeThrowStreamError();
	}

	@Override
	public long seekToUs(long positionUs) {
		return this.upstream.seekToUs(positionUs - this.offsetUs) + this.offsetUs;
	}

	@Override
	public void reevaluateBuffer(long positionUs) {
		this.upstream.reevaluateBuffer(positionUs - this.offsetUs);
	}

	@Override
	public long readDiscontinuity() {
		long position = this.upstream.readDiscontinuity();
		// This value is returned unshifted, in the same way as Long.MIN_VALUE in the buffered and
		// next-load positions.
		if (position == -9223372036854775807L) {
			return -9223372036854775807L;
		} else {
			return position + this.offsetUs;
		}
	}

	@Override
	public void prepare(PeriodCallback newCallback, long positionUs) {
		this.callback = newCallback;
		this.upstream.prepare(this, positionUs - this.offsetUs);
	}

	@Override
	public TrackGroupList getTrackGroups() {
		return this.upstream.getTrackGroups();
	}

	@Override
	public boolean continueLoading(LoadInfo params) {
		LoadInfoBuilder builder = new LoadInfoBuilder(0);
		// Only the playback position is shifted; speed and last rebuffer time are copied
		// unchanged.
		builder.playbackPositionUs = params.playbackPositionUs - this.offsetUs;
		builder.speed = params.speed;
		builder.lastRebufferTimeMs = params.lastRebufferTimeMs;
		return this.upstream.continueLoading(new LoadInfo(builder));
	}

	@Override
	public long getNextLoadPositionUs() {
		long next = this.upstream.getNextLoadPositionUs();
		if (next == Long.MIN_VALUE) {
			return Long.MIN_VALUE;
		} else {
			return next + this.offsetUs;
		}
	}

	@Override
	public void discardBuffer(long positionUs) {
		this.upstream.discardBuffer(positionUs - this.offsetUs);
	}
}
