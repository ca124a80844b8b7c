// Part of the small replacement for the remote-config client (not served): holds the active
// values that activation sets.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

public final class RemoteConfigClient {
    public final ConfigSettingsStore settingsStore;
    public final ConfigFetchHandler fetchHandler;
    public final Executor executor;
    volatile Map<String, String> activeValues = Collections.emptyMap();

    RemoteConfigClient(AppServices app) {
        settingsStore = new ConfigSettingsStore(app.context);
        executor = app.backgroundExecutor;
        fetchHandler = new ConfigFetchHandler(app.context, settingsStore, executor);
    }

    /** The active value of the key, or "" when it has none. */
    public String getString(String key) {
        String value = activeValues.get(key);
        return value == null ? "" : value;
    }
}
