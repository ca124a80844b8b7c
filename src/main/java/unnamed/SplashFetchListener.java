package unnamed;

import android.content.SharedPreferences;

import com.fenverix.meme.activity.SplashActivity;

/**
 * Hears the end of the splash's config fetch. When fetch and activation succeeded, the ad unit ids
 * it brings are copied into the app's preferences, where the screens read them.
 */
public class SplashFetchListener implements TaskResult.CompleteListener<Boolean> {
    public static final String[] AD_UNIT_KEYS = {"fullscreen_splash_admob", "banner_quit_admob", "fullscreen_share_admob"};

    public final SplashActivity activity;

    public SplashFetchListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(TaskResult<Boolean> task) {
        if (task.isSuccessful() && Boolean.TRUE.equals(task.getResult())) {
            SharedPreferences.Editor editor = activity.prefs.sharedPreferences.edit();
            for (String key : AD_UNIT_KEYS) {
                editor.putString(key, activity.remoteConfig.getString(key));
            }
            editor.apply();
        }
    }
}
