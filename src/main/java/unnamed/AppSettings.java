package unnamed;

import android.content.res.Resources;

import java.util.Map;

/**
 * App settings held as observable state and persisted in the preference store.<br>
 * (String, Boolean, Float)
 */
@SuppressWarnings("ALL")
public final class AppSettings {

    /**
     * Boolean settings with their start values. Each field name matches the preference key that
     * the save and toggle methods below use for it.
     */
    public final static LogTag<Boolean>
            adBlock = StateFactory.create(true),
            adMute = StateFactory.create(true),
            useMediaController = StateFactory.create(true),
            disConnectBluetooth = StateFactory.create(false),
            useAudioRepeat = StateFactory.create(true),
            useSwipeRefresh = StateFactory.create(true),
            addictedBlock = StateFactory.create(false),
            shortsBlock = StateFactory.create(true),
            nextHide = StateFactory.create(true),
            mainVideoPlay = StateFactory.create(true),
            autoFullScreen = StateFactory.create(false),
            rotateFullScreen = StateFactory.create(false),
            autoConcentration = StateFactory.create(false),
            leftHand = StateFactory.create(false),
            theme = StateFactory.create("default"),
            menuHide = StateFactory.create(false),
            menuIsHide = StateFactory.create(false),
            gestureAction = StateFactory.create("def"),
            audioModeCode = StateFactory.create("noti"),
            pip = StateFactory.create(true),
            pipLeaveHint = StateFactory.create(true),
            mini = StateFactory.create(true),
            miniPosition = StateFactory.create("last");

    /**
     * Supported interface languages keyed by two-letter code. The locale default below uses the
     * system language only when its code is a key here.
     */
    public static final Map<String, LanguageOption> languages = EmptySets.mapOf(new LanguageOption[] {
            new LanguageOption("en", "English"),
            new LanguageOption("de", "Deutsch"),
            new LanguageOption("es", "Español"),
            new LanguageOption("fr", "Français"),
            new LanguageOption("hi", "हिंदी"),
            new LanguageOption("it", "Italiano"),
            new LanguageOption("ja", "日本語"),
            new LanguageOption("ko", "한국어"),
            new LanguageOption("pt", "Português"),
            new LanguageOption("ro", "Română"),
            new LanguageOption("ru", "Русский"),
            new LanguageOption("tr", "Türkçe"),
            new LanguageOption("ur", "اردو"),
            new LanguageOption("vi", "Tiếng Việt"),
            new LanguageOption("zh", "中国人")
    });

    // Stored locale, defaulting to the system language when supported, else English
    public final static LogTag<String>
            locale = StateFactory.create(PreferenceProvider.get().getString("locale",
            languages.containsKey(Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage()) ?
                    Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage() : "en"
    ));

    /**
     * Declared apart from the block above, but still flipped through toggleSetting under its own
     * name.
     */
    public final static LogTag<Boolean>
            historySet = StateFactory.create(false);

    public final static LogTag<Float>
            playbackSpeed = StateFactory.create(1.0f);

    public final static LogTag<Boolean>
            landscapeMode = StateFactory.create(false),
            autoCc = StateFactory.create(false);

    /**
     * String settings. playMode and quality keep their choices as strings, so they are saved
     * through saveStringSetting.
     */
    public final static LogTag<String>
            playMode = StateFactory.create("1"),
            quality = StateFactory.create("0"),
            tagFilter = StateFactory.create(""),
            searchKeyword = StateFactory.create(""),
            apiToken = StateFactory.create(""),
            customHost = StateFactory.create(""),
            userAgent = StateFactory.create("");

    public final static LogTag<Boolean>
            showTips = StateFactory.create(true);

    /**
     * Updates the observable state first, then persists under the same key. Only pip and
     * landscapeMode are handled; any other key does nothing.
     */
    public static void saveBooleanSetting(String key, boolean isChecked) {
        switch (key) {
            case "pip":
                AppSettings.pip.setValue(null, isChecked);
                PreferenceProvider.get().put(key, isChecked);
                break;

            case "landscapeMode":
                AppSettings.landscapeMode.setValue(null, isChecked);
                PreferenceProvider.get().put(key, isChecked);
                break;
        }
    }

