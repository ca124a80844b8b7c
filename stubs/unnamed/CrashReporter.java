// Part of the small replacement for the crash-collection client (not served): it holds the
// collection settings; there is no crash server here, so nothing is sent.
package unnamed;

public final class CrashReporter {
    public final Core core;

    CrashReporter(AppServices app) {
        core = new Core(new CollectionSettings(app));
    }

    public static final class Core {
        public final CollectionSettings collectionSettings;

        Core(CollectionSettings collectionSettings) {
            this.collectionSettings = collectionSettings;
        }
    }
}
