package unnamed;

import android.app.Dialog;
import android.view.View;

import com.fenverix.meme.activity.ChoosePhotoActivity;

/**
 * The rating dialog's No: stores the answer, closes the dialog and leaves the screen.
 */
public class RateNegativeListener implements View.OnClickListener {
    public final ChoosePhotoActivity activity;
    public final Dialog dialog;

    public RateNegativeListener(ChoosePhotoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.preferences.sharedPreferences.edit().putBoolean("action", true).apply();
        dialog.dismiss();
        activity.finish();
    }
}
