package unnamed;

import android.widget.RatingBar;

import com.fenverix.meme.activity.ChoosePhotoActivity;

/**
 * The rating dialog's bar: a rating the user sets counts as rated.
 */
public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ChoosePhotoActivity activity;

    public RatingChangeListener(ChoosePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (fromUser) {
            activity.preferences.sharedPreferences.edit().putBoolean("rate", true).apply();
        }
    }
}
