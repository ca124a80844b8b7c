// Part of the small replacement for the crash-collection and remote-config client's task
// internals (not served): a listener with the executor it is called on.
package unnamed;

import java.util.concurrent.Executor;

public final class CompleteListenerEntry<T> {
    private final Executor executor;
    private TaskResult.CompleteListener<T> listener;

    public CompleteListenerEntry(Executor executor, TaskResult.CompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(TaskResult<T> task) {
        executor.execute(() -> {
            TaskResult.CompleteListener<T> current;
            synchronized (this) {
                current = listener;
            }
            if (current != null) {
                current.onComplete(task);
            }
        });
    }

    public synchronized void cancel() {
        listener = null;
    }
}
