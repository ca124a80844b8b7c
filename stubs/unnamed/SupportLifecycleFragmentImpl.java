// Part of the small replacement for the crash-collection and remote-config client's task
// internals (not served): a headless fragment that tells its callbacks when the activity stops.
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class SupportLifecycleFragmentImpl extends Fragment {
    public static final Map<Activity, WeakReference<SupportLifecycleFragmentImpl>> FRAGMENTS =
            new WeakHashMap<>();
    private final Map<String, TaskImpl.TaskOnStopCallback> callbacks = new HashMap<>();

    public synchronized <T> T getCallbackOrNull(String name, Class<T> type) {
        return type.cast(callbacks.get(name));
    }

    public synchronized void addCallback(String name, TaskImpl.TaskOnStopCallback callback) {
        callbacks.put(name, callback);
    }

    @Override
    public void onStop() {
        super.onStop();
        synchronized (this) {
            for (TaskImpl.TaskOnStopCallback callback : callbacks.values()) {
                callback.onStop();
            }
        }
    }
}
