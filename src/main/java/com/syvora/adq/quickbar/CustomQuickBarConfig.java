package com.syvora.adq.quickbar;

/**
 * The five slots of the custom layout. The app supplies them as com.syvora.adq.QuickBarConfig,
 * a subclass with a no-argument constructor, which getInstance finds by name.
 */
public abstract class CustomQuickBarConfig {

    private static final String CONFIG_CLASS = "com.syvora.adq.QuickBarConfig";

    private static CustomQuickBarConfig mInstance;

    /**
     * Throws when the app supplies no config; the callers catch it.
     */
    public static synchronized CustomQuickBarConfig getInstance() {
        if (mInstance == null) {
            try {
                mInstance = (CustomQuickBarConfig) Class.forName(CONFIG_CLASS).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no " + CONFIG_CLASS, e);
            }
        }
        return mInstance;
    }

    public abstract CustomQuickBarObject getQuickBarObject1();

    public abstract CustomQuickBarObject getQuickBarObject2();

    public abstract CustomQuickBarObject getQuickBarObject3();

    public abstract CustomQuickBarObject getQuickBarObject4();

    public abstract CustomQuickBarObject getQuickBarObject5();
}
