// Part of the small replacement for the crash-collection and remote-config client's task
// internals (not served): a result that completes later, with continuations chained on it.
package unnamed;

import java.util.concurrent.Executor;

public interface TaskResult<T> {
    boolean isComplete();

    boolean isSuccessful();

    T getResult();

    Exception getException();

    /** Runs the continuation on the executor once this task completes, successful or not. */
    <R> TaskResult<R> continueWithTask(Executor executor, Continuation<T, R> continuation);

    /** Runs the continuation on the main thread once this task succeeds; a failure passes on. */
    <R> TaskResult<R> thenTask(SuccessContinuation<T, R> continuation);

    <R> TaskResult<R> thenTaskOn(Executor executor, SuccessContinuation<T, R> continuation);

    interface Continuation<T, R> {
        TaskResult<R> then(TaskResult<T> task) throws Exception;
    }

    interface SuccessContinuation<T, R> {
        TaskResult<R> then(T result) throws Exception;
    }

    interface CompleteListener<T> {
        void onComplete(TaskResult<T> task);
    }
}
