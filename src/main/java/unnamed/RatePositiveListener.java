/*
 * Handles Yes in the rating dialog. It records the rating under the same "rate" key that
 * RatingChangeListener writes, closes the dialog, and opens the store page. The activity stays
 * open, unlike with the No listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenverix.meme.activity.ChoosePhotoActivity;

/**
 * The rating dialog's Yes: counts as rated, closes the dialog and opens the app's store page.
 */
public class RatePositiveListener implements View.OnClickListener {
    public final ChoosePhotoActivity activity;
    public final Dialog dialog;

    public RatePositiveListener(ChoosePhotoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // apply writes the value in the background.
        activity.preferences.sharedPreferences.edit().putBoolean("rate", true).apply();
        dialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
