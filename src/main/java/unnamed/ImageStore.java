package unnamed;

import android.graphics.Bitmap;

/**
 * Holds the picture that EditPhotoActivity hands to StickerActivity.
 */
public class ImageStore {
    public static final ImageStore instance = new ImageStore();

    public Bitmap bitmap;
}
