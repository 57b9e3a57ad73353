/*
 * Holds the app's settings as static observable state flows, each seeded with a fixed default,
 * plus a map of the supported interface languages. Callers change a setting through
 * saveBooleanSetting, saveStringSetting or toggleSetting, keyed by the string that matches the
 * field name. Each of these updates the flow first and then writes the same value to
 * Preferences.settings() under that same key, so observers of the flow and the store agree. Of the
 * fields, only locale is initialised from the preference store; the rest start from their literal
 * defaults.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * App settings held as observable state and persisted in the preference store.<br>
 * (String, Boolean, Float)
 */
@SuppressWarnings("ALL")
public final class AppSettings {

    /**
     * Feature switches, all flipped through toggleSetting, whose key strings match these field
     * names exactly.
     */
    public final static MutableStateFlow<Boolean>
            adBlock = StateFlowKt.MutableStateFlow(true),
            adMute = StateFlowKt.MutableStateFlow(true),
            useMediaController = StateFlowKt.MutableStateFlow(true),
            disConnectBluetooth = StateFlowKt.MutableStateFlow(false),
            useAudioRepeat = StateFlowKt.MutableStateFlow(true),
            useSwipeRefresh = StateFlowKt.MutableStateFlow(true),
            addictedBlock = StateFlowKt.MutableStateFlow(false),
            shortsBlock = StateFlowKt.MutableStateFlow(true),
            nextHide = StateFlowKt.MutableStateFlow(true),
            mainVideoPlay = StateFlowKt.MutableStateFlow(true),
            autoFullScreen = StateFlowKt.MutableStateFlow(false),
            rotateFullScreen = StateFlowKt.MutableStateFlow(false),
            autoConcentration = StateFlowKt.MutableStateFlow(false),
            leftHand = StateFlowKt.MutableStateFlow(false);
    public final static MutableStateFlow<String>
            theme = StateFlowKt.MutableStateFlow("default");
    public final static MutableStateFlow<Boolean>
            menuHide = StateFlowKt.MutableStateFlow(false),
            menuIsHide = StateFlowKt.MutableStateFlow(false);
    public final static MutableStateFlow<String>
            gestureAction = StateFlowKt.MutableStateFlow("def"),
            audioModeCode = StateFlowKt.MutableStateFlow("noti");
    public final static MutableStateFlow<Boolean>
            pip = StateFlowKt.MutableStateFlow(true),
            pipLeaveHint = StateFlowKt.MutableStateFlow(true),
            mini = StateFlowKt.MutableStateFlow(true);
    public final static MutableStateFlow<String>
            miniPosition = StateFlowKt.MutableStateFlow("last");

    /**
     * Maps a two-letter language code to its native display name; its keys are the only system
     * languages locale will adopt as a default, so a device set to "nl" falls back to "en".
     */
    public static final Map<String, String> languages = MapsKt.mapOf(new Pair[] {
            new Pair<>("en", "English"),
            new Pair<>("de", "Deutsch"),
            new Pair<>("es", "Español"),
            new Pair<>("fr", "Français"),
            new Pair<>("hi", "हिंदी"),
            new Pair<>("it", "Italiano"),
            new Pair<>("ja", "日本語"),
            new Pair<>("ko", "한국어"),
            new Pair<>("pt", "Português"),
            new Pair<>("ro", "Română"),
            new Pair<>("ru", "Русский"),
            new Pair<>("tr", "Türkçe"),
            new Pair<>("ur", "اردو"),
            new Pair<>("vi", "Tiếng Việt"),
            new Pair<>("zh", "中国人")
    });

    // Stored locale, defaulting to the system language when supported, else English
    public final static MutableStateFlow<String>
            locale = StateFlowKt.MutableStateFlow(Preferences.settings().getString("locale",
            languages.containsKey(Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage()) ?
                    Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage() : "en"
    ));

    public final static MutableStateFlow<Boolean>
            historySet = StateFlowKt.MutableStateFlow(false);

    /**
     * Float settings where 1.0 means unchanged speed or scale; none of the save or toggle methods
     * here write them.
     */
    public final static MutableStateFlow<Float>
            playbackSpeed = StateFlowKt.MutableStateFlow(1.0f),
            scaleSetting = StateFlowKt.MutableStateFlow(1.0f);

    public final static MutableStateFlow<Boolean>
            landscapeMode = StateFlowKt.MutableStateFlow(false),
            autoCc = StateFlowKt.MutableStateFlow(false);

    /**
     * Of these, only playMode and quality can be written by saveStringSetting; the CSS, script and
     * user-agent flows start empty and no method here changes them.
     */
    public final static MutableStateFlow<String>
            playMode = StateFlowKt.MutableStateFlow("1"),
            quality = StateFlowKt.MutableStateFlow("0"),
            overrideScript = StateFlowKt.MutableStateFlow(""),
            commonCss = StateFlowKt.MutableStateFlow(""),
            adsCss = StateFlowKt.MutableStateFlow(""),
            adsDefCss = StateFlowKt.MutableStateFlow(""),
            userAgent = StateFlowKt.MutableStateFlow("");

    /**
     * Not listed in toggleSetting, so it can't be flipped or persisted through that path.
     */
    public final static MutableStateFlow<Boolean>
            showTips = StateFlowKt.MutableStateFlow(true);


    /**
     * Only "pip" and "landscapeMode" are handled; any other key matches no case, so neither the
     * flow nor the store changes.
     */
    public static void saveBooleanSetting(String key, boolean isChecked) {
        switch (key) {
            case "pip":
                AppSettings.pip.setValue(isChecked);
                Preferences.settings().put(key, isChecked);
                break;

            case "landscapeMode":
                AppSettings.landscapeMode.setValue(isChecked);
                Preferences.settings().put(key, isChecked);
                break;
        }
    }

    /**
     * The value is stored as given with no check against allowed options, so saving "locale" with
     * a code missing from languages still sets and persists it.
     */
    public static void saveStringSetting(String key, String selectedValue) {
        switch (key) {
            case "theme":
                AppSettings.theme.setValue(selectedValue);
                Preferences.settings().put(key, selectedValue);
                break;

            case "gestureAction":
                AppSettings.gestureAction.setValue(selectedValue);
                Preferences.settings().put(key, selectedValue);
                break;

            case "audioModeCode":
                AppSettings.audioModeCode.setValue(selectedValue);
                Preferences.settings().put(key, selectedValue);
                break;

            case "miniPosition":
                AppSettings.miniPosition.setValue(selectedValue);
                Preferences.settings().put(key, selectedValue);
                break;

            case "locale":
                AppSettings.locale.setValue(selectedValue);
                Preferences.settings().put(key, selectedValue);
                break;

            case "quality":
                AppSettings.quality.setValue(selectedValue);
                Preferences.settings().put(key, selectedValue);
                break;

            case "playMode":
                AppSettings.playMode.setValue(selectedValue);
                Preferences.settings().put(key, selectedValue);
                break;
        }
    }

    /**
     * Matches the key case-sensitively against 22 boolean settings and delegates to toggleFlag; an
     * unknown key, or a key of the wrong type such as "theme", is silently ignored.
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
     * Flips the flag and persists the result; the key is passed separately, so a caller must pair
     * each flow with its own key or the value lands under the wrong preference name.
     */
    public static void toggleFlag(MutableStateFlow<Boolean> flag, String key) {
        flag.setValue(!flag.getValue());
        // Reads the flow again after the write, so the stored value is the new one: a flag at true
        // becomes false, and false is what gets put.
        Preferences.settings().put(key, flag.getValue());
    }
}
