package unnamed;

/**
 * Where the app's code reaches its settings: the settings store that the Application opened
 * (filled once from the legacy preferences), and the picture-in-picture controller.
 */
public final class Preferences {
    private static PipController controller;

    public static SettingsRepository settings() {
        return AppCompanion.settingsRepository();
    }

    /** The one PiP controller of the process, made on first use with the application context. */
    public static synchronized PipController controller() {
        if (controller == null) {
            controller = new PipController(com.wellatia.blocktube.common.app.IgeBlockApplication.instance);
        }
        return controller;
    }
}
