// Part of the small replacement for the remote-config client (not served): gives the default
// client, made on first use.
package unnamed;

public final class RemoteConfigRegistry {
    private final AppServices app;
    private RemoteConfigClient defaultClient;

    RemoteConfigRegistry(AppServices app) {
        this.app = app;
    }

    public synchronized RemoteConfigClient getDefault() {
        if (defaultClient == null) {
            defaultClient = new RemoteConfigClient(app);
        }
        return defaultClient;
    }
}
