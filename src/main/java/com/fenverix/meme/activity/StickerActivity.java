/*
 * Edits the photo held in ImageStore.instance.bitmap by placing image stickers and text stickers
 * on a canvas layout. Stickers come from asset folders named tabN, which are listed recursively.
 * Tab 0 instead opens TabMoreStickerActivity (request 111), which returns an asset path. Text
 * comes from InsertTextActivity (request 222) as a TextModel that either adds a new text view or
 * edits one by its index. Next asks for confirmation, then captures the canvas, writes it as a
 * JPEG to external storage and the media store, and opens MainActivity with the file path.
 */
package com.fenverix.meme.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Preconditions;
import com.fenverix.meme.R;
import com.fenverix.meme.customview.CropImageView;
import com.fenverix.meme.customview.StickerImageView;
import com.fenverix.meme.customview.StickerTextView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.ImageStore;
import unnamed.StickerAdapter;
import unnamed.StickerTabAdapter;
import unnamed.StickerTabs;
import unnamed.TextModel;

public class StickerActivity extends AppCompatActivity implements StickerTabAdapter.OnTabClickListener,
        StickerAdapter.OnStickerClickListener, View.OnClickListener {

    public ImageView stickerButton, textButton, nextButton, backButton, doneButton, closeButton;
    public RecyclerView tabRecycler, stickerRecycler;
    public FrameLayout canvasLayout, stickerFrame;
    public LinearLayout textStickerBar, bottomTabBar;
    public CropImageView photoView;
    /**
     * currentStickers holds the stickers added since the last Done; Done moves them into
     * savedStickers. Both lists are merged and have their controls hidden before the canvas is
     * captured.
     */
    public List<StickerImageView> currentStickers, savedStickers;
    public List<StickerTextView> textViews;
    /**
     * The asset paths shown in the sticker grid. onStickerClick indexes into this list, so it must
     * be replaced together with the adapter.
     */
    public List<String> stickerPaths;
    public InterstitialAd interstitialAd;
    public AppPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        // Installs a VM policy built with no detections, which replaces any VM policy set before
        // it.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        prefs = new AppPreferences(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(prefs.sharedPreferences.getString("fullscreen_share_admob", ""));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        photoView = findViewById(R.id.imgPhoto);
        // Reads the shared ImageStore bitmap. The save path later overwrites that same field with
        // the composed image.
        photoView.setImageBitmap(ImageStore.instance.bitmap);

        tabRecycler = findViewById(R.id.recyclerViewTab);
        stickerRecycler = findViewById(R.id.recyclerSticker);
        canvasLayout = findViewById(R.id.canvas);
        nextButton = findViewById(R.id.imgNext);
        stickerButton = findViewById(R.id.imgSticker);
        textButton = findViewById(R.id.imgText);
        textStickerBar = findViewById(R.id.lnText_Sticker);
        stickerFrame = findViewById(R.id.frameLayoutSticker);
        bottomTabBar = findViewById(R.id.lnBottomTab);
        backButton = findViewById(R.id.imgBackSticker);
        doneButton = findViewById(R.id.imgDoneSticker);
        closeButton = findViewById(R.id.imgClose);

        // Preloads tab1 so the sticker button has a list to show before any tab is clicked.
        stickerPaths = listStickerAssets(this, "tab1");
        currentStickers = new ArrayList<>();
        savedStickers = new ArrayList<>();
        textViews = new ArrayList<>();

        photoView.setShowCropOverlay(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false);
        RecyclerView.Adapter tabAdapter = new StickerTabAdapter(this, StickerTabs.TABS,
                this, true);
        tabRecycler.setLayoutManager(layoutManager);
        tabRecycler.setAdapter(tabAdapter);

        stickerButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onTabClick(int tabIndex) {
        // Tab 0 opens the full picker. Any other index maps to an asset folder, e.g. 3 gives
        // "tab3", and both the path list and the grid are replaced.
        if (tabIndex == 0) {
            startActivityForResult(new Intent(this, TabMoreStickerActivity.class), 111);
        } else {
            stickerPaths = listStickerAssets(this, "tab" + tabIndex);
            showStickers(stickerPaths);
        }
    }

    @Override
    public void onStickerClick(Integer position) {
        // position comes from the adapter built over stickerPaths, so both refer to the same list.
        addStickerFromAsset(stickerPaths.get(position));
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 111 carries a sticker asset path under "Image" from TabMoreStickerActivity.
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("Image");
            addStickerFromAsset(path);
        }

        if (requestCode == 222 && resultCode == RESULT_OK && data != null) {
            TextModel textModel = (TextModel) data.getSerializableExtra("TEXTMODEL");
            if (textModel != null) {
                // edit false means a new text view. Otherwise position picks an existing view in
                // textViews.
                if (!textModel.edit) {
                    final String text = textModel.text;
                    // Empty or null text adds nothing. Color and font are optional and are applied
                    // only when non-empty; the font is an asset path passed to
                    // Typeface.createFromAsset.
                    if (text != null && !"".equals(text)) {
                        final StickerTextView temp = new StickerTextView(this);
                        temp.setText(text);
                        canvasLayout.addView(temp);
                        textViews.add(temp);


                        if (textModel.color != null && !"".equals(textModel.color))
                            temp.setColor(textModel.color);

                        if (textModel.font != null && !"".equals(textModel.font)) {
                            String textFont = textModel.font;
                            Typeface typeface = Typeface.createFromAsset(getAssets(), textFont);
                            if (temp.textView != null)
                                temp.textView.setTypeface(typeface);
                        }
                        temp.getEditText().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(StickerActivity.this,
                                        InsertTextActivity.class);
                                intent.putExtra("Edit", true);
                                intent.putExtra("Text", temp.getText().toString());
                                // The index is looked up at click time, so the edit result is sent
                                // back to the position this view has at that moment.
                                intent.putExtra("Position", textViews.indexOf(temp));
                                startActivityForResult(intent, 222);
                            }
                        });
                    }
                } else {
                    int position = textModel.position;
                    // Position -1 means no target and is ignored. Empty text leaves the view
                    // unchanged, including its color and font.
                    if (position != -1) {
                        StickerTextView temp = textViews.get(position);
                        if (textModel.text != null && !"".equals(textModel.text)) {
                            temp.setText(textModel.text);
                            if (textModel.color != null && !"".equals(textModel.color))
                                temp.setColor(textModel.color);

                            if (textModel.font != null && !"".equals(textModel.font)) {
                                String textFont = textModel.font;
                                Typeface typeface = Typeface.createFromAsset(getAssets(), textFont);
                                if (temp.textView != null)
                                    temp.textView.setTypeface(typeface);
                            }
                        }
                    }
                }
            }
        }
    }

    public final void addStickerFromAsset(String path) {
        final StickerImageView sticker = new StickerImageView(this);
        // The sticker is added to currentStickers before its bitmap is decoded. If the asset
        // cannot be opened, the failure is only logged and decoding runs with a null stream.
        currentStickers.add(sticker);
        InputStream ims = null;
        AssetManager am = getAssets();
        try {
            ims = am.open(path);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Bitmap bitmap = BitmapFactory.decodeStream(ims);
        try {
            if (ims != null)
                ims.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        sticker.setImageBitmap(bitmap);

        Preconditions.checkNotNull(this,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManager requestManager = Glide.get(this).getRequestManagerRetriever().get(this);
        Uri uri = Uri.parse("file:///android_asset/" + path);
        RequestBuilder<Drawable> request = requestManager.as(Drawable.class);
        request.load(uri);
        canvasLayout.addView(sticker);
    }

    /**
     * Walks the asset tree depth-first. An entry whose own listing is non-empty is treated as a
     * folder and recursed into; otherwise it is a leaf path. Example: tab1 holding a/x.png and
     * y.png gives ["tab1/a/x.png", "tab1/y.png"] in listing order. An IOException is logged, and
     * the paths collected so far are returned.
     */
    public final List<String> listStickerAssets(Context context, String path) {
        List<String> finalPath = new ArrayList<>();

        try {
            String[] stickers = context.getAssets().list(path);
            if (stickers.length > 0) {
                for (String file : stickers) {
                    String fullPath = path + "/" + file;
                    if (context.getAssets().list(fullPath).length > 0)
                        finalPath.addAll(listStickerAssets(context, fullPath));
                    else
                        finalPath.add(fullPath);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return finalPath;
    }

    public final void showStickers(List<String> paths) {
        // One span in horizontal orientation gives a single scrolling row. Each call builds a
        // fresh adapter over the given list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1,
                RecyclerView.HORIZONTAL, false);
        RecyclerView.Adapter adapter = new StickerAdapter(this, paths, this,
                R.layout.item_sticker);
        stickerRecycler.setLayoutManager(layoutManager);
        stickerRecycler.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgSticker:
                // Switches from the text/sticker bar to the sticker picker and shows the current
                // tab's list.
                textStickerBar.setVisibility(View.GONE);
                bottomTabBar.setVisibility(View.VISIBLE);
                stickerFrame.setVisibility(View.VISIBLE);
                showStickers(stickerPaths);
                break;
            case R.id.imgText:
                Intent intent = new Intent(this, InsertTextActivity.class);
                intent.putExtra("Edit", false);
                intent.putExtra("Text", "");
                startActivityForResult(intent, 222);
                break;
            // Back calls removeAllViews on each sticker added since the last Done. Those stickers
            // stay in currentStickers and on the canvas.
            case R.id.imgBackSticker:
                bottomTabBar.setVisibility(View.GONE);
                textStickerBar.setVisibility(View.VISIBLE);
                stickerFrame.setVisibility(View.GONE);
                if (currentStickers.size() > 0) {
                    for (int i = 0; i < currentStickers.size(); i++) {
                        StickerImageView sticker = currentStickers.get(i);
                        sticker.removeAllViews();
                    }
                }
                break;
            case R.id.imgDoneSticker:
                // A new list replaces currentStickers, so a later Back no longer touches the
                // stickers saved here.
                savedStickers.addAll(currentStickers);
                currentStickers = new ArrayList<>();
                bottomTabBar.setVisibility(View.GONE);
                textStickerBar.setVisibility(View.VISIBLE);
                stickerFrame.setVisibility(View.GONE);
                break;
            case R.id.imgNext:
                final Dialog dialog = new Dialog(StickerActivity.this);
                dialog.setContentView(R.layout.dailog_confirm);
                TextView txtYes = dialog.findViewById(R.id.txtYes);
                TextView txtNo = dialog.findViewById(R.id.txtNo);
                TextView txtTitle = dialog.findViewById(R.id.txtTitle);
                Typeface typeface = Typeface.createFromAsset(getAssets(), "font/Montserrat-Bold.otf");
                txtTitle.setTypeface(typeface);
                txtYes.setTypeface(typeface);
                txtNo.setTypeface(typeface);
                txtYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Merge the stickers still being placed into the image.
                        savedStickers.addAll(currentStickers);

                        // Controls on every sticker and text view are hidden first, so they are
                        // not part of the captured bitmap.
                        for (int i = 0; i < savedStickers.size(); i++)
                            savedStickers.get(i).setControlItemsHidden(true);
                        for (int i = 0; i < textViews.size(); i++)
                            textViews.get(i).setControlItemsHidden(true);

                        // Invalidates the canvas, rebuilds its drawing cache and takes that bitmap
                        // as the composed image.
                        canvasLayout.invalidate();
                        canvasLayout.refreshDrawableState();
                        canvasLayout.setDrawingCacheEnabled(false);
                        canvasLayout.buildDrawingCache();
                        Bitmap bmp = canvasLayout.getDrawingCache();
                        // Keep the result in case the user continues editing.
                        ImageStore.instance.bitmap = bmp;

                        // The file name is the current time in milliseconds plus .jpg, placed
                        // directly in the external storage root.
                        String filenameNew = System.currentTimeMillis() +".jpg";
                        String tmpImg = Environment.getExternalStorageDirectory() + File.separator + filenameNew;

                        // Redraw the cached bitmap into a new ARGB_8888 bitmap of the same size.
                        int width = bmp.getWidth();
                        int height = bmp.getHeight();
                        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                        // Both scales are a size divided by itself, so they are 1. For 1080 x 1350
                        // the bitmap is drawn at offset 0,0. For an odd width such as 1081, pivotX
                        // is 540.5 but the integer half is 540, so the drawing lands 0.5 px to the
                        // right.
                        float scaleX = width / (float) bmp.getWidth();
                        float scaleY = height / (float) bmp.getHeight();
                        float pivotX = width / 2f;
                        float pivotY = height / 2f;

                        Matrix scaleMatrix = new Matrix();
                        scaleMatrix.setScale(scaleX, scaleY, pivotX, pivotY);

                        Canvas canvas = new Canvas(result);
                        canvas.setMatrix(scaleMatrix);
                        canvas.drawBitmap(bmp, pivotX - (bmp.getWidth() / 2), pivotY - (bmp.getHeight() / 2), new Paint(Paint.FILTER_BITMAP_FLAG));

                        OutputStream outStream = null;
                        File newfile = new File(tmpImg);
                        try {
                            outStream = new FileOutputStream(newfile);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            // The storage root can't be written: nothing is saved, and the user
                            // is told so and stays here.
                            Toast.makeText(StickerActivity.this, "Could not save the photo", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                            return;
                        }

                        // JPEG at quality 100. Flush and close failures are only logged, and the
                        // flow continues.
                        result.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                        try {
                            outStream.flush();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            outStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                        try {
                            // Also inserts the saved file into the media store, using the file
                            // name as title and description. A FileNotFoundException is logged,
                            // and navigation still happens.
                            MediaStore.Images.Media.insertImage(StickerActivity.this.getContentResolver(), newfile.getAbsolutePath(),
                                    newfile.getName(), newfile.getName());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }

                        // MainActivity receives the file path as pathLink. This activity is not
                        // finished, so it stays on the back stack.
                        Intent intent = new Intent(StickerActivity.this, MainActivity.class);
                        intent.putExtra("pathLink", tmpImg);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dialog.dismiss();
                        // The ad is shown after MainActivity starts, and only if it has loaded.
                        if (interstitialAd != null && interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }
                });
                txtNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No leaves the dialog without saving or changing any sticker state.
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.imgClose:
                // Close finishes without saving.
                finish();
                break;
            default:
                break;
        }
    }
}
