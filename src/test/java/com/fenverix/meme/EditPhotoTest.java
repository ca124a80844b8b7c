/*
 * Drives the photo-editing screen under Robolectric with native graphics, so bitmaps are really
 * decoded, rotated, flipped and cropped. Each test writes a picture to a temporary folder and
 * opens the screen with its path in the "LinkPhoto" extra. It then clicks the screen's ratio,
 * rotate and flip buttons and checks the bitmap the screen holds in currentBitmap. Pressing next
 * is expected to start the sticker screen and leave the picture it hands on in
 * ImageStore.instance, the shared holder the sticker screen reads.
 */
package com.fenverix.meme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.fenverix.meme.activity.EditPhotoActivity;
import com.fenverix.meme.activity.StickerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import unnamed.ImageStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPhotoTest {
    /**
     * The rule gives each test a fresh folder that is deleted afterwards, so fixed names such as
     * photo.jpg never clash between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private EditPhotoActivity open() throws Exception {
        File photo = folder.newFile("photo.jpg");
        // A solid 400x300 JPEG with width as the larger side, so a square crop keeps 300x300 and a
        // quarter turn gives 300x400.
        Files.write(photo.toPath(), Host.jpeg(400, 300, Color.GREEN));
        Intent intent = new Intent().putExtra("LinkPhoto", photo.getPath());
        // setup() runs create, start and resume, so the screen has read the file and wired its
        // buttons before it is returned.
        return Robolectric.buildActivity(EditPhotoActivity.class, intent).setup().get();
    }

    /**
     * Clicks next, checks that the sticker screen was the one started, and returns the bitmap then
     * held in ImageStore, which is what that screen will read.
     */
    private static Bitmap next(EditPhotoActivity activity) {
        activity.nextButton.performClick();
        assertEquals(StickerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        return ImageStore.instance.bitmap;
    }

    @Test
    public void aRatioCropsWhatNextHandsToTheStickerScreen() throws Exception {
        EditPhotoActivity activity = open();
        assertEquals(400, activity.currentBitmap.getWidth());
        // Choosing 1:1 is expected to switch crop mode on and to show the choice through the
        // selected frame drawable and a white label.
        activity.ratio11Button.performClick();
        assertTrue(activity.cropEnabled);
        assertEquals(R.drawable.frame_while, shadowOf(activity.ratio11Button.getDrawable()).getCreatedFromResId());
        assertEquals(Color.WHITE, activity.ratio11Label.getCurrentTextColor());

        // A 1:1 crop of a 400x300 picture takes the shorter side, so 300 is expected on both
        // sides.
        Bitmap handed = next(activity);
        assertEquals(300, handed.getWidth());
        assertEquals(300, handed.getHeight());
    }

    @Test
    public void aQuarterTurnSwapsTheSidesAndDefaultHandsOnTheWholePicture() throws Exception {
        EditPhotoActivity activity = open();
        activity.rotateRight.performClick();
        assertEquals(300, activity.currentBitmap.getWidth());
        assertEquals(400, activity.currentBitmap.getHeight());

        // Choosing 16:9 and then default checks that default turns cropping off again; assertSame
        // then expects next to hand over the very same bitmap object, not a cropped copy.
        activity.ratio169Button.performClick();
        activity.defaultRatioButton.performClick();
        Bitmap whole = activity.currentBitmap;
        assertSame(whole, next(activity));
    }

    @Test
    public void mirrorTurnsThePictureLeftToRightAndFlipTopToBottom() throws Exception {
        // PNG is lossless, so the single red corner pixel keeps its exact colour and can be found
        // after each flip, which a JPEG could blur.
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        picture.setPixel(0, 0, Color.RED);
        File photo = folder.newFile("corner.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EditPhotoActivity activity = Robolectric.buildActivity(EditPhotoActivity.class,
                new Intent().putExtra("LinkPhoto", photo.getPath())).setup().get();
        // A left-to-right mirror moves (0,0) to (399,0), and the top-to-bottom flip then moves it
        // to (399,299); the width staying 400 shows that flips do not swap the sides.
        activity.flipHorizontal.performClick();
        assertEquals(Color.RED, activity.currentBitmap.getPixel(399, 0));
        activity.flipVertical.performClick();
        assertEquals(Color.RED, activity.currentBitmap.getPixel(399, 299));
        assertEquals(400, activity.currentBitmap.getWidth());
    }

    @Test
    public void aPhotoThatCannotBeDecodedStillTakesTheTurnButtons() throws Exception {
        // An empty file that cannot be decoded; the test passes if the turn and flip clicks raise
        // nothing and currentBitmap stays null.
        File notAPicture = folder.newFile("notes.jpg");
        EditPhotoActivity activity = Robolectric.buildActivity(EditPhotoActivity.class,
                new Intent().putExtra("LinkPhoto", notAPicture.getPath())).setup().get();
        activity.rotateLeft.performClick();
        activity.flipHorizontal.performClick();
        activity.flipVertical.performClick();
        assertNull(activity.currentBitmap);
    }
}
