/*
 * Immutable playlist that keeps its tracks in five groups (video, audio, subtitle, image and
 * other) on top of AbstractNamedGroup. The constructor wraps each list read-only and collects
 * uniqueUris in first-seen order, scanning video first and then the other groups. filter builds a
 * narrower copy that keeps only the video, subtitle and image tracks picked by stream keys and
 * leaves audio and other groups empty.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MediaPlaylist extends AbstractNamedGroup {
    /**
     * Shared instance with empty lists and map, no metadata or timing, and enabled false.
     */
    public static final MediaPlaylist EMPTY;
    public final List audioTracks;
    public final List extras;
    public final List imageTracks;
    public final androidx.media3.common.b metadata;
    public final List otherTracks;
    public final Map headers;
    public final List streamKeys;
    public final TimingInfo timing;
    public final List subtitleTracks;
    public final List uniqueUris;
    public final List videoTracks;

    static {
        List empty = Collections.EMPTY_LIST;
        EMPTY = new MediaPlaylist("", empty, empty, empty, empty, empty, empty, null, empty, false, Collections.EMPTY_MAP, empty, null);
    }

    public MediaPlaylist(String name, List items, List videos, List audio, List subtitles, List images, List others, androidx.media3.common.b metadata, List extras, boolean enabled, Map headers, List streamKeys, TimingInfo timing) {
        super(name, items, enabled);
        ArrayList uris = new ArrayList();
        // Duplicates are dropped with List.contains, so two variants sharing one URI add it once;
        // the check is linear, making the whole scan quadratic in the URI count.
        for(int index = 0; index < videos.size(); ++index) {
            Uri uri = ((VariantTrack)videos.get(index)).uri;
            if(!uris.contains(uri)) {
                uris.add(uri);
            }
        }

        // Groups are scanned in this fixed order after video, which sets the order of uniqueUris.
        MediaPlaylist.addUniqueUris(audio, uris);
        MediaPlaylist.addUniqueUris(subtitles, uris);
        MediaPlaylist.addUniqueUris(images, uris);
        MediaPlaylist.addUniqueUris(others, uris);
        this.uniqueUris = Collections.unmodifiableList(((List)uris));
        this.videoTracks = Collections.unmodifiableList(videos);
        this.audioTracks = Collections.unmodifiableList(audio);
        this.subtitleTracks = Collections.unmodifiableList(subtitles);
        this.imageTracks = Collections.unmodifiableList(images);
        this.otherTracks = Collections.unmodifiableList(others);
        this.metadata = metadata;
        // extras alone may be null and stays null; the other lists and the map must be non-null,
        // since unmodifiableList and unmodifiableMap throw on null.
        List unmodifiableList = extras != null ? Collections.unmodifiableList(extras) : null;
        this.extras = unmodifiableList;
        this.headers = Collections.unmodifiableMap(headers);
        this.streamKeys = Collections.unmodifiableList(streamKeys);
        this.timing = timing;
    }

    public static void addUniqueUris(List tracks, ArrayList uris) {
        for(int index = 0; index < tracks.size(); ++index) {
            Uri uri = ((RenditionTrack)tracks.get(index)).uri;
            if(!uris.contains(uri)) {
                uris.add(uri);
            }
        }
    }

    /**
     * Keeps each item whose position matches some key with key.b equal to type and key.c equal to
     * that position, in list order; e.g. keys (0,2) and (0,0) over videos [A,B,C] with type 0
     * yield [A,C].
     */
    public static ArrayList filterByStreamKeys(List list, int type, List streamKeys) {
        ArrayList result = new ArrayList(streamKeys.size());
        for(int index = 0; index < list.size(); ++index) {
            Object item = list.get(index);
            for(int keyIndex = 0; keyIndex < streamKeys.size(); ++keyIndex) {
                StreamKey key = (StreamKey)streamKeys.get(keyIndex);
                if(key.b == type && key.c == index) {
                    result.add(item);
                    // Stops at the first matching key, so an item matched by several keys is added
                    // once.
                    break;
                }
            }
        }

        return result;
    }

    @Override
    public final Object filter(List streamKeys) {
        // Type numbers 0, 1 and 2 select the video, subtitle and image groups; audio and other
        // groups become empty lists in the copy.
        ArrayList videos = MediaPlaylist.filterByStreamKeys(this.videoTracks, 0, streamKeys);
        List empty = Collections.EMPTY_LIST;
        ArrayList subtitles = MediaPlaylist.filterByStreamKeys(this.subtitleTracks, 1, streamKeys);
        ArrayList images = MediaPlaylist.filterByStreamKeys(this.imageTracks, 2, streamKeys);
        List keys = this.streamKeys;
        TimingInfo timing = this.timing;
        // The copy keeps this playlist's own streamKeys, headers, extras and timing; only the
        // track lists change.
        return new MediaPlaylist(this.name, this.items, ((List)videos), empty, ((List)subtitles), ((List)images), empty, this.metadata, this.extras, this.enabled, this.headers, keys, timing);
    }
}
