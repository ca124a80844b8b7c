/*
 * Drives ChoosePhotoActivity under Robolectric with photos placed in a fake gallery. The tests
 * cover the ordering of the photo grid, picking a photo and moving on to the editor, the
 * permission request, and album filtering. They also cover the rating and exit dialogs on back.
 * Each test starts a fresh activity; the preferences file is shared between activities within one
 * test.
 */
package com.fenverix.meme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fenverix.meme.activity.ChoosePhotoActivity;
import com.fenverix.meme.activity.EditPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.Album;

@RunWith(RobolectricTestRunner.class)
public class ChoosePhotoTest {
    /**
     * Permissions are granted before setup runs create, start and resume, so the activity starts
     * with them already held.
     */
    private static ChoosePhotoActivity open(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return Robolectric.buildActivity(ChoosePhotoActivity.class).setup().get();
    }

    /**
     * Every photo added is a 40x30 blue JPEG, and its stored path is returned; the width of 40 is
     * what later asserts check.
     */
    private static String add(String folder, String name) throws Exception {
        return Host.addToGallery(folder, name, Host.jpeg(40, 30, Color.BLUE));
    }

    @Test
    public void pickListsTheGalleryInReverseQueryOrderAndNextOpensTheEditor() throws Exception {
        add("Pictures/", "a.jpg");
        add("DCIM/Camera/", "b.jpg");
        add("Pictures/", "c.jpg");
        // The activity is expected to list photos in the reverse of the gallery query order.
        List<String> reversed = Host.galleryPaths();
        Collections.reverse(reversed);
        ChoosePhotoActivity activity = open(true);

        assertEquals(reversed, activity.photoPaths);
        assertEquals(4, ((GridLayoutManager) activity.photoGrid.getLayoutManager()).getSpanCount());
        Host.tapItem(activity.photoGrid, 1);
        String middle = reversed.get(1);
        assertEquals(middle, activity.selectedPhotoPath);
        // The preview must show the file at its full 40-pixel width, not the quarter-size grid
        // thumbnail.
        assertEquals(40, activity.selectedImageView.getDrawable().getIntrinsicWidth());

        activity.nextButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditPhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(middle, next.getStringExtra("LinkPhoto"));
    }

    @Test
    public void nextWithNothingPickedToastsAndStartsNothing() throws Exception {
        add("Pictures/", "a.jpg");
        ChoosePhotoActivity activity = open(true);
        activity.nextButton.performClick();
        assertEquals("You have not selected a photo", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutPermissionItAsksAndListsNothing() throws Exception {
        add("Pictures/", "a.jpg");
        ChoosePhotoActivity activity = open(false);
        // Without a grant, the activity asks for read access and lists nothing, even though a
        // photo exists.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        assertTrue(activity.photoPaths.isEmpty());
    }

    @Test
    public void albumsListBucketsAndATapShowsOnlyThatAlbum() throws Exception {
        add("Pictures/", "a.jpg");
        String camera = add("DCIM/Camera/", "b.jpg");
        add("Pictures/", "c.jpg");
        ChoosePhotoActivity activity = open(true);

        activity.albumSelector.performClick();
        assertEquals(View.VISIBLE, activity.albumRecycler.getVisibility());
        assertEquals(R.drawable.ic_up, shadowOf(activity.albumArrow.getDrawable()).getCreatedFromResId());
        assertEquals(2, activity.albums.size());
        // The test does not fix the order of the albums, so it finds which row holds Pictures. The
        // DCIM bucket is named after the top folder, and its only photo is its cover.
        int index = "Pictures".equals(activity.albums.get(0).name) ? 0 : 1;
        Album dcim = activity.albums.get(1 - index);
        assertEquals("DCIM", dcim.name);
        assertEquals(camera, dcim.coverPath);

        // The expected Pictures list is every gallery path except the camera photo, in the same
        // reversed order as the full grid.
        List<String> pictures = Host.galleryPaths();
        pictures.remove(camera);
        Collections.reverse(pictures);
        Host.tapItem(activity.albumRecycler, index);
        assertEquals(pictures, activity.photoPaths);
        assertEquals(2, activity.photoGrid.getAdapter().getItemCount());
        assertEquals("Pictures", activity.albumLabel.getText().toString());
        assertEquals(View.GONE, activity.albumRecycler.getVisibility());
        assertEquals(R.drawable.ic_dow, shadowOf(activity.albumArrow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aReopenedAlbumListIsBuiltAfresh() throws Exception {
        add("Pictures/", "a.jpg");
        ChoosePhotoActivity activity = open(true);
        activity.albumSelector.performClick();
        // The second click closes the list, and a bucket is added while it is closed; a count of 2
        // on reopening shows the albums are collected again on every opening.
        activity.albumSelector.performClick();
        add("DCIM/Camera/", "b.jpg");
        activity.albumSelector.performClick();
        assertEquals(2, activity.albumRecycler.getAdapter().getItemCount());
    }

    @Test
    public void backRatesFirstThenOffersTheExitDialog() throws Exception {
        ChoosePhotoActivity activity = open(true);
        // With no "rate" answer stored, the first back press shows the rating dialog rather than
        // the exit dialog.
        activity.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.txtYes).performClick();
        assertTrue(activity.preferences.sharedPreferences.getBoolean("rate", false));
        assertFalse(rate.isShowing());
        assertEquals("market://details?id=com.fenverix.meme",
                shadowOf(activity).getNextStartedActivity().getData().toString());

        // Once "rate" is stored, back goes to the exit dialog.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // imgQuit starts hidden and appears only after the main looper has run its pending work.
        assertEquals(View.GONE, exit.findViewById(R.id.imgQuit).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, exit.findViewById(R.id.imgQuit).getVisibility());
        // No on the exit dialog only closes the dialog, while Yes on a new exit dialog finishes
        // the activity.
        exit.findViewById(R.id.txtNo).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtYes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateAnswersNoAndTheBarAreStoredAndOfflineExitShowsTheFallback() {
        ChoosePhotoActivity activity = open(true);
        activity.onBackPressed();
        RatingBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.mRatingBar);
        // Setting the rating from code passes fromUser false, so nothing is stored until the
        // listener is called with fromUser true.
        bar.setRating(3);
        assertFalse(activity.preferences.sharedPreferences.getBoolean("rate", false));
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 4, true);
        assertTrue(activity.preferences.sharedPreferences.getBoolean("rate", false));

        ChoosePhotoActivity other = open(true);
        // Both activities use one preferences file, so it is cleared with the synchronous commit;
        // the second activity then shows the rating dialog again.
        other.preferences.sharedPreferences.edit().clear().commit();
        other.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.txtNo).performClick();
        assertTrue(other.preferences.sharedPreferences.getBoolean("action", false));
        assertFalse(rate.isShowing());
        assertTrue(other.isFinishing());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The clear above also removed the first activity's "rate" answer. "action" is now stored,
        // and the exit dialog is expected here. With no active network, imgQuit is visible at
        // once, without idling the looper.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.onBackPressed();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.imgQuit).getVisibility());
    }
}
