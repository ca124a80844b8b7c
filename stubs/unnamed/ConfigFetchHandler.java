// Part of the small replacement for the remote-config client (not served): fetches the config
// unless the last fetch is recent enough. Its config server is a stand-in: a flat JSON object of
// string parameters in the file that the system property "remote.config.file" names. With the
// property unset or the file unreadable, a fetch fails as it does offline.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 12 * 60 * 60;
    public static final String CONFIG_FILE_PROPERTY = "remote.config.file";

    public final ConfigSettingsStore settingsStore;
    public final Executor executor;
    public final FetchedCache fetchedCache;

    ConfigFetchHandler(Context context, ConfigSettingsStore settingsStore, Executor executor) {
        this.settingsStore = settingsStore;
        this.executor = executor;
        fetchedCache = new FetchedCache(context.getSharedPreferences("remote_config_fetched", Context.MODE_PRIVATE));
    }

    /**
     * Passes on the cached values while they are younger than the interval; else fetches from the
     * server, stores the result with its time and passes it on.
     */
    public static TaskResult<Fetched> fetchIfCacheExpired(ConfigFetchHandler handler, long intervalSeconds,
                                                          TaskResult<Fetched> cachedTask) {
        long now = System.currentTimeMillis();
        if (cachedTask.isSuccessful() && cachedTask.getResult() != null
                && now - cachedTask.getResult().fetchTimeMillis < intervalSeconds * 1000L) {
            return cachedTask;
        }
        try {
            Fetched fetched = new Fetched(fetchFromServer(), now);
            handler.fetchedCache.put(fetched);
            return TaskImpl.forResult(fetched);
        } catch (IOException | JSONException e) {
            return TaskImpl.forException(e);
        }
    }

    static Map<String, String> fetchFromServer() throws IOException, JSONException {
        String file = System.getProperty(CONFIG_FILE_PROPERTY);
        if (file == null) {
            throw new IOException("The config server cannot be reached: no network connection");
        }
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        return toMap(json);
    }

    static Map<String, String> toMap(JSONObject json) throws JSONException {
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, json.getString(key));
        }
        return values;
    }

    /** Fetched values with the time of their fetch. */
    public static final class Fetched {
        public final Map<String, String> values;
        public final long fetchTimeMillis;

        Fetched(Map<String, String> values, long fetchTimeMillis) {
            this.values = values;
            this.fetchTimeMillis = fetchTimeMillis;
        }
    }

    /** The last fetch, kept in preferences. */
    public static final class FetchedCache {
        private final SharedPreferences preferences;

        FetchedCache(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public TaskResult<Fetched> get() {
            String values = preferences.getString("values", null);
            try {
                return TaskImpl.forResult(values == null ? null
                        : new Fetched(toMap(new JSONObject(values)), preferences.getLong("fetch_time", 0)));
            } catch (JSONException e) {
                return TaskImpl.forException(e);
            }
        }

        void put(Fetched fetched) {
            preferences.edit().putString("values", new JSONObject(fetched.values).toString())
                    .putLong("fetch_time", fetched.fetchTimeMillis).commit();
        }
    }
}
