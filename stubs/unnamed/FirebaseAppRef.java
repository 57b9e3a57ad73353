package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the crash-reporting SDK's app object (the SDK is not served): one instance whose
 * components hold the crash reporter.
 */
public final class FirebaseAppRef {
    private static final FirebaseAppRef INSTANCE = new FirebaseAppRef();
    public final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    private FirebaseAppRef() {
        components.put(CrashlyticsComponent.class, new CrashlyticsComponent());
    }

    public static FirebaseAppRef getInstance() {
        return INSTANCE;
    }

    public void checkNotDeleted() {
    }
}