    /**
     * Same update-then-persist pattern for string choices. The value is stored as given, with no
     * check against allowed options, so locale is not checked against languages. Unknown keys are
     * ignored.
     */
    public static void saveStringSetting(String key, String selectedValue) {
        switch (key) {
            case "theme":
                AppSettings.theme.setValue(null, selectedValue);
                PreferenceProvider.get().put(key, selectedValue);
                break;

            case "gestureAction":
                AppSettings.gestureAction.setValue(null, selectedValue);
                PreferenceProvider.get().put(key, selectedValue);
                break;

            case "audioModeCode":
                AppSettings.audioModeCode.setValue(null, selectedValue);
                PreferenceProvider.get().put(key, selectedValue);
                break;

            case "miniPosition":
                AppSettings.miniPosition.setValue(null, selectedValue);
                PreferenceProvider.get().put(key, selectedValue);
                break;

            case "locale":
                AppSettings.locale.setValue(null, selectedValue);
                PreferenceProvider.get().put(key, selectedValue);
                break;

            case "quality":
                AppSettings.quality.setValue(null, selectedValue);
                PreferenceProvider.get().put(key, selectedValue);
                break;

            case "playMode":
                AppSettings.playMode.setValue(null, selectedValue);
                PreferenceProvider.get().put(key, selectedValue);
                break;
        }
    }

    /**
     * Flips a boolean setting by its key. Keys not listed here, such as showTips or any string
     * setting, are ignored without error.
     */
    public static void toggleSetting(String key) {
        switch (key) {
            case "adBlock":
                toggleFlag(adBlock, key);
                break;
            case "adMute":
                toggleFlag(adMute, key);
                break;
            case "disConnectBluetooth":
                toggleFlag(disConnectBluetooth, key);
                break;
            case "useMediaController":
                toggleFlag(useMediaController, key);
                break;
            case "addictedBlock":
                toggleFlag(addictedBlock, key);
                break;
            case "pip":
                toggleFlag(pip, key);
                break;
            case "shortsBlock":
                toggleFlag(shortsBlock, key);
                break;
            case "pipLeaveHint":
                toggleFlag(pipLeaveHint, key);
                break;
            case "autoFullScreen":
                toggleFlag(autoFullScreen, key);
                break;
            case "nextHide":
                toggleFlag(nextHide, key);
                break;
            case "menuIsHide":
                toggleFlag(menuIsHide, key);
                break;
            case "rotateFullScreen":
                toggleFlag(rotateFullScreen, key);
                break;
            case "useAudioRepeat":
                toggleFlag(useAudioRepeat, key);
                break;
            case "leftHand":
                toggleFlag(leftHand, key);
                break;
            case "menuHide":
                toggleFlag(menuHide, key);
                break;
            case "autoConcentration":
                toggleFlag(autoConcentration, key);
                break;
            case "autoCc":
                toggleFlag(autoCc, key);
                break;
            case "landscapeMode":
                toggleFlag(landscapeMode, key);
                break;
            case "useSwipeRefresh":
                toggleFlag(useSwipeRefresh, key);
                break;
            case "mainVideoPlay":
                toggleFlag(mainVideoPlay, key);
                break;
            case "historySet":
                toggleFlag(historySet, key);
                break;
            case "mini":
                toggleFlag(mini, key);
                break;
        }
    }

    /**
     * The flag must hold a non-null value, since negating it unboxes it. The value is read again
     * after the flip, so the stored value always equals the new state: true becomes false and
     * false is written.
     */
    public static void toggleFlag(LogTag<Boolean> flag, String key) {
        flag.setValue(null, !flag.getValue());
        PreferenceProvider.get().put(key, flag.getValue());
    }
}
