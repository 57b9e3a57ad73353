/*
 * Sets up the whole process when the app is created. It builds the settings stores, copies the
 * legacy SharedPreferences into a DataStore-backed repository once, queues SDK initialization,
 * starts Crashlytics with a new default crash handler, and starts app-open ad handling. Static
 * fields hold the shared stores and the instance so other code can reach them after onCreate.
 * Low-memory and trim callbacks pass the system's memory signals on to Glide, so its caches shrink
 * when needed.
 */
package com.wellatia.blocktube.common.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import com.bumptech.glide.Glide;
import com.wellatia.blocktube.common.manager.AppOpenAdManager;

import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import unnamed.AppCompanion;
import unnamed.AppContextHolder;
import unnamed.AppInitializer;
import unnamed.CompletionListener;
import unnamed.CrashHandler;
import unnamed.CrashlyticsComponent;
import unnamed.FirebaseAppRef;
import unnamed.IndexedRunnable;
import unnamed.IndexedTask;
import unnamed.ObjectWrapper;
import unnamed.SdkInitState;
import unnamed.SettingsRepository;
import unnamed.SuspendBlock;
import unnamed.TaskExecutor;

public final class IgeBlockApplication extends Application
{
    public static ObjectWrapper oldPrefs = null;
    public static SettingsRepository preferencesRepo = null;
    public static AppContextHolder initializer = null;
    /**
     * Set in the constructor, so it holds the last constructed instance even before onCreate runs.
     */
    public static IgeBlockApplication instance;
    public static final AppCompanion settingsHolder = new AppCompanion();
    /**
     * A supervisor job on the IO dispatcher, so one failed child coroutine does not cancel its
     * siblings.
     */
    public static final CoroutineScope appScope;
    /**
     * A file-backed preferences DataStore named settings_datastore, with no migrations and its own
     * IO supervisor scope. It is read through getValue with a Context.
     */
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> settingsDataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("settings_datastore", null,
            context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));

    static {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        appScope = CoroutineScopeKt.CoroutineScope(job.plus(dispatcher));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("### 앱 로그 ", "### > IgeBlockApplication : onCreate");
        Resources resources = this.getResources();
        resources.getDisplayMetrics();
        settingsHolder.getClass();
        Context applicationContext = this.getApplicationContext();
        // oldPrefs must be set before the migration block below, which throws if it is still null.
        IgeBlockApplication.oldPrefs = new ObjectWrapper(Objects.requireNonNull(applicationContext));
        Context settingsContext = this.getApplicationContext();
        settingsContext.getClass();
        ReadOnlyProperty<Context, DataStore<Preferences>> delegate = settingsDataStore;
        KProperty[] properties = AppCompanion.properties;
        // The delegate is resolved with the application context, and the resulting store backs
        // preferencesRepo.
        DataStore<Preferences> store = (DataStore<Preferences>) delegate.getValue(settingsContext, properties[0]);
        IgeBlockApplication.preferencesRepo = new SettingsRepository(store);
        IgeBlockApplication.initializer = new AppContextHolder(Objects.requireNonNull(this.getApplicationContext()), 0);
        // From API 28, each process other than the main one gets its own WebView data directory,
        // with the process name as the suffix.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!Intrinsics.areEqual(processName, this.getPackageName())) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // One-time copy of the legacy SharedPreferences into the settings store
        try {
            ObjectWrapper prefs = oldPrefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("oldPrefs");
                throw null;
            }
            // The migration_done flag in the old preferences decides whether the copy runs at all.
            if (!((SharedPreferences)prefs.value).getBoolean("migration_done", false)) {
                prefs = oldPrefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oldPrefs");
                    throw null;
                }
                SettingsRepository repository = AppCompanion.settingsRepository();
                prefs = oldPrefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oldPrefs");
                    throw null;
                }
                // Takes a snapshot of every legacy key and value to write into the new repository.
                Map<String, ?> map = ((SharedPreferences)prefs.value).getAll();
                // runBlocking holds the calling thread until the copy block returns, so the step
                // below runs only after the copy.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SuspendBlock(map, repository, null, 17));
                prefs = oldPrefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oldPrefs");
                    throw null;
                }
                // If the copy throws, this call is skipped and the exception is ignored by the
                // catch below.
                prefs.completeMigration();
            }
        }
        catch (Exception exception) {}
        AppInitializer.INSTANCE.initialize(this);
        try {
            // The two flags keep this start from being queued twice, and initializing is set
            // before the task is handed off.
            if (!SdkInitState.initialized) {
                if (!SdkInitState.initializing) {
                    SdkInitState.initializing = true;
                    IndexedTask task = new IndexedTask(19);
                    int n = 13;
                    CompletionListener listener = new CompletionListener();
                    IndexedRunnable runnable = new IndexedRunnable(n, this, task, listener);
                    // The work goes to the executor, and onCreate does not wait for its result.
                    TaskExecutor.getInstance().execute(runnable);
                }
            }
        }
        catch (Exception exception) {}
        try {
            FirebaseAppRef app = FirebaseAppRef.getInstance();
            app.checkNotDeleted();
            // Looks up the Crashlytics component registered with the Firebase app.
            CrashlyticsComponent crashlytics = (CrashlyticsComponent) app.components.get(CrashlyticsComponent.class);
            if (crashlytics == null) {
                // This exception is swallowed by the catch below, so without the component neither
                // Crashlytics nor the crash handler is set up.
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            crashlytics.start();
            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            // The new handler is given the previous default handler when it is built.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = new CrashHandler(defaultHandler);
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        }
        catch (Exception exception) {}
        // Shows the app-open ad when the process comes back to the foreground.
        new AppOpenAdManager(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide glide = Glide.get((Context)this);
        // Glide requires the main thread here. It empties the memory cache, the bitmap pool and
        // the array pool.
        glide.clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Glide trims its caches according to the level the system reports.
        Glide.get((Context)this).trimMemory((int)level);
    }

    public IgeBlockApplication()
    {
        IgeBlockApplication.instance = this;
    }
}
