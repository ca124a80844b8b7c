/*
 * Puts a plain ImageView into StickerView as its content, so the border, delete handle and
 * dragging that StickerView provides apply to the picture.
 */
package com.fenverix.meme.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * An image sticker.
 */
public class StickerImageView extends StickerView {
    public final ImageView imageView;

    public StickerImageView(Context context) {
        super(context);
        imageView = new ImageView(context);
        addContent(imageView);
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
