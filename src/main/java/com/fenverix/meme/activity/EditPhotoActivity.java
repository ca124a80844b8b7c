/*
 * Decodes the image whose path arrives as LinkPhoto into currentBitmap, lets the user rotate,
 * mirror, flip and pick a crop aspect ratio, then starts StickerActivity. Each rotate or flip
 * replaces currentBitmap with a new transformed bitmap and shows it again in the CropImageView.
 * Choosing a ratio only sets the frame shape, shows the crop overlay and sets cropEnabled. The
 * next button puts either the cropped region or the whole currentBitmap into the shared
 * ImageStore.instance slot before starting the sticker screen. highlightButton and highlightLabel
 * mark one ratio as chosen and the other five as not.
 */
package com.fenverix.meme.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenverix.meme.R;
import com.fenverix.meme.customview.CropImageView;
import com.facebook.FacebookSdk;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import unnamed.ImageStore;

public class EditPhotoActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener, CropImageView.OnCropImageCompleteListener, CropImageView.OnSetImageUriCompleteListener {
    public String photoPath;
    public Bitmap currentBitmap;
    public BottomNavigationView bottomNav;
    public LinearLayout rotateGroup, flipGroup, cropGroup;
    public ImageView ratio11Button, ratio23Button, ratio34Button, ratio45Button, ratio169Button, defaultRatioButton;
    public ImageView rotateLeft, rotateRight, flipHorizontal, flipVertical, zoomIn, zoomOut, closeButton, nextButton;
    public CropImageView photoView;
    public FrameLayout photoFrame;
    public TextView titleText, originalLabel, ratio11Label, ratio45Label, ratio23Label, ratio34Label, ratio169Label;
    /**
     * Set true by any fixed ratio and false again by Original. It decides whether next sends the
     * cropped region or the whole bitmap.
     */
    public boolean cropEnabled = false;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ln_1_1:
                // Each ratio case passes the chosen icon and label first, the other four ratios
                // next and the Original views last, because highlightButton gives its sixth
                // argument the grey Original icon.
                highlightButton(this.ratio11Button, this.ratio23Button, this.ratio34Button, this.ratio45Button, this.ratio169Button, this.defaultRatioButton);
                highlightLabel(this.ratio11Label, this.ratio23Label, this.ratio34Label, this.ratio45Label, this.ratio169Label, this.originalLabel);
                this.cropEnabled = true;
                // setAspectRatio(1, 1) fixes the crop frame to a square; the 16, 9 case below
                // gives a frame 16 units wide for every 9 high.
                this.photoView.setAspectRatio(1, 1);
                this.photoView.setShowCropOverlay(true);
                break;
            case R.id.ln_2_3:
                highlightLabel(this.ratio23Label, this.ratio11Label, this.ratio34Label, this.ratio45Label, this.ratio169Label, this.originalLabel);
                highlightButton(this.ratio23Button, this.ratio11Button, this.ratio34Button, this.ratio169Button, this.ratio45Button, this.defaultRatioButton);
                this.cropEnabled = true;
                this.photoView.setAspectRatio(2, 3);
                this.photoView.setShowCropOverlay(true);
                break;
            case R.id.ln_3_4:
                highlightLabel(this.ratio34Label, this.ratio23Label, this.ratio11Label, this.ratio45Label, this.ratio169Label, this.originalLabel);
                highlightButton(this.ratio34Button, this.ratio11Button, this.ratio23Button, this.ratio45Button, this.ratio169Button, this.defaultRatioButton);
                this.cropEnabled = true;
                this.photoView.setAspectRatio(3, 4);
                this.photoView.setShowCropOverlay(true);
                break;
            case R.id.ln_4_5:
                highlightLabel(this.ratio45Label, this.ratio23Label, this.ratio34Label, this.ratio11Label, this.ratio169Label, this.originalLabel);
                highlightButton(this.ratio45Button, this.ratio11Button, this.ratio34Button, this.ratio23Button, this.ratio169Button, this.defaultRatioButton);
                this.cropEnabled = true;
                this.photoView.setAspectRatio(4, 5);
                this.photoView.setShowCropOverlay(true);
                break;
            case R.id.ln_16_9:
                highlightLabel(this.ratio169Label, this.ratio23Label, this.ratio34Label, this.ratio45Label, this.ratio11Label, this.originalLabel);
                highlightButton(this.ratio169Button, this.ratio11Button, this.ratio23Button, this.ratio34Button, this.ratio45Button, this.defaultRatioButton);
                this.cropEnabled = true;
                this.photoView.setAspectRatio(16, 9);
                this.photoView.setShowCropOverlay(true);
                break;
            case R.id.imgNext:
                Intent intent;
                if (cropEnabled) {
                    // The cropped result replaces currentBitmap before it is shared, so the region
                    // is taken from the image after any rotations or flips.
                    currentBitmap = photoView.getCroppedImage();
                    // The bitmap reaches the next screen through this shared slot instead of
                    // through the Intent.
                    ImageStore.instance.bitmap = currentBitmap;
                    intent = new Intent(EditPhotoActivity.this, StickerActivity.class);
                } else {
                    ImageStore.instance.bitmap = currentBitmap;
                    intent = new Intent(EditPhotoActivity.this, StickerActivity.class);
                }
                startActivity(intent);
                return;

