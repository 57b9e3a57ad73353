package unnamed;

/**
 * Stand-in for the ad-mediation SDK, which is not rebuilt here: the SDK's start-up flags as the
 * Application reads them. initializing is raised by the Application, initialized by the
 * stand-in start task.
 */
public final class SdkInitState {
    public static volatile boolean initializing;
    public static volatile boolean initialized;
}
