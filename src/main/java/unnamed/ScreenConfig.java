/*
 * Implementers get StyleDefaults.DEFAULT as their default style unless they override
 * getDefaultStyle.
 */
package unnamed;

public interface ScreenConfig extends ScreenBase {
    default JsonUtils getDefaultStyle() {
        return StyleDefaults.DEFAULT;
    }
}
