package unnamed;

import com.fenverix.meme.activity.SplashActivity;

/**
 * The splash's fallback timer: moves on to photo selection.
 */
public class SplashTimeoutRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashTimeoutRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.navigateToChoosePhoto(activity);
    }
}
