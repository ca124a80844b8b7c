/*
 * Runs the launch screen. It turns crash-data collection on and stores that choice, shows the
 * splash layout and schedules SplashTimeoutRunnable for 5000 ms later. It then writes the
 * remote-config settings and starts a task chain that fetches and then activates the config.
 * SplashFetchListener is queued to run on the main thread when that chain completes, and the
 * listener is also tied to the activity's lifecycle through a headless fragment. Last, it starts
 * loading an interstitial, which navigateToChoosePhoto shows only if it has loaded by then.
 */
package com.fenverix.meme.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.fenverix.meme.R;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import unnamed.ActivateContinuation;
import unnamed.AppPreferences;
import unnamed.AppServices;
import unnamed.CollectionSettings;
import unnamed.CompleteListenerEntry;
import unnamed.ConfigFetchHandler;
import unnamed.ConfigSettingsStore;
import unnamed.CrashReporter;
import unnamed.ExecutorChecks;
import unnamed.FetchResultContinuation;
import unnamed.GmsChecks;
import unnamed.MainExecutors;
import unnamed.RemoteConfigClient;
import unnamed.RemoteConfigRegistry;
import unnamed.SplashFetchListener;
import unnamed.SplashTimeoutRunnable;
import unnamed.SupportLifecycleFragmentImpl;
import unnamed.TaskImpl;
import unnamed.TaskResult;
import unnamed.TaskSource;

public class SplashActivity extends AppCompatActivity {

    public RemoteConfigClient remoteConfig;
    public AppPreferences prefs;
    public InterstitialAd splashAd;

