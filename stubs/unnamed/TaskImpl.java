// Part of the small replacement for the crash-collection and remote-config client's task
// internals (not served): the task itself, its listener queue and the callback that drops the
// listeners when the activity stops.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public final class TaskImpl<T> implements TaskResult<T> {
    /** Entries waiting for completion; each is taken off and called once. */
    public final ConcurrentLinkedQueue<CompleteListenerEntry<T>> listenerQueue = new ConcurrentLinkedQueue<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public static <T> TaskImpl<T> forResult(T result) {
        TaskImpl<T> task = new TaskImpl<>();
        task.trySetResult(result);
        return task;
    }

    public static <T> TaskImpl<T> forException(Exception exception) {
        TaskImpl<T> task = new TaskImpl<>();
        task.trySetException(exception);
        return task;
    }

    public boolean trySetResult(T value) {
        return complete(value, null);
    }

    public boolean trySetException(Exception error) {
        return complete(null, error);
    }

    private boolean complete(T value, Exception error) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
        }
        flushIfComplete();
        return true;
    }

    /** Calls every queued listener if the task has completed; later ones wait for completion. */
    public void flushIfComplete() {
        if (!isComplete()) {
            return;
        }
        CompleteListenerEntry<T> entry;
        while ((entry = listenerQueue.poll()) != null) {
            entry.onComplete(this);
        }
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized T getResult() {
        // A task that has not completed gives a null result in this stub, unlike a Play services
        // Task, whose getResult throws IllegalStateException; a failed task throws
        // IllegalStateException here, where that Task throws RuntimeExecutionException.
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public <R> TaskResult<R> continueWithTask(Executor executor, Continuation<T, R> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        listenerQueue.add(new CompleteListenerEntry<>(executor, task -> {
            try {
                TaskImpl<R> inner = (TaskImpl<R>) continuation.then(task);
                inner.listenerQueue.add(new CompleteListenerEntry<>(Runnable::run, done -> {
                    if (done.isSuccessful()) {
                        next.trySetResult(done.getResult());
                    } else {
                        next.trySetException(done.getException());
                    }
                }));
                inner.flushIfComplete();
            } catch (Exception e) {
                next.trySetException(e);
            }
        }));
        flushIfComplete();
        return next;
    }

    @Override
    public <R> TaskResult<R> thenTask(SuccessContinuation<T, R> continuation) {
        return thenTaskOn(MainExecutors.MAIN_THREAD, continuation);
    }

    @Override
    public <R> TaskResult<R> thenTaskOn(Executor executor, SuccessContinuation<T, R> continuation) {
        return continueWithTask(executor, task -> task.isSuccessful()
                ? continuation.then(task.getResult()) : forException(task.getException()));
    }

    /** Held by the activity's lifecycle fragment; on stop it cancels the entries it still holds. */
    public static final class TaskOnStopCallback {
        public final List<WeakReference<CompleteListenerEntry<?>>> listeners = new ArrayList<>();

        public TaskOnStopCallback(SupportLifecycleFragmentImpl fragment) {
            fragment.addCallback("TaskOnStopCallback", this);
        }

        public void onStop() {
            synchronized (listeners) {
                for (WeakReference<CompleteListenerEntry<?>> reference : listeners) {
                    CompleteListenerEntry<?> entry = reference.get();
                    if (entry != null) {
                        entry.cancel();
                    }
                }
                listeners.clear();
            }
        }
    }
}
