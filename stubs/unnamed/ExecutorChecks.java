// Part of the small replacement for the crash-collection and remote-config client's task
// internals (not served): the check on a listener's executor.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorChecks {
    public static Executor check(Executor executor) {
        return GmsChecks.checkNotNull(executor, "Executor must not be null");
    }
}
