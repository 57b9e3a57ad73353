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

public final class PlayerJsBridge {
    public final boolean isPrimary;
    public final Handler mainHandler;
    public boolean ready;

    /**
     * The context and listener arguments are not stored.
     */
    public PlayerJsBridge(boolean isPrimary, Context context, PlayerEventListener listener) {
        this.isPrimary = isPrimary;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @JavascriptInterface
    public final void addFavorite(String url, String title, String duration, String type) throws NoSuchMethodException, InvocationTargetException {
        // Each getClass call throws NullPointerException on a null argument before any state
        // changes.
        url.getClass();
        title.getClass();
        duration.getClass();
        type.getClass();
        Matcher matcher = Pattern.compile("https?:\\/\\/(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*", 2).matcher(url);
        String videoId = matcher.find() ? matcher.group(1) : null;
        // If the URL holds no id, the method returns without touching title, duration or storage.
        if (videoId != null) {
            PlayerState.title.getClass();
            PlayerState.title.updateState(null, title);
            StateHolder durationState = PlayerState.duration;
            // ISO-8601 duration such as "PT1H2M3S" is reduced to its hour, minute and second parts
            String remaining = Pattern.compile("PT").matcher(duration).replaceAll("");
            remaining.getClass();
            String seconds = "";
            String hours = StringMatchKt.contains(remaining, "H", false) ? ((String[]) ((Collection) StringMatchKt.split(remaining, new String[]{"H"}, 6)).toArray(new String[0]))[0] : "";
            if (StringMatchKt.contains(remaining, "H", false)) {
                // Drops the hour part so the minute split only sees what follows, e.g. "1H2M3S"
                // becomes "2M3S".
                remaining = StringUtilsKt.replace(remaining, ((String[]) ((Collection) StringMatchKt.split(remaining, new String[]{"H"}, 6)).toArray(new String[0]))[0] + new TextRegex("H"), "");
            }
            String minutes = StringMatchKt.contains(remaining, "M", false) ? ((String[]) ((Collection) StringMatchKt.split(remaining, new String[]{"M"}, 6)).toArray(new String[0]))[0] : "";
            if (StringMatchKt.contains(remaining, "M", false)) {
                remaining = StringUtilsKt.replace(remaining, ((String[]) ((Collection) StringMatchKt.split(remaining, new String[]{"M"}, 6)).toArray(new String[0]))[0] + new TextRegex("M"), "");
            }
            if (StringMatchKt.contains(remaining, "S", false)) {
                seconds = ((String[]) ((Collection) StringMatchKt.split(remaining, new String[]{"S"}, 6)).toArray(new String[0]))[0];
            }
            // Parts must be whole numbers or parseInt throws. "PT1H2M3S" gives 1*3600 + 2*60 + 3 =
            // 3723. Missing parts count as 0.
            int totalSeconds = !ColumnLayouts.areEqual(hours, "") ? Integer.parseInt(hours) * 3600 : 0;
            if (!ColumnLayouts.areEqual(minutes, "")) {
                totalSeconds += Integer.parseInt(minutes) * 60;
            }
            Long durationSeconds = Long.valueOf(!ColumnLayouts.areEqual(seconds, "") ? totalSeconds + Integer.parseInt(seconds) : totalSeconds);
            durationState.getClass();
            durationState.updateState(null, durationSeconds);
            // When historySet is true nothing is stored, but title and duration state have already
            // been updated.
            if (Boolean.valueOf(((Boolean) AppSettings.historySet.getValue()).booleanValue()).booleanValue()) {
                return;
            }
            // Reads back the duration just stored, in seconds.
            long playTime = ((Number) durationState.getValue()).longValue();
            // "his" writes a history row and "fav" writes a favorite row. Any other type only
            // saves the play time under "hisPlayTm".
            if (type.equals("his")) {
                IgeBlockApplication.companion.getClass();
                IgeBlockApplication blockApplication = IgeBlockApplication.instance;
                blockApplication.getClass();
                HistoryDao historyDao = BlockDatabase.provider.getDatabase(blockApplication).historyDao();
                // The thumbnail URL is built from the video id alone.
                String thumbnailUrl = StringFormatter.concat("https://i.ytimg.com/vi/", videoId, "/hqdefault.jpg");
                long time = new Date().getTime();
                HistoryEntry historyEntry = new HistoryEntry(playTime, time, videoId, title, thumbnailUrl);
                historyDao.getClass();
                DbCalls.perform(historyDao.database, false, true, new DaoTask(20, historyDao, historyEntry));
                return;
            }
            if (type.equals("fav")) {
                IgeBlockApplication.companion.getClass();
                IgeBlockApplication blockApplication2 = IgeBlockApplication.instance;
                blockApplication2.getClass();
                FavoriteDao favoriteDao = BlockDatabase.provider.getDatabase(blockApplication2).favoriteDao();
                String thumbnailUrl2 = StringFormatter.concat("https://i.ytimg.com/vi/", videoId, "/hqdefault.jpg");
                long time2 = new Date().getTime();
                FavoriteEntry favoriteEntry = new FavoriteEntry(playTime, time2, videoId, title, thumbnailUrl2);
                favoriteDao.getClass();
                DbCalls.perform(favoriteDao.database, false, true, new DaoTask(16, favoriteDao, favoriteEntry));
                return;
            }
            IgeBlockApplication.companion.getClass();
            Preferences.getInstance().putLong("hisPlayTm", playTime);
        }
    }

    @JavascriptInterface
    public final void ended() {
        String playMode;
        // Only the non-primary bridge reacts to playback end.
        if (this.isPrimary) {
            return;
        }
        PlayerState.setSeeking(false);
        boolean pipAllowed = ((Boolean) PlayerState.isPipAllowed.getValue()).booleanValue();
        playMode = (String) AppSettings.playMode.getValue();
        IgeBlockApplication.companion.getClass();
        // lastClose takes precedence: the activity is finished and no further end handling runs.
        if (Preferences.getInstance().getBoolean("lastClose", false)) {
            MainActivity mainActivity = (MainActivity) PlayerState.activity.getValue();
            if (mainActivity != null) {
                mainActivity.finish();
                return;
            }
            return;
        }
        // A confirmed stop request is consumed: both flags reset so the next end is handled
        // normally.
        if (((Boolean) PlayerState.stopRequested.getValue()).booleanValue() && ((Boolean) PlayerState.stopConfirmed.getValue()).booleanValue()) {
            Boolean bool = Boolean.FALSE;
            PlayerState.stopRequested.updateState(null, bool);
            PlayerState.stopConfirmed.updateState(null, bool);
            PlayerState.setTitle("");
            PlayerState.setSeeking(false);
            return;
        }
        if (pipAllowed) {
            this.mainHandler.post(new RotationRunnable(6));
            return;
        }
        // Without picture-in-picture, the posted action depends on playMode "2" or an open quality
        // menu, then "3", then anything else.
        if (ColumnLayouts.areEqual(playMode, "2") || ((Boolean) PlayerState.isQualityMenuOpen.getValue()).booleanValue()) {
            this.mainHandler.post(new RotationRunnable(7));
        } else if (ColumnLayouts.areEqual(playMode, "3")) {
            this.mainHandler.post(new RotationRunnable(8));
        } else {
            this.mainHandler.post(new RotationRunnable(9));
        }
    }

    @JavascriptInterface
    public final void onAutoFullScreen(boolean open) {
        // Posted because this is called off the main thread.
        this.mainHandler.post(new ActionRunnable(this, open));
    }

    @JavascriptInterface
    public final void pause() {
        // Pause and play only affect the seeking flag of the non-primary bridge.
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
        StateHolder activity = PlayerState.activity;
        PlayerController controller = (PlayerController) PlayerState.controller.getValue();
    }
}
