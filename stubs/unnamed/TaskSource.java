// Part of the small replacement for the crash-collection and remote-config client's task
// internals (not served): the side that completes a task.
package unnamed;

public final class TaskSource<T> {
    public final TaskImpl<T> task = new TaskImpl<>();

    public boolean trySetResult(T result) {
        return task.trySetResult(result);
    }
}