            case R.id.imgRoateMinus:
                photoView.invalidate();
                // Each tap rotates the current bitmap again, so two taps on the left button give a
                // 180 degree turn.
                currentBitmap = rotateBitmap(currentBitmap, -90);
                photoView.setImageBitmap(currentBitmap);
                return;

            case R.id.imgRotatePlus:
                currentBitmap = rotateBitmap(currentBitmap, 90);
                photoView.setImageBitmap(currentBitmap);
                return;

            case R.id.imgMirror:
                // imgMirror swaps left and right; imgFlip, below, swaps top and bottom.
                currentBitmap = flipBitmap(currentBitmap, -1, 1);
                photoView.setImageBitmap(currentBitmap);
                return;

            case R.id.imgFlip:
                currentBitmap = flipBitmap(currentBitmap, 1, -1);
                photoView.setImageBitmap(currentBitmap);
                return;

            case R.id.lnDefault:
                // Original sets all five ratio icons and its own icon here instead of calling
                // highlightButton, which would give the Original view the grey icon.
                this.ratio169Button.setImageResource(R.drawable.ic_ratio);
                this.ratio11Button.setImageResource(R.drawable.ic_ratio);
                this.ratio23Button.setImageResource(R.drawable.ic_ratio);
                this.ratio34Button.setImageResource(R.drawable.ic_ratio);
                this.ratio45Button.setImageResource(R.drawable.ic_ratio);
                this.defaultRatioButton.setImageResource(R.drawable.ic_original);
                highlightLabel(this.originalLabel, this.ratio23Label, this.ratio34Label, this.ratio45Label, this.ratio11Label, this.ratio169Label);
                this.cropEnabled = false;
                // With crop off and the overlay hidden, next sends the whole current bitmap.
                this.photoView.setShowCropOverlay(false);
                break;
        }
    }

    /**
     * Returns a new bitmap and leaves the input untouched. The filter flag smooths the resampling.
     * A 400x300 bitmap turned by 90 comes back 300x400. A null bitmap, left by a photo that could
     * not be decoded, gives null.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        if (bitmap == null)
            return null;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Returns a new bitmap mirrored left to right by a scaleX of -1, or flipped top to bottom by a
     * scaleY of -1. A null bitmap gives null.
     */
    public static Bitmap flipBitmap(Bitmap bitmap, float scaleX, float scaleY) {
        if (bitmap == null)
            return null;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
    }

    /**
     * The first view gets the selected frame icon, the next four the plain ratio icon and the
     * sixth the grey Original icon, so callers must pass the Original view last.
     */
    public final void highlightButton(ImageView selected, ImageView other1, ImageView other2, ImageView other3, ImageView other4, ImageView other5) {
        selected.setImageResource(R.drawable.frame_while);
        other1.setImageResource(R.drawable.ic_ratio);
        other2.setImageResource(R.drawable.ic_ratio);
        other3.setImageResource(R.drawable.ic_ratio);
        other4.setImageResource(R.drawable.ic_ratio);
        other5.setImageResource(R.drawable.ic_origan_gray);
    }

    /**
     * The chosen label turns white and the other five grey; the order of those five makes no
     * difference.
     */
    public final void highlightLabel(TextView selected, TextView other1, TextView other2, TextView other3, TextView other4, TextView other5) {
        selected.setTextColor(Color.parseColor("#FFFFFF"));
        other1.setTextColor(Color.parseColor("#888888"));
        other2.setTextColor(Color.parseColor("#888888"));
        other3.setTextColor(Color.parseColor("#888888"));
        other4.setTextColor(Color.parseColor("#888888"));
        other5.setTextColor(Color.parseColor("#888888"));
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning true marks the tapped item as selected; nothing else happens.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Closes this screen and returns to the one that started it.
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_edit_photo);
        FacebookSdk.sdkInitialize(this);

        bottomNav = findViewById(R.id.bottomNavigationView);
        photoView = findViewById(R.id.imgPhoto);
        rotateGroup = findViewById(R.id.lnRotate);
        rotateLeft = findViewById(R.id.imgRoateMinus);
        rotateRight = findViewById(R.id.imgRotatePlus);
        flipGroup = findViewById(R.id.lnFlip);
        flipHorizontal = findViewById(R.id.imgMirror);
        flipVertical = findViewById(R.id.imgFlip);
        zoomIn = findViewById(R.id.imgZoomPlus);
        zoomOut = findViewById(R.id.imgZoomMinus);
        cropGroup = findViewById(R.id.lnCrop);
        nextButton = findViewById(R.id.imgNext);
        // The ratio and Original targets are ImageViews found by the ln_ ids, so these icons are
        // what onClick's ratio cases match.
        ratio11Button = findViewById(R.id.ln_1_1);
        ratio23Button = findViewById(R.id.ln_2_3);
        ratio34Button = findViewById(R.id.ln_3_4);
        ratio45Button = findViewById(R.id.ln_4_5);
        ratio169Button = findViewById(R.id.ln_16_9);
        defaultRatioButton = findViewById(R.id.lnDefault);
        photoFrame = findViewById(R.id.frameLayout);
        closeButton = findViewById(R.id.imgClose);
        titleText = findViewById(R.id.txtTitle);
        originalLabel = findViewById(R.id.txtOrigan);
        ratio11Label = findViewById(R.id.txt1_1);
        ratio45Label = findViewById(R.id.txt4_5);
        ratio23Label = findViewById(R.id.txt2_3);
        ratio34Label = findViewById(R.id.txt3_4);
        ratio169Label = findViewById(R.id.txt16_9);

        titleText.setText("Crop");
        bottomNav.setOnNavigationItemSelectedListener(this);
        rotateLeft.setOnClickListener(this);
        rotateRight.setOnClickListener(this);
        flipVertical.setOnClickListener(this);
        flipHorizontal.setOnClickListener(this);
        zoomIn.setOnClickListener(this);
        zoomOut.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        ratio11Button.setOnClickListener(this);
        ratio23Button.setOnClickListener(this);
        ratio34Button.setOnClickListener(this);
        ratio45Button.setOnClickListener(this);
        ratio169Button.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        defaultRatioButton.setOnClickListener(this);

        photoPath = getIntent().getStringExtra("LinkPhoto");
        // decodeFile returns null for a missing or unreadable file; the rotate and flip helpers
        // then pass null through.
        currentBitmap = BitmapFactory.decodeFile(photoPath);
        photoView.setImageBitmap(currentBitmap);
        photoView.setScaleType(CropImageView.ScaleType.CENTER_INSIDE);
        photoView.setShowCropOverlay(false);

        // This replaces the activity listener set on closeButton above, so a close tap finishes
        // here and never reaches onClick.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditPhotoActivity.this.finish();
            }
        });

        Typeface font = Typeface.createFromAsset(this.getAssets(), "font/Montserrat-Bold.otf");
        titleText.setTypeface(font);
    }
}
