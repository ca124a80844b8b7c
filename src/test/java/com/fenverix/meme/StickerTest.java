/*
 * Exercises the sticker and text screen under Robolectric with native graphics. Before each test a
 * 200x150 blue bitmap is put in ImageStore.instance, the shared holder the screen reads its photo
 * from, and the screen is made visible so its views get real sizes. Tests tap list items through
 * Host.tapItem and feed results back with receiveResult, as if the sticker picker or the text
 * screen had returned. They check the lists currentStickers, savedStickers and textViews against
 * the children of canvasLayout, and the save test decodes the written JPEG to look at pixels under
 * a sticker and its controls.
 */
package com.fenverix.meme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fenverix.meme.activity.InsertTextActivity;
import com.fenverix.meme.activity.MainActivity;
import com.fenverix.meme.activity.StickerActivity;
import com.fenverix.meme.activity.TabMoreStickerActivity;
import com.fenverix.meme.customview.StickerImageView;
import com.fenverix.meme.customview.StickerTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.ColorPalette;
import unnamed.ImageStore;
import unnamed.StickerTabs;
import unnamed.TextModel;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTest {
    /**
     * A new screen is built for each test in openWithAPhoto, so no state carries over from an
     * earlier test.
     */
    private StickerActivity activity;

    @Before
    public void openWithAPhoto() {
        // A blue fill lets the saved file's pixels tell the photo apart from the red-heavy sticker
        // drawn over it.
        Bitmap photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ImageStore.instance.bitmap = photo;
        // visible() attaches the window, so views are laid out and touches dispatched to the decor
        // view reach them.
        activity = Robolectric.buildActivity(StickerActivity.class).setup().visible().get();
    }

    /**
     * Host.tapItem lays the strip out first, so the view holder at the position exists before it
     * is clicked.
     */
    private void tapSticker(int position) {
        Host.tapItem(activity.stickerRecycler, position);
    }

    /**
     * Answers the latest started activity with RESULT_OK and a TextModel. Edit true with a
     * position targets an existing text; edit false with -1 adds a new one.
     */
    private void returnText(String color, String font, String text, boolean edit, int position) {
        Intent data = new Intent().putExtra("TEXTMODEL", new TextModel(color, font, text, edit, position));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, data);
    }

    @Test
    public void stickersFromATabAndFromTheMorePickerLieOnTheCanvas() {
        // Tapping where the word is drawn, rather than calling performClick, checks that a real
        // touch on the label still reaches the button.
        tapWord(activity, activity.stickerButton);
        assertEquals(View.VISIBLE, activity.stickerFrame.getVisibility());
        // The first tab is expected to hold 3 stickers.
        assertEquals(3, activity.stickerRecycler.getAdapter().getItemCount());
        tapSticker(0);
        tapSticker(1);
        assertEquals(2, activity.currentStickers.size());
        // The second sticker is expected as canvas child 2, right after the first, so stickers are
        // added after what the canvas already holds.
        assertSame(activity.currentStickers.get(1), activity.canvasLayout.getChildAt(2));

        // Tapping the first tab item is expected to open the more-stickers picker for a result
        // with request code 111.
        Host.tapItem(activity.tabRecycler, 0);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(111, request.requestCode);
        TabMoreStickerActivity more = Robolectric.buildActivity(TabMoreStickerActivity.class, request.intent).setup().get();
        // The picker is expected to list one tab fewer than StickerTabs.TABS and to lay stickers
        // out in a 4-column grid.
        assertEquals(StickerTabs.TABS.size() - 1, more.tabRecycler.getAdapter().getItemCount());
        assertEquals(4, ((GridLayoutManager) more.stickerRecycler.getLayoutManager()).getSpanCount());
        // Tab item 1 and sticker item 1 are expected to give the path tab2/sticker2.png and
        // Position 2, so both numbers are one past the tapped indexes.
        Host.tapItem(more.tabRecycler, 1);
        Host.tapItem(more.stickerRecycler, 1);
        Intent picked = shadowOf(more).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(more).getResultCode());
        assertEquals("tab2/sticker2.png", picked.getStringExtra("Image"));
        assertEquals(2, picked.getIntExtra("Position", -1));

        // Handing the picker's result back adds a third sticker and a fourth canvas child.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, picked);
        assertEquals(3, activity.currentStickers.size());
        assertEquals(4, activity.canvasLayout.getChildCount());
    }

    @Test
    public void backEmptiesThisRoundsStickersAndDoneKeepsThem() {
        // Done moves this round's stickers to savedStickers and empties currentStickers; back is
        // then expected to drop only the new round.
        activity.stickerButton.performClick();
        tapSticker(0);
        activity.doneButton.performClick();
        assertEquals(1, activity.savedStickers.size());
        assertTrue(activity.currentStickers.isEmpty());

        activity.stickerButton.performClick();
        tapSticker(1);
        StickerImageView dropped = activity.currentStickers.get(0);
        activity.backButton.performClick();
        // Idling runs posted work, so the dropped sticker's clearing has finished before its
        // children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, dropped.getChildCount());
        assertTrue(activity.savedStickers.get(0).getChildCount() > 0);
        assertEquals(View.GONE, activity.stickerFrame.getVisibility());
    }

    /** Taps the screen where the word on a button is drawn, as a finger would. */
    private static void tapWord(Activity screen, View button) {
        // Child 1 of the button's parent is taken as the word. The touch goes to the decor view at
        // the word's centre in window coordinates, so whichever view lies on top there gets it.
        View word = ((ViewGroup) button.getParent()).getChildAt(1);
        int[] at = new int[2];
        word.getLocationInWindow(at);
        float x = at[0] + word.getWidth() / 2f, y = at[1] + word.getHeight() / 2f;
        View root = screen.getWindow().getDecorView();
        // DOWN and UP at the same point 10 ms apart make a tap; idling then runs any click work
        // posted to the main looper.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a finger across the canvas as the screen would deliver it. */
    private void drag(float x, float y, float dx, float dy) {
        // DOWN, one MOVE by (dx, dy) and UP, all in the canvas's own coordinates, form a single
        // drag.
        activity.canvasLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.canvasLayout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        activity.canvasLayout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    @Test
    public void eachStickerWrapsItsPictureAndOnlyTheTouchedOneIsDraggedOrDeleted() {
        activity.stickerButton.performClick();
        tapSticker(0);
        tapSticker(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Both stickers start at (0,0), so they overlap, with the second on top.
        StickerImageView first = activity.currentStickers.get(0), second = activity.currentStickers.get(1);
        // Each sticker is expected to be 24 px wider and 24 px taller than the picture it wraps.
        assertEquals(first.imageView.getWidth() + 24, first.getWidth());
        assertEquals(first.imageView.getHeight() + 24, first.getHeight());

        // A drag starting at (250,50) is expected to touch neither sticker, so all four
        // coordinates stay 0.
        drag(250, 50, 50, 50);
        assertEquals(0, first.getX() + first.getY() + second.getX() + second.getY(), 0.5);
        // A drag starting at (60,60) lies inside both stickers, and only the top one, the second,
        // moves, by (150,100). The same point then lies only in the first, which moves by (30,40)
        // while the second stays at x 150.
        drag(60, 60, 150, 100);
        assertEquals(150, second.getX(), 0.5);
        assertEquals(100, second.getY(), 0.5);
        assertEquals(0, first.getX(), 0.5);
        drag(60, 60, 30, 40);
        assertEquals(30, first.getX(), 0.5);
        assertEquals(40, first.getY(), 0.5);
        assertEquals(150, second.getX(), 0.5);

        // The last child is taken as the delete handle. After the drags it must still lie inside
        // the canvas width, and clicking it removes only the second sticker, leaving the first at
        // index 1.
        View handle = second.getChildAt(second.getChildCount() - 1);
        assertTrue(second.getX() + handle.getRight() <= activity.canvasLayout.getWidth());
        handle.performClick();
        assertEquals(-1, activity.canvasLayout.indexOfChild(second));
        assertEquals(1, activity.canvasLayout.indexOfChild(first));
    }

    @Test
    public void aNewTextShowsInItsColourAndFontAndATapEditsThatSticker() {
        // The text button starts the text screen, and returnText answers it with a new text, edit
        // false and position -1.
        activity.textButton.performClick();
        returnText("#F44336", "font/Montserrat-SemiBold.otf", "Hello", false, -1);
        StickerTextView text = activity.textViews.get(0);
        // The text sticker becomes canvas child 1 and the first entry in textViews, with its
        // colour and a font typeface set.
        assertSame(text, activity.canvasLayout.getChildAt(1));
        assertEquals("Hello", text.getText());
        assertEquals(Color.parseColor("#F44336"), text.textView.getCurrentTextColor());
        assertNotNull(text.textView.getTypeface());

        // Tapping the text's edit control is expected to open the text screen with Edit true, the
        // current text and Position 0, its index in textViews. peek leaves the intent in place for
        // returnText.
        text.getEditText().performClick();
        Intent edit = shadowOf(activity).peekNextStartedActivity();
        assertTrue(edit.getBooleanExtra("Edit", false));
        assertEquals("Hello", edit.getStringExtra("Text"));
        assertEquals(0, edit.getIntExtra("Position", -1));
        // With edit true and position 0, the same view takes the new text and colour and no second
        // text is added; the font passed is null.
        returnText("#2196F3", null, "Bye", true, 0);
        assertEquals("Bye", text.getText());
        assertEquals(Color.parseColor("#2196F3"), text.textView.getCurrentTextColor());
        assertEquals(1, activity.textViews.size());

        text.getEditText().performClick();
        // An empty text is expected to leave the sticker's text and colour unchanged.
        returnText("#FFFFFF", null, "", true, 0);
        assertEquals("Bye", text.getText());
        assertEquals(Color.parseColor("#2196F3"), text.textView.getCurrentTextColor());
    }

    @Test
    public void writingTheTextReturnsItsColourAndFontAndCloseCancels() {
        // Opens the text screen in edit mode; these extras are expected back unchanged in its
        // result.
        Intent intent = new Intent().putExtra("Edit", true).putExtra("Text", "Hi").putExtra("Position", 3);
        InsertTextActivity insert = Robolectric.buildActivity(InsertTextActivity.class, intent).setup().visible().get();
        // The list first holds 2 fonts, and item 1 selects Montserrat SemiBold. The colour tab
        // then swaps in ColorPalette.colors, and item 2's colour is applied to the input.
        assertEquals(2, insert.colorFontList.getAdapter().getItemCount());
        Host.tapItem(insert.colorFontList, 1);
        assertEquals("font/Montserrat-SemiBold.otf", insert.fontPath);
        insert.colorTabIcon.performClick();
        assertEquals(ColorPalette.colors.size(), insert.colorFontList.getAdapter().getItemCount());
        Host.tapItem(insert.colorFontList, 2);
        assertEquals(Color.parseColor(ColorPalette.colors.get(2)), insert.textInput.getCurrentTextColor());
        // Tapping done is expected to return RESULT_OK with a TextModel holding the colour string,
        // the font path, the text and the edit flag and position.
        tapWord(insert, insert.doneButton);

        assertEquals(Activity.RESULT_OK, shadowOf(insert).getResultCode());
        TextModel model = (TextModel) shadowOf(insert).getResultIntent().getSerializableExtra("TEXTMODEL");
        assertEquals(ColorPalette.colors.get(2), model.color);
        assertEquals("font/Montserrat-SemiBold.otf", model.font);
        assertEquals("Hi", model.text);
        assertTrue(model.edit);
        assertEquals(3, model.position);

        // Opened without extras, the close button is expected to finish with RESULT_CANCELED.
        InsertTextActivity closed = Robolectric.buildActivity(InsertTextActivity.class).setup().get();
        closed.closeButton.performClick();
        assertTrue(closed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
    }

    @Test
    public void saveWritesTheCanvasWithItsStickersAndShowsIt() throws Exception {
        // One sticker is placed and kept with done, and idling lets layout settle before positions
        // are read.
        activity.stickerButton.performClick();
        tapSticker(0);
        activity.doneButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first next opens a confirm dialog, and No is expected to close it without saving.
        activity.nextButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtNo).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        StickerImageView sticker = activity.savedStickers.get(0);
        // Points in canvas coordinates, read before saving: the centre of the sticker's picture,
        // and a spot 1 px in from the picture's left and 5 px above its bottom, where the border
        // lies. The last point is the centre of the last child, the handle.
        int x = sticker.getLeft() + sticker.imageView.getLeft() + sticker.imageView.getWidth() / 2;
        int y = sticker.getTop() + sticker.imageView.getTop() + sticker.imageView.getHeight() / 2;
        int borderX = sticker.getLeft() + sticker.imageView.getLeft() + 1;
        int borderY = sticker.getTop() + sticker.imageView.getBottom() - 5;
        View handle = sticker.getChildAt(sticker.getChildCount() - 1);
        int handleX = sticker.getLeft() + (handle.getLeft() + handle.getRight()) / 2;
        int handleY = sticker.getTop() + (handle.getTop() + handle.getBottom()) / 2;
        // The second next, answered Yes, saves and starts MainActivity with the file path in
        // "pathLink".
        activity.nextButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtYes).performClick();

        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), shown.getComponent().getClassName());
        File saved = new File(shown.getStringExtra("pathLink"));
        assertTrue(saved.getName().endsWith(".jpg"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        // The JPEG has the canvas's size, so canvas coordinates index it directly.
        assertEquals(activity.canvasLayout.getWidth(), jpeg.getWidth());
        assertEquals(activity.canvasLayout.getHeight(), jpeg.getHeight());
        int pixel = jpeg.getPixel(x, y);
        // JPEG is lossy, so colours are checked by range. The picture's centre must be high in red
        // and low in blue, while the border spot must show the blue photo, so the border is left
        // out of the saved image.
        assertTrue(Color.red(pixel) > 180 && Color.blue(pixel) < 100);
        int underHiddenBorder = jpeg.getPixel(borderX, borderY);
        assertTrue(Color.red(underHiddenBorder) < 100 && Color.blue(underHiddenBorder) > 180);
        int underHiddenHandle = jpeg.getPixel(handleX, handleY);
        // The handle spot must match the pixel 10 px right of the sticker on the same row, so the
        // handle is not drawn either.
        assertEquals(jpeg.getPixel(sticker.getRight() + 10, handleY), underHiddenHandle);
        // Exactly one gallery image is expected, since the earlier No saved nothing.
        try (Cursor gallery = activity.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, gallery.getCount());
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shown).setup().get();
        // MainActivity is expected to show the saved file at its full width.
        assertEquals(jpeg.getWidth(), main.resultView.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void aStorageRootThatCannotBeWrittenIsToldAndTheUserStaysHere() {
        // Points external storage at a subfolder that does not exist, so the save fails; a toast,
        // a closed dialog and no next screen are expected.
        ShadowEnvironment.setExternalStorageDirectory(new File(Environment.getExternalStorageDirectory(), "unmounted").toPath());
        activity.nextButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtYes).performClick();

        assertEquals("Could not save the photo", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
