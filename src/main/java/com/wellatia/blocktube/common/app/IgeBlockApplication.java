package com.wellatia.blocktube.common.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.bumptech.glide.Glide;

import java.util.Map;
import java.util.Objects;

import unnamed.AppCompanion;
import unnamed.AppContextHolder;
import unnamed.AppInitializer;
import unnamed.AppScope;
import unnamed.BackgroundDispatcher;
import unnamed.BufferPool;
import unnamed.CompletionListener;
import unnamed.ContextUtils;
import unnamed.CoroutineRunner;
import unnamed.CrashHandler;
import unnamed.CrashlyticsComponent;
import unnamed.Dispatcher;
import unnamed.DispatcherHolder;
import unnamed.FirebaseAppRef;
import unnamed.IndexedRunnable;
import unnamed.IndexedTask;
import unnamed.JobContext;
import unnamed.ObjectUtils;
import unnamed.ObjectWrapper;
import unnamed.PropertyRef;
import unnamed.ScopeFactory;
import unnamed.SdkInitState;
import unnamed.SettingsRepository;
import unnamed.SettingsStore;
import unnamed.SettingsStoreDelegate;
import unnamed.StoreFactory;
import unnamed.SuspendBlock;
import unnamed.TaskExecutor;
import unnamed.ThreadUtil;

public final class IgeBlockApplication extends Application
{
    public static ObjectWrapper oldPrefs = null;
    public static SettingsRepository preferencesRepo = null;
    public static AppContextHolder initializer = null;
    /**
     * Set in the constructor, so it is non-null before onCreate runs. The other static fields are
     * still unset at that point.
     */
    public static IgeBlockApplication instance;
    public static final AppCompanion settingsHolder = new AppCompanion();
    public static final AppScope appScope;
    public static final SettingsStoreDelegate settingsDataStore = StoreFactory.create("settings_datastore", null, null, 14);

    static {
        JobContext job = ObjectUtils.supervisorJob();
        Dispatcher dispatcher = DispatcherHolder.dispatcher;
        // The scope runs on a supervisor job, so one failing child coroutine does not cancel the
        // others.
        appScope = ScopeFactory.create(ContextUtils.plus(job, BackgroundDispatcher.instance));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("### 앱 로그 ", "### > IgeBlockApplication : onCreate");
        Resources resources = this.getResources();
        resources.getDisplayMetrics();
        settingsHolder.getClass();
        Context applicationContext = this.getApplicationContext();
        // This must be assigned before the migration block, which throws if oldPrefs is still
        // null.
        IgeBlockApplication.oldPrefs = new ObjectWrapper(Objects.requireNonNull(applicationContext));
        Context settingsContext = this.getApplicationContext();
        settingsContext.getClass();
        SettingsStoreDelegate delegate = settingsDataStore;
        PropertyRef[] properties = AppCompanion.properties;
        SettingsStore store = (SettingsStore) delegate.getValue(settingsContext, properties[0]);
        IgeBlockApplication.preferencesRepo = new SettingsRepository(store);
        IgeBlockApplication.initializer = new AppContextHolder(Objects.requireNonNull(this.getApplicationContext()), 0);
        // From API 28, processes may not share a WebView data directory. Each process other than
        // the main one gets a suffix named after it. The suffix has to be set before any WebView
        // is created in that process.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!ObjectUtils.areEqual(processName, this.getPackageName())) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // One-time copy of the legacy SharedPreferences into the settings store
        try {
            ObjectWrapper prefs = oldPrefs;
            if (prefs == null) {
                ObjectUtils.throwUninitialized("oldPrefs");
                throw null;
            }
            // The migration is skipped once migration_done is true.
            if (!((SharedPreferences)prefs.value).getBoolean("migration_done", false)) {
                prefs = oldPrefs;
                if (prefs == null) {
                    ObjectUtils.throwUninitialized("oldPrefs");
                    throw null;
                }
                SettingsRepository repository = AppCompanion.settingsRepository();
                prefs = oldPrefs;
                if (prefs == null) {
                    ObjectUtils.throwUninitialized("oldPrefs");
                    throw null;
                }
                Map<String, ?> map = ((SharedPreferences)prefs.value).getAll();
                // runBlocking holds onCreate on the calling thread until every legacy entry has
                // been handed to the repository.
                CoroutineRunner.runBlocking(new SuspendBlock(map, repository, null, 17));
                prefs = oldPrefs;
                if (prefs == null) {
                    ObjectUtils.throwUninitialized("oldPrefs");
                    throw null;
                }
                // This runs only after the copy returns. Any exception before it skips this step
                // and is swallowed, so startup continues.
                prefs.completeMigration();
            }
        }
        catch (Exception exception) {}
        AppInitializer.INSTANCE.initialize(this);
        try {
            if (!SdkInitState.initialized) {
                if (!SdkInitState.initializing) {
                    // The flag is raised before the task is queued, so a second pass through here
                    // does not queue it again.
                    SdkInitState.initializing = true;
                    IndexedTask task = new IndexedTask(19);
                    int n = 13;
                    CompletionListener listener = new CompletionListener();
                    IndexedRunnable runnable = new IndexedRunnable(n, this, task, listener);
                    TaskExecutor.getInstance().execute(runnable);
                }
            }
        }
        catch (Exception exception) {}
        // Any failure here is swallowed, and the app then runs without crash reporting.
        try {
            FirebaseAppRef app = FirebaseAppRef.getInstance();
            app.checkNotDeleted();
            CrashlyticsComponent crashlytics = (CrashlyticsComponent) app.components.get(CrashlyticsComponent.class);
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            crashlytics.start();
            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            // The new handler wraps the previous default handler instead of discarding it.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = new CrashHandler(defaultHandler);
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        }
        catch (Exception exception) {}
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide glide = Glide.get((Context)this);
        glide.getClass();
        // Glide requires the main thread before its memory cache is cleared.
        ThreadUtil.assertMainThread();
        // Trimming to zero empties the memory cache, the bitmap pool and the array pool. The array
        // pool is evicted under its own lock.
        glide.memoryCache.trimToSize(0L);
        glide.bitmapPool.clearMemory();
        BufferPool arrayPool = glide.arrayPool;
        synchronized (arrayPool) {
            arrayPool.evictToSize(0);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The framework trim level is passed through to Glide unchanged.
        Glide.get((Context)this).trimMemory((int)level);
    }

    public IgeBlockApplication()
    {
        IgeBlockApplication.instance = this;
    }
}
