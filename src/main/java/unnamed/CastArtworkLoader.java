/*
 * Shows the first artwork image of the current Cast media item in an ImageView, and falls back to
 * a placeholder when there is none. A session connecting installs an ArtworkCallback on the
 * fetcher and starts a load, and each media status update reloads. The session ending clears the
 * fetcher, detaches the callback and restores the placeholder. loadArtwork reads mediaClient,
 * which it shares with CastUiController and which is cleared here when the session ends.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.common.images.WebImage;

import java.util.List;

public final class CastArtworkLoader extends CastUiController {
    public final ArtworkFetcher remoteClient;
    public final ArtworkListener listener;
    public final Bitmap placeholder;
    public final View placeholderView;
    public final ImageView artworkView;

    public CastArtworkLoader(ImageView artworkView, ExpandedControllerActivity expandedControllerActivity, ImageHints imageHints, View placeholderView, ArtworkListener listener) {
        this.artworkView = artworkView;
        this.listener = listener;
        // Stays null if loading the Cast context fails, and then the media options step below is
        // skipped.
        ConstraintTracker castContext = null;
        this.placeholder = null;
        this.placeholderView = placeholderView;
        CastLogger logger = ConstraintTracker.logger;
        ThreadChecks.checkMainThread();
        try {
            castContext = ConstraintTracker.fromContext(expandedControllerActivity);
        } catch (RuntimeException e) {
            Object[] args = {e};
            CastLogger errorLogger = ConstraintTracker.logger;
            Log.e(errorLogger.tag, errorLogger.format("Failed to load module from Google Play services. Cast will not work properly. Might due to outdated Google Play services. Ignoring this failure silently.", args));
        }
        if (castContext != null) {
            ThreadChecks.checkMainThread();
            CastMediaOptions mediaOptions = castContext.options.mediaOptions;
            if (mediaOptions != null) {
                mediaOptions.d();
            }
        }
        this.remoteClient = new ArtworkFetcher(expandedControllerActivity.getApplicationContext());
    }

    @Override
    public final void onMediaStatusUpdated() {
        loadArtwork();
    }

    @Override
    public final void onSessionConnected(CastSessionHandle session) {
        super.onSessionConnected(session);
        // A new callback is installed on each connect because onSessionEnded sets it to null.
        this.remoteClient.callback = new ArtworkCallback(this);
        // The placeholder goes up first, so when a placeholder view exists the old artwork is
        // hidden while the new load runs.
        showPlaceholder();
        loadArtwork();
    }

    @Override
    public final void onSessionEnded() {
        ArtworkFetcher fetcher = this.remoteClient;
        // The fetcher is cleared and its callback detached before the placeholder is shown.
        // Dropping mediaClient makes later loadArtwork calls go straight to the placeholder.
        fetcher.clear();
        fetcher.callback = null;
        showPlaceholder();
        this.mediaClient = null;
    }

    /**
     * Takes the URL of the first WebImage in the media metadata and ignores any others, so
     * metadata with three images loads only the first. A missing client, session, media info,
     * metadata or image list, or an empty list, shows the placeholder instead.
     */
    public final void loadArtwork() {
        MediaClientHandle client = this.mediaClient;
        if (client != null && client.hasMediaSession()) {
            MediaInfo mediaInfo = client.getMediaInfo();
            Uri uri = null;
            if (mediaInfo != null) {
                MediaMetadata mediaMetadata = mediaInfo.d;
                if (mediaMetadata != null) {
                    List images = mediaMetadata.a;
                    if (images != null && images.size() > 0) {
                        uri = ((WebImage) images.get(0)).b;
                    }
                }
            }
            if (uri == null) {
                showPlaceholder();
                return;
            } else {
                this.remoteClient.load(uri);
                return;
            }
        }
        showPlaceholder();
    }

    /**
     * When a placeholder view exists it becomes VISIBLE (0) and the artwork view INVISIBLE (4),
     * which hides the artwork but keeps its layout space. The artwork view is not made visible
     * again here.
     */
    public final void showPlaceholder() {
        View view = this.placeholderView;
        if (view != null) {
            view.setVisibility(0);
            this.artworkView.setVisibility(4);
        }
        Bitmap bitmap = this.placeholder;
        if (bitmap != null) {
            this.artworkView.setImageBitmap(bitmap);
        }
    }
}