    /**
     * The next activity is started before the ad is shown, so a loaded ad appears over
     * ChoosePhotoActivity. If the ad has not loaded it is skipped, and the splash finishes in both
     * cases so Back does not return to it.
     */
    public static void navigateToChoosePhoto(SplashActivity activity) {
        Intent intent = new Intent(activity, ChoosePhotoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        if (activity.splashAd != null && activity.splashAd.isLoaded()) {
            activity.splashAd.show();
        }
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enable crash data collection and persist the choice.
        AppServices app = AppServices.getInstance();
        app.ensureNotDeleted();
        // A missing component stops startup here with a NullPointerException naming it.
        CrashReporter crashReporter = app.components.get(CrashReporter.class);
        if (crashReporter == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        // enabled is fixed to TRUE, so resolved is always TRUE, the manifest fallback is never
        // read, and the key is written as true rather than removed.
        Boolean enabled = Boolean.TRUE;
        CollectionSettings settings = crashReporter.core.collectionSettings;
        synchronized (settings) {
            Boolean resolved;
            if (enabled != null) {
                resolved = enabled;
            } else {
                AppServices settingsApp = settings.app;
                settingsApp.ensureNotDeleted();
                resolved = settings.readManifestSetting(settingsApp.context);
            }
            settings.enabled = resolved;
            SharedPreferences.Editor editor = settings.preferences.edit();
            if (enabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            editor.commit();
            // enabledTask is one-shot. When collection is on and the task is still pending, it is
            // completed once and marked settled; when collection is off after settling, a fresh
            // pending task replaces it.
            synchronized (settings.taskLock) {
                if (settings.isEnabled()) {
                    if (!settings.taskSettled) {
                        settings.enabledTask.trySetResult(null);
                        settings.taskSettled = true;
                    }
                } else if (settings.taskSettled) {
                    settings.enabledTask = new TaskSource<>();
                    settings.taskSettled = false;
                }
            }
        }

        setContentView(R.layout.activity_splash_screen);
        FacebookSdk.sdkInitialize(getApplicationContext());

        // The no-argument Handler posts to the current thread's looper, here the main thread, so
        // the timeout fires after 5000 ms whether or not the fetch has finished.
        new Handler().postDelayed(new SplashTimeoutRunnable(this), 5000);

        prefs = new AppPreferences(this);
        AppServices configApp = AppServices.getInstance();
        configApp.ensureNotDeleted();
        remoteConfig = configApp.components.get(RemoteConfigRegistry.class).getDefault();
        long cacheExpiration = 3600; // 1 hour in seconds.

        ConfigSettingsStore settingsStore = remoteConfig.settingsStore;
        // Writes the settings under the store's lock. apply() updates the in-memory preferences at
        // once, so the reads just below already see these values.
        synchronized (settingsStore.lock) {
            settingsStore.preferences.edit().putBoolean("is_developer_mode_enabled", false)
                    .putLong("fetch_timeout_in_seconds", 60L)
                    .putLong("minimum_fetch_interval_in_seconds", cacheExpiration).apply();
        }

        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        long minimumInterval = fetchHandler.settingsStore.preferences.getLong("minimum_fetch_interval_in_seconds",
                ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL);
        // Developer mode was just written false, so fetchInterval here is 3600.
        long fetchInterval = fetchHandler.settingsStore.preferences.getBoolean("is_developer_mode_enabled", false)
                ? 0L : minimumInterval;
        // Hands the cached fetch and fetchInterval to fetchIfCacheExpired on the handler's
        // executor, then runs FetchResultContinuation, then ActivateContinuation on the
        // remote-config executor.
        TaskResult fetchTask = fetchHandler.fetchedCache.get()
                .continueWithTask(fetchHandler.executor,
                        task -> ConfigFetchHandler.fetchIfCacheExpired(fetchHandler, fetchInterval, task))
                .thenTask(FetchResultContinuation.INSTANCE)
                .thenTaskOn(remoteConfig.executor, new ActivateContinuation(remoteConfig));

        SplashFetchListener fetchListener = new SplashFetchListener(this);
        TaskImpl fetchTaskImpl = (TaskImpl) fetchTask;
        Executor mainExecutor = MainExecutors.MAIN_THREAD;
        ExecutorChecks.check(mainExecutor);
        // This one entry object is both queued on the task and registered with the stop callback
        // below.
        CompleteListenerEntry listenerEntry = new CompleteListenerEntry<>(mainExecutor, fetchListener);
        fetchTaskImpl.listenerQueue.add(listenerEntry);

        // Tie the completion listener to this activity's lifecycle.
        GmsChecks.checkNotNull(this, "Activity must not be null");
        WeakReference<SupportLifecycleFragmentImpl> reference = SupportLifecycleFragmentImpl.FRAGMENTS.get(this);
        SupportLifecycleFragmentImpl lifecycleFragment;
        // Looks the fragment up in the weak cache first, then by tag in the fragment manager. If
        // neither has one, a new fragment is created.
        if (reference == null || (lifecycleFragment = reference.get()) == null) {
            try {
                lifecycleFragment = (SupportLifecycleFragmentImpl) getSupportFragmentManager()
                        .findFragmentByTag("SupportLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                throw new IllegalStateException(
                        "Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
            }
            // commitAllowingStateLoss lets the fragment be added even after the activity's state
            // was saved.
            if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                lifecycleFragment = new SupportLifecycleFragmentImpl();
                getSupportFragmentManager().beginTransaction()
                        .add(lifecycleFragment, "SupportLifecycleFragmentImpl").commitAllowingStateLoss();
            }
            SupportLifecycleFragmentImpl.FRAGMENTS.put(this, new WeakReference<>(lifecycleFragment));
        }
        TaskImpl.TaskOnStopCallback stopCallback = lifecycleFragment.getCallbackOrNull("TaskOnStopCallback",
                TaskImpl.TaskOnStopCallback.class);
        if (stopCallback == null) {
            stopCallback = new TaskImpl.TaskOnStopCallback(lifecycleFragment);
        }
        synchronized (stopCallback.listeners) {
            // Held weakly, so this registration does not keep the listener alive.
            stopCallback.listeners.add(new WeakReference(listenerEntry));
        }
        fetchTaskImpl.flushIfComplete();

        splashAd = new InterstitialAd(this);
        // The ad unit id is read from the app preferences key fullscreen_splash_admob.
        splashAd.setAdUnitId(prefs.sharedPreferences.getString("fullscreen_splash_admob", ""));
        splashAd.loadAd(new AdRequest.Builder().build());
    }
}
