// Part of the small replacement for the remote-config client (not served): after a successful
// fetch, passes on nothing but success; activation reads the stored fetch.
package unnamed;

public final class FetchResultContinuation implements TaskResult.SuccessContinuation<ConfigFetchHandler.Fetched, Void> {
    public static final FetchResultContinuation INSTANCE = new FetchResultContinuation();

    @Override
    public TaskResult<Void> then(ConfigFetchHandler.Fetched result) {
        return TaskImpl.forResult(null);
    }
}
