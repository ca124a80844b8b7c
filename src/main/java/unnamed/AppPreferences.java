package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file: ad unit ids and the rating answers.
 */
public class AppPreferences {
    public final SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("meme_preferences", Context.MODE_PRIVATE);
    }
}
