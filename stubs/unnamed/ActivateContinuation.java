// Part of the small replacement for the remote-config client (not served): makes the last
// fetched values the active ones.
package unnamed;

public final class ActivateContinuation implements TaskResult.SuccessContinuation<Void, Boolean> {
    private final RemoteConfigClient remoteConfig;

    public ActivateContinuation(RemoteConfigClient remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public TaskResult<Boolean> then(Void unused) {
        TaskResult<ConfigFetchHandler.Fetched> fetched = remoteConfig.fetchHandler.fetchedCache.get();
        if (!fetched.isSuccessful() || fetched.getResult() == null) {
            return TaskImpl.forResult(false);
        }
        remoteConfig.activeValues = fetched.getResult().values;
        return TaskImpl.forResult(true);
    }
}
