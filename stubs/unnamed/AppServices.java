// Part of the small replacement for the crash-collection and remote-config client (not served):
// the app-wide instance that holds the client's components, set going at app start.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppServices {
    private static AppServices instance;

    public final Context context;
    public final Components components = new Components();
    /** One background thread for fetches and activation. */
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

    private AppServices(Context context) {
        this.context = context;
        components.map.put(CrashReporter.class, new CrashReporter(this));
        components.map.put(RemoteConfigRegistry.class, new RemoteConfigRegistry(this));
    }

    public static synchronized AppServices initialize(Context context) {
        instance = new AppServices(context.getApplicationContext());
        return instance;
    }

    public static synchronized AppServices getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AppServices is not initialized in this process");
        }
        return instance;
    }

    public void ensureNotDeleted() {
        if (instance != this) {
            throw new IllegalStateException("AppServices was deleted");
        }
    }

    public static final class Components {
        private final Map<Class<?>, Object> map = new HashMap<>();

        public <T> T get(Class<T> type) {
            return type.cast(map.get(type));
        }
    }
}
