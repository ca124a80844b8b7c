// Part of the small replacement for the crash-collection client (not served): whether crash data
// is collected, from the stored flag, else the manifest's meta-data, else on.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class CollectionSettings {
    static final String KEY = "firebase_crashlytics_collection_enabled";

    public final AppServices app;
    public final SharedPreferences preferences;
    public final Object taskLock = new Object();
    public Boolean enabled;
    public boolean taskSettled;
    /** Settled while collection is enabled. */
    public TaskSource<Void> enabledTask = new TaskSource<>();

    CollectionSettings(AppServices app) {
        this.app = app;
        preferences = app.context.getSharedPreferences("crash_collection", Context.MODE_PRIVATE);
        enabled = preferences.contains(KEY) ? Boolean.valueOf(preferences.getBoolean(KEY, true))
                : readManifestSetting(app.context);
    }

    public synchronized boolean isEnabled() {
        return enabled == null || enabled;
    }

    /** The manifest meta-data of the flag's name, or null when the manifest has none. */
    public Boolean readManifestSetting(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey(KEY)) {
                return info.metaData.getBoolean(KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // No package info: no manifest setting.
        }
        return null;
    }
}
