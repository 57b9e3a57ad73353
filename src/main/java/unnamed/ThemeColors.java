/*
 * Holds one light and one dark ColorScheme, built once in the static initializer, and a composable
 * that picks one from the theme setting and passes it to MaterialThemeHost.render. The setting
 * "dark" selects the dark scheme. "default" selects it only when the Configuration read for
 * UiModeKey.configuration is in night mode. Every other value falls back to the light scheme.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;

public final class ThemeColors {

    public static final ThemeColors INSTANCE;

    public static final ColorScheme lightColors;

    public static final ColorScheme darkColors;

    static {
        // INSTANCE is assigned before the schemes are built. Both scheme fields are final, so they
        // stay fixed once class initialization ends.
        ThemeColors obj = new ThemeColors();
        INSTANCE = obj;
        lightColors = ColorSchemes.create(-268435456, ColorUtil.withAlpha(-37850915419455488L, 0.15f),
                ColorUtil.withAlpha(-50154356044988416L, 0.15f), ColorUtil.withAlpha(-158041911590912L, 0.15f));
        // The two base colours given at alpha 0.15 to the light scheme are reused here at alpha
        // 0.9, and both also appear unmodified among the dark scheme's arguments.
        long d1 = ColorUtil.withAlpha(-37850915419455488L, 0.9f);
        long d2 = ColorUtil.withAlpha(-50154356044988416L, 0.9f);
        long black = RgbColor.fromRgb(0, 0, 0);
        long grayHigh = RgbColor.fromRgb(59, 56, 62);
        long grayLow = RgbColor.fromRgb(29, 27, 32);
        long grayLowest = RgbColor.fromRgb(15, 13, 19);
        long gray = RgbColor.fromRgb(20, 18, 24);
        long purpleLight = RgbColor.fromRgb(234, 221, 255);
        long purple = RgbColor.fromRgb(208, 188, 255);
        long purpleDarkest = RgbColor.fromRgb(33, 0, 93);
        long purpleDark = RgbColor.fromRgb(79, 55, 139);
        long lilacLight = RgbColor.fromRgb(232, 222, 248);
        long lilac = RgbColor.fromRgb(204, 194, 220);
        long lilacDarkest = RgbColor.fromRgb(29, 25, 43);
        long lilacDark = RgbColor.fromRgb(74, 68, 88);
        long pinkLight = RgbColor.fromRgb(255, 216, 228);
        long pink = RgbColor.fromRgb(239, 184, 200);
        long pinkDarkest = RgbColor.fromRgb(49, 17, 29);
        long pinkDark = RgbColor.fromRgb(99, 59, 72);
        darkColors = new ColorScheme(-37850915419455488L, -72028787692273664L, -58476843023466496L, d1, -53953357697515520L,
                                  -50154356044988416L, -72029960218345472L, -71920631825825792L, d2, -129308580380672L,
                                  -54563114204528640L, -45809816236457984L, -92835718103040L, -66968955440332800L, -7629605674418176L,
                                  -65272370343968768L, -7629605674418176L, -41817218933063680L, -14976649745399808L, -37850915419455488L,
                                  -58492687157821440L, -58492687157821440L, -4693471541592064L, -59662760803303424L, -35166711183310848L,
                                  -40870908788736L, -53683324513681408L, -59052321396490240L, black, grayHigh, gray, -64140951404150784L,
                                  -61878109229547520L, -59334895884828672L, grayLow, grayLowest, purpleLight, purple, purpleDarkest,
                                  purpleDark, lilacLight, lilac, lilacDarkest, lilacDark, pinkLight, pink, pinkDarkest,
                                  pinkDark);
    }

    public final void ThemeContent(Modifier modifier, Composer composer, int i) {
        composer.c0(848990724);
        if (composer.S(i & 1, (i & 19) != 18)) {
            String str = (String) androidx.compose.runtime.e.a(ThemeKeys.theme, composer).getValue();
            // Matching on the hash code still checks the full string, so a different text that
            // shares one of these hashes ends up with the light scheme.
            int hashCode = str.hashCode();
            ColorScheme colorScheme = darkColors;
            ColorScheme colorScheme2 = lightColors;
            // 3075958, 102970646 and 1544803905 are the hash codes of "dark", "light" and "default"
            if (hashCode != 3075958) {
                if (hashCode != 102970646) {
                    // uiMode & 48 keeps Configuration's night-mode bits, and 32 is
                    // UI_MODE_NIGHT_YES, so "default" follows the system dark setting.
                    if (hashCode != 1544803905 || !str.equals("default")
                            || (((Configuration) composer.j(UiModeKey.configuration)).uiMode & 48) != 32) {
                        colorScheme = colorScheme2;
                    }
                } else {
                    str.equals("light");
                    colorScheme = colorScheme2;
                }
            } else if (!str.equals("dark")) {
                colorScheme = colorScheme2;
            }
            MaterialThemeHost.render(colorScheme, null, new DefaultShapes(), modifier, composer, 3456);
        } else {
            composer.V();
        }
        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate == null) {
            return;
        }
        // When composer.t() returns a ScopeUpdate, its block receives a ThemeUpdateLambda carrying
        // this, the same modifier and i.
        scopeUpdate.block = new ThemeUpdateLambda(this, modifier, i, 6);
    }
}
