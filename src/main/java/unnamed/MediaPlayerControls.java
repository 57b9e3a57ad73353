/*
 * Declares the operations a media player exposes to callers. They cover lifecycle (prepare, start,
 * stop, release), transport (play, pause, seeks by position, item or step), and a media item queue
 * edited by index and range. It also covers output targets (Surface, SurfaceHolder, SurfaceView,
 * TextureView), volume and audio settings, and read-only state such as positions, durations,
 * timelines, tracks and cues. Android Bundle values carry player extras and custom command
 * arguments. The interface fixes no call order, so any ordering rule lives in the implementations.
 */
package unnamed;

import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.List;

public interface MediaPlayerControls
{
    void prepare();

    PlaybackParamsInfo getPlaybackParameters();

    AudioAttributesInfo getAudioAttributes();

    long getContentBufferedPosition();

    void setShuffleFlag(int i, boolean z);

    void setRepeatModeValue(int i);

    TrackSelectorInfo getTrackSelector();

    void seekToNext();

    void seekToPrevious();

    void stopAll();

    /**
     * The two ints are passed straight through; whether they are indices, counts or bounds is
     * decided by the implementation.
     */
    void moveMediaItemRange(int i, int i2);

    /**
     * setTextureView and clearTextureView both take the view, so clearing can name the specific
     * target to drop.
     */
    void setTextureView(TextureView textureView);

    void removeMediaItemAt(int i);

    void clearVideoOutput();

    int getRepeatMode();

    TimelineInfo getCurrentTimeline();

    /**
     * SurfaceView targets are set and cleared the same way, both by passing the view.
     */
    void setSurfaceViewTarget(SurfaceView surfaceView);

    /**
     * Raw List parameters here and in the other queue setters leave the element type unchecked at
     * compile time.
     */
    void setMediaItemsList(List list);

    void replaceMediaItems(int i, int i2, List list);

    long getTotalBufferedDuration();

    void setPlaybackParameters(PlaybackParamsInfo playbackParameters);

    TrackInfo getTrackInfo();

    void setVolumeLevel(int i);

    DeviceInfoData getDeviceInfo();

    void seekToPosition(long j);

    void pauseNow();

    void removeMediaItemsRange(int i, int i2);

    boolean hasNextMediaItem();

    void start();

    Bundle getPlayerExtras();

    void setSurfaceHolderTarget(SurfaceHolder surfaceHolder);

    /**
     * A custom command goes out as a CommandRequest plus Bundle arguments and comes back as a
     * CommandResult.
     */
    CommandResult sendCustomCommand(CommandRequest command, Bundle bundle);

    void seekBackward();

    /**
     * Listener objects are PlayerItem values, added at the end here or at an index through
     * insertListenerObject, and removed by removeListenerObject.
     */
    void addListenerObject(PlayerItem item);

    void insertListenerObject(PlayerItem item, int i);

    VideoSizeInfo getVideoSize();

    void setMuteFlag(boolean z);

    void setMaxSpeedIndex(int i);

    long getMaxSeekToPreviousPosition();

    long getSeekForwardIncrement();

    void setCurrentMediaItems(int i, List list);

    void disableCaptions();

    long getContentDuration();

    int getPlaybackState();

    void resetQueue();

    void clearSurface();

    void setCurrentMediaItemIndex(int i);

    /**
     * setListener and getEventListener form a single-listener pair, separate from the PlayerItem
     * listener methods.
     */
    void setListener(PlayerEventListener listener);

    CueListInfo getCueList();

    void setPlaybackSpeed(float f);

    /**
     * The richest queue setter: a start index, the items and a long position together, versus
     * setMediaItemsList and setCurrentMediaItems.
     */
    void setMediaItemsAt(int i, List list, long j);

    boolean hasPreviousMediaItem();

    TimelineInfo getTimelineSnapshot();

    int getCurrentMediaItemIndex();

    AudioSessionInfo getAudioSessionInfo();

    PlayerEventListener getEventListener();

    /**
     * The boolean travels with the attributes; what it switches is left to the implementation.
     */
    void setAudioAttributesOptions(AudioAttributesInfo audioAttributes, boolean z);

    long getCurrentPosition();

    long getDuration();

    float getVolume();

    int getMediaItemCount();

    void setTimelineOverride(TimelineInfo tracksInfo);

    void setSurfaceTarget(Surface surface);

    void clearCaptions();

    boolean isPlaying();

    boolean isLoadingNow();

    int getPlaybackSuppressionReason();

    long getBufferedPosition();

    int getVideoScalingMode();

    long getTotalDuration();

    void setAudioSessionIdValue(int i);

    void seekToMediaItem(int i, long j);

    void setShuffleModeEnabled(boolean z);

    TextComponentInfo getTextComponent();

    /**
     * Analytics sinks are added here and removed through removeAnalyticsSink, both by passing the
     * sink.
     */
    void addAnalyticsSink(AnalyticsSink sink);

    void seekToItemAt(PlayerItem item, long j);

    void removeListenerObject(PlayerItem item);

    boolean isLiveStream();

    void clearSurfaceViewTarget(SurfaceView surfaceView);

    void pause();

    void prepareFromCache();

    void setDeviceVolumeLevel(int i, int i2);

    void setPlayWhenReadyFlag(boolean playWhenReady);

    void moveMediaItemsIndex(int i, int i2, int i3);

    void release();

    int getRendererCount();

    int getPlaybackTypeFlag();

    void setVolume(float f);

    void stop();

    long getTrackBufferedDuration();

    void setPlaylistData(List list);

    void removeAnalyticsSink(AnalyticsSink sink);

    VideoFormatInfo getVideoFormatInfo();

    long getCurrentLiveOffset();

    boolean isDeviceMuted();

    int getCurrentPeriodIndex();

    void seekToDefault();

    void clearTextureView(TextureView textureView);

    void addListenerItem(PlayerItem item);

    PlaylistMetadataInfo getPlaylistMetadata();

    void seekToStart();

    void reloadCurrent();

    boolean isMediaPlaying();
}
