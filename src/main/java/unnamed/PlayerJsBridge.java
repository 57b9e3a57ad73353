/*
 * Receives calls from a WebView's JavaScript player and turns them into shared state changes and
 * database writes. addFavorite extracts the video id and the ISO duration and updates the
 * PlayerState title and duration. Unless the historySet setting is true, it then records a history
 * row, a favorite row or a stored play time, depending on type. Playback callbacks update
 * PlayerState, and a primary bridge ignores them. onAutoFullScreen hands its work to the main
 * thread through mainHandler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.wellatia.blocktube.MainActivity;
import com.wellatia.blocktube.common.app.IgeBlockApplication;
import com.wellatia.blocktube.database.db.BlockDatabase;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerJsBridge {
    /**
     * When true, ended, pause and play return at once; addFavorite and onAutoFullScreen still act.
     */
    public final boolean isPrimary;
    /**
     * JavaScript interface methods run on a WebView background thread, so UI work is posted here
     * to reach the main looper.
     */
    public final Handler mainHandler;
    public boolean ready;

    public PlayerJsBridge(boolean isPrimary, Context context, WebView listener) {
        this.isPrimary = isPrimary;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Nothing happens unless the URL yields a video id of 11 letters, digits, underscores or
     * hyphens. A null argument throws NullPointerException at the checks below.
     */
    @JavascriptInterface
    public final void addFavorite(String url, String title, String duration, String type) throws NoSuchMethodException, InvocationTargetException {
        url.getClass();
        title.getClass();
        duration.getClass();
        type.getClass();
        Matcher matcher = Pattern.compile("https?:\\/\\/(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*", Pattern.CASE_INSENSITIVE).matcher(url);
        String videoId = matcher.find() ? matcher.group(1) : null;
        if (videoId != null) {
            PlayerState.title.getClass();
            PlayerState.title.setValue(title);
            MutableStateFlow<Long> durationState = PlayerState.duration;
            // ISO-8601 duration such as "PT1H2M3S" is reduced to its hour, minute and second parts
            String remaining = Pattern.compile("PT").matcher(duration).replaceAll("");
            remaining.getClass();
            String seconds = "";
            // Example for PT1H2M3S: after PT is removed, splitting 1H2M3S on H gives hours 1.
            // Removing 1H leaves 2M3S, which gives minutes 2 and leaves 3S, which gives seconds 3.
            String hours = StringsKt.contains(remaining, "H", false) ? ((String[]) ((Collection) StringsKt.split(remaining, new String[]{"H"}, false, 0)).toArray(new String[0]))[0] : "";
            if (StringsKt.contains(remaining, "H", false)) {
                remaining = StringsKt.replace(remaining, ((String[]) ((Collection) StringsKt.split(remaining, new String[]{"H"}, false, 0)).toArray(new String[0]))[0] + new Regex("H"), "", false);
            }
            String minutes = StringsKt.contains(remaining, "M", false) ? ((String[]) ((Collection) StringsKt.split(remaining, new String[]{"M"}, false, 0)).toArray(new String[0]))[0] : "";
            if (StringsKt.contains(remaining, "M", false)) {
                remaining = StringsKt.replace(remaining, ((String[]) ((Collection) StringsKt.split(remaining, new String[]{"M"}, false, 0)).toArray(new String[0]))[0] + new Regex("M"), "", false);
            }
            if (StringsKt.contains(remaining, "S", false)) {
                seconds = ((String[]) ((Collection) StringsKt.split(remaining, new String[]{"S"}, false, 0)).toArray(new String[0]))[0];
            }
            // Missing parts count as zero, so 1H2M3S gives 3600 + 120 + 3 = 3723 and PT45S gives
            // 45. A part that is not a whole number, such as 1.5, makes parseInt throw.
            int totalSeconds = !Intrinsics.areEqual(hours, "") ? Integer.parseInt(hours) * 3600 : 0;
            if (!Intrinsics.areEqual(minutes, "")) {
                totalSeconds += Integer.parseInt(minutes) * 60;
            }
            Long durationSeconds = Long.valueOf(!Intrinsics.areEqual(seconds, "") ? totalSeconds + Integer.parseInt(seconds) : totalSeconds);
            durationState.getClass();
            durationState.setValue(durationSeconds);
            // When the historySet setting is true, only the title and duration are updated.
            if (Boolean.valueOf(((Boolean) AppSettings.historySet.getValue()).booleanValue()).booleanValue()) {
                return;
            }
            // The parsed duration is read back from state and becomes the play time of the row or
            // preference.
            long playTime = ((Number) durationState.getValue()).longValue();
            if (type.equals("his")) {
                IgeBlockApplication blockApplication = IgeBlockApplication.instance;
                blockApplication.getClass();
                HistoryDao historyDao = BlockDatabase.getInstance(blockApplication).historyDao();
                // Each row gets a thumbnail address built from the video id and the current time
                // in milliseconds.
                String thumbnailUrl = "https://i.ytimg.com/vi/" + videoId + "/hqdefault.jpg";
                long time = new Date().getTime();
                HistoryEntry historyEntry = new HistoryEntry(playTime, time, videoId, title, thumbnailUrl);
                historyDao.getClass();
                historyDao.insert(historyEntry);
                return;
            }
            if (type.equals("fav")) {
                IgeBlockApplication blockApplication2 = IgeBlockApplication.instance;
                blockApplication2.getClass();
                FavoriteDao favoriteDao = BlockDatabase.getInstance(blockApplication2).favoriteDao();
                String thumbnailUrl2 = "https://i.ytimg.com/vi/" + videoId + "/hqdefault.jpg";
                long time2 = new Date().getTime();
                FavoriteEntry favoriteEntry = new FavoriteEntry(playTime, time2, videoId, title, thumbnailUrl2);
                favoriteDao.getClass();
                favoriteDao.insert(favoriteEntry);
                return;
            }
            // Any type other than his or fav stores the duration under the hisPlayTm preference
            // instead of a database row.
            Preferences.settings().put("hisPlayTm", playTime);
        }
    }

    /**
     * On a non-primary bridge, clears the seeking flag first. It then finishes the activity when
     * the lastClose preference is set, or resets a confirmed stop. With isPipAllowed true, it
     * returns before the play mode checks.
     */
    @JavascriptInterface
    public final void ended() {
        String playMode;
        if (this.isPrimary) {
            return;
        }
        PlayerState.setSeeking(false);
        boolean pipAllowed = ((Boolean) PlayerState.isPipAllowed.getValue()).booleanValue();
        playMode = (String) AppSettings.playMode.getValue();
        if (Preferences.settings().getBoolean("lastClose", false)) {
            MainActivity mainActivity = (MainActivity) PlayerState.activity.getValue();
            if (mainActivity != null) {
                mainActivity.finish();
                return;
            }
            return;
        }
        // A stop counts only when both stopRequested and stopConfirmed are true; both are reset
        // and the title is cleared.
        if (((Boolean) PlayerState.stopRequested.getValue()).booleanValue() && ((Boolean) PlayerState.stopConfirmed.getValue()).booleanValue()) {
            Boolean bool = Boolean.FALSE;
            PlayerState.stopRequested.setValue(bool);
            PlayerState.stopConfirmed.setValue(bool);
            PlayerState.setTitle("");
            PlayerState.setSeeking(false);
            return;
        }
        if (pipAllowed) {
            return;
        }
        if (Intrinsics.areEqual(playMode, "2") || ((Boolean) PlayerState.isQualityMenuOpen.getValue()).booleanValue()) {
        } else if (Intrinsics.areEqual(playMode, "3")) {
        } else {
        }
    }

    @JavascriptInterface
    public final void onAutoFullScreen(boolean open) {
        // The open flag travels inside ActionRunnable, which runs on the main looper.
        this.mainHandler.post(new ActionRunnable(this, open));
    }

    /**
     * pause sets PlayerState's seeking flag to false and play sets it to true, except on a primary
     * bridge.
     */
    @JavascriptInterface
    public final void pause() {
        if (this.isPrimary) {
            return;
        }
        PlayerState.setSeeking(false);
    }

    @JavascriptInterface
    public final void play() {
        if (this.isPrimary) {
            return;
        }
        PlayerState.setSeeking(true);
    }

    @JavascriptInterface
    public final void seeking(float time) {
    }

    @JavascriptInterface
    public final void showController(boolean visible) {
        MutableStateFlow<MainActivity> activity = PlayerState.activity;
        PlayerController controller = PlayerState.controller.getValue();
    }
}
