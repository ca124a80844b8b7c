// Part of the small replacement for the remote-config client (not served): its settings, such as
// the minimum fetch interval.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigSettingsStore {
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    ConfigSettingsStore(Context context) {
        preferences = context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE);
    }
}
