// Part of the small replacement for the crash-collection and remote-config client's task
// internals (not served): argument checks.
package unnamed;

public final class GmsChecks {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
