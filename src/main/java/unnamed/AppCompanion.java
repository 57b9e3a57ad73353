package unnamed;

import com.wellatia.blocktube.common.app.IgeBlockApplication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/** The Application's companion: the delegated settings-store property and the repository getter. */
public final class AppCompanion {
    public static final KProperty[] properties = {
            Reflection.property1(new PropertyReference1Impl(AppCompanion.class, "settingsDataStore",
                    "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0))
    };

    /** The repository set in Application.onCreate; reading it before then throws. */
    public static SettingsRepository settingsRepository() {
        SettingsRepository repository = IgeBlockApplication.preferencesRepo;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesRepo");
            throw null;
        }
        return repository;
    }
}
