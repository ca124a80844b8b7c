/*
 * Lets the user pick one image from the device's media store and passes its file path to
 * EditPhotoActivity. onResume fills photoPaths with every image path, reversed from the query's
 * order, and setupPhotoGrid shows them in a four-column grid. Tapping the album selector queries
 * the store again, groups the images by bucket into Album objects and lists them; picking an album
 * refills photoPaths with that album's photos only. A photo tap sets selectedPhotoPath, which the
 * next button checks before it starts the editor. The back key opens either a rating dialog or an
 * exit dialog, chosen by two stored preference flags.
 */
package com.fenverix.meme.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverix.meme.R;
import com.fenverix.meme.customview.CropImageView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import unnamed.AlbumAdapter;
import unnamed.Album;
import unnamed.AppPreferences;
import unnamed.Photo;
import unnamed.PhotoGridAdapter;
import unnamed.RateNegativeListener;
import unnamed.RatePositiveListener;
import unnamed.RatingChangeListener;

/**
 * The activity is its own listener for photo taps, album taps and its three clickable views, so
 * all of these come back into this instance.
 */
public class ChoosePhotoActivity extends AppCompatActivity implements PhotoGridAdapter.PhotoClickListener, View.OnClickListener, AlbumAdapter.AlbumClickListener {
    public AppPreferences preferences;
    public RecyclerView photoGrid;
    public CropImageView selectedImageView;
    public ImageView backButton, nextButton, albumArrow;
    public RecyclerView albumRecycler;
    public LinearLayout albumSelector;
    public TextView albumLabel, titleText;
    /**
     * The one list the grid reads. onResume and onAlbumClick clear and refill it in place, then
     * rebuild the adapter around it.
     */
    public List<String> photoPaths;
    /**
     * Replaced only when the album query returns at least one row; otherwise it keeps its earlier
     * value, which is null before the first such query.
     */
    public Vector<Album> albums;
    /**
     * Whether the album list is showing. Each tap on the selector flips it, so the same view both
     * opens and closes the list.
     */
    public boolean albumExpanded = false;
    /**
     * Empty until a photo is tapped, and the next button reads an empty value as no selection.
     */
    public String selectedPhotoPath = "";


    /**
     * Builds a new adapter and a four-column layout on every call, so it can run after each refill
     * of photoPaths. The final notifyDataSetChanged makes the new adapter draw the current list.
     */
    public final void setupPhotoGrid() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        PhotoGridAdapter adapter = new PhotoGridAdapter(this, photoPaths, this);
        photoGrid.setAdapter(adapter);
        photoGrid.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();
    }


    /**
     * Builds a cancelable quit dialog. It shows a medium-rectangle banner when the device reports
     * a connection, and the imgQuit image when there is none or the ad fails to load.
     */
    public final void showExitDialog() {
        final Dialog exitDialog = new Dialog(this);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.dialog_quit);
        exitDialog.setCancelable(true);

        // Starts false, so an exception from the connectivity lookup leaves the dialog in its
        // offline form.
        boolean networkAvailable = false;

        // Check if the network is available
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // isConnectedOrConnecting also counts a link that is still being set up, so an ad
            // request can be made before the connection is usable.
            networkAvailable = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        } catch (Exception e) {
            // Ignored, assuming no network
        }

        if (networkAvailable) {
            LinearLayout adContainer = exitDialog.findViewById(R.id.layoutAdmob);
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            // The ad unit id is read from the preference key banner_quit_admob, or is an empty
            // string when that key is absent.
            adView.setAdUnitId(preferences.sharedPreferences.getString("banner_quit_admob", ""));
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // A failed load shows the placeholder image so the ad area is not left blank.
                    exitDialog.findViewById(R.id.imgQuit).setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
            adView.loadAd(adRequest);
            // The view is added after loadAd is called and fills in whenever the request finishes.
            adContainer.addView(adView);

        } else {
            exitDialog.findViewById(R.id.imgQuit).setVisibility(View.VISIBLE);
        }

        TextView btnYes = exitDialog.findViewById(R.id.txtYes);
        TextView btnNo = exitDialog.findViewById(R.id.txtNo);
        TextView confirmText = exitDialog.findViewById(R.id.txtTitle);
        Typeface font = Typeface.createFromAsset(getAssets(), "font/Montserrat-Bold.otf");
        confirmText.setTypeface(font);
        btnYes.setTypeface(font);
        btnNo.setTypeface(font);
        confirmText.setText("Do you want to exit ?");

        // No button click
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // Yes button click
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish ends this screen, and moveTaskToBack(true) sends the whole task to the
                // background, so Yes leaves the app instead of showing an earlier screen.
                ChoosePhotoActivity.this.finish();
                ChoosePhotoActivity.this.moveTaskToBack(true);
            }
        });

        exitDialog.show();
    }

    /**
     * A tapped photo becomes the selection and is shown above the grid.
     */
    @Override
    public void onPhotoClick(String path) {
        selectedPhotoPath = path;
        selectedImageView.setImageBitmap(BitmapFactory.decodeFile(path));
    }

    /**
     * Shows only the tapped album's photos, in the reverse of the order the album query returned
     * them as the full grid is, and closes the list as a second tap on the album selector does.
     */
    @Override
    public void onAlbumClick(Album album) {
        photoPaths.clear();
        for (Photo photo : album.getPhotos()) {
            photoPaths.add(photo.path);
        }
        Collections.reverse(photoPaths);
        setupPhotoGrid();
        albumLabel.setText(album.name);
        onClick(albumSelector);
    }

    @Override
    public void onBackPressed() {
        // Either stored flag, action or rate, skips the rating prompt and goes straight to the
        // exit dialog. With both false, the rating dialog appears on every back press.
        if (preferences.sharedPreferences.getBoolean("action", false) || preferences.sharedPreferences.getBoolean("rate", false)) {
            showExitDialog();
        } else {
            Dialog rateDialog = new Dialog(this);
            rateDialog.setContentView(R.layout.dailog_rate);
            rateDialog.setCancelable(true);

            TextView rateTitle = rateDialog.findViewById(R.id.title);
            TextView rateYes = rateDialog.findViewById(R.id.txtYes);
            TextView rateNo = rateDialog.findViewById(R.id.txtNo);
            Typeface font = Typeface.createFromAsset(getAssets(), "font/Montserrat-Bold.otf");
            RatingBar ratingBar = rateDialog.findViewById(R.id.mRatingBar);
            rateTitle.setTypeface(font);
            rateYes.setTypeface(font);
            rateNo.setTypeface(font);
            rateDialog.show();

            // The rating bar and the two buttons are handled by separate listener classes. Each
            // receives this activity, and the buttons also receive the dialog, so they can act on
            // both.
            ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
            rateYes.setOnClickListener(new RatePositiveListener(this, rateDialog));
            rateNo.setOnClickListener(new RateNegativeListener(this, rateDialog));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The top back icon closes the screen at once, without the rating or exit dialogs that
            // the system back key brings up.
            case R.id.imgBack:  // Back button
                finish();
                break;

            case R.id.lnSelectAlbum:  // Album selector button
                // Opening the list queries the media store again each time, so the albums include
                // images added since the last opening.
                if (!albumExpanded) {
                    Vector<Album> albumsList = new Vector();
                    Vector<String> bucketsList = new Vector();
                    // bucket_display_name supplies the album name, _data the file path and _id the
                    // numeric row id.
                    String[] projection = new String[]{"bucket_display_name", "_data", "_id"};
                    Cursor imageCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);

                    Photo photo;
                    String bucketName;
                    String imagePath;
                    String imageId;
                    if (imageCursor != null && imageCursor.getCount() > 0) {
                        if (imageCursor.moveToFirst()) {
                            int bucketNameCol = imageCursor.getColumnIndex("bucket_display_name");
                            int imagePathCol = imageCursor.getColumnIndex("_data");
                            int imageIdCol = imageCursor.getColumnIndex("_id");

                            do {
                                bucketName = imageCursor.getString(bucketNameCol);
                                imagePath = imageCursor.getString(imagePathCol);
                                imageId = imageCursor.getString(imageIdCol);
                                photo = new Photo();
                                photo.bucketName = bucketName;
                                photo.path = imagePath;
                                // The id column is read as text and parsed here; a non-numeric
                                // value would throw NumberFormatException.
                                photo.id = Integer.valueOf(imageId);

                                // bucketsList keeps album names in first-seen order, and this
                                // membership test decides between adding to an existing album and
                                // creating a new one. Example: rows in buckets Camera,
                                // Screenshots, Camera give two albums, Camera with two photos and
                                // Screenshots with one.
                                if (bucketsList.contains(bucketName)) {
                                    Iterator<Album> albumIterator = albumsList.iterator();

                                    while (albumIterator.hasNext()) {
                                        Album album = albumIterator.next();
                                        // TextUtils.equals counts two null names as equal,
                                        // matching Vector.contains above, so images with no bucket
                                        // name gather in a single album.
                                        if (TextUtils.equals(album.name, bucketName)) {
                                            album.getPhotos().add(photo);
                                            break;
                                        }
                                    }
                                } else {
                                    Album album = new Album();
                                    album.name = bucketName;
                                    // The first image met in a bucket becomes that album's cover.
                                    album.coverPath = photo.path;
                                    album.getPhotos().add(photo);
                                    albumsList.add(album);
                                    bucketsList.add(bucketName);
                                }
                            } while (imageCursor.moveToNext());
                        }
                        imageCursor.close();
                        albums = albumsList;


                    } else if (imageCursor != null) {
                        // An empty cursor is closed without touching albums, so the list shows
                        // whatever albums held before.
                        imageCursor.close();
                    }
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    // A new adapter is built on each opening, so it reads the albums vector as it
                    // stands after the query above.
                    AlbumAdapter adapter = new AlbumAdapter(this, albums, this);
                    albumRecycler.setAdapter(adapter);
                    albumRecycler.setLayoutManager(layoutManager);
                    albumRecycler.setVisibility(View.VISIBLE);
                    albumArrow.setImageResource(R.drawable.ic_up);
                } else {
                    albumArrow.setImageResource(R.drawable.ic_dow);
                    albumRecycler.setVisibility(View.GONE);
                }
                // Flipped after either branch, so the next tap does the opposite.
                albumExpanded = !albumExpanded;
                break;

            case R.id.imgNext:  // Next button
                if (!selectedPhotoPath.isEmpty()) {
                    Intent editIntent = new Intent(ChoosePhotoActivity.this, EditPhotoActivity.class);
                    // LinkPhoto is the extra key EditPhotoActivity reads to load the file.
                    editIntent.putExtra("LinkPhoto", selectedPhotoPath);
                    startActivity(editIntent);
                } else {
                    Toast.makeText(ChoosePhotoActivity.this, "You have not selected a photo", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes to the front, so the grid is rebuilt from the media
        // store on every return.
        int permissionCheckRead = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        int permissionCheckWrite = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        // The permission request is made only when neither permission is granted. If either is
        // granted, the media query runs.
        if (permissionCheckRead != PackageManager.PERMISSION_GRANTED && permissionCheckWrite != PackageManager.PERMISSION_GRANTED) {
            // The photo grid is left unfilled here. It is filled by a later onResume once either
            // permission has been granted.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 111);
        } else {
            String[] projection = new String[]{"_data"};
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = this.getContentResolver().query(uri, projection, null, null, null);
            // On an empty cursor, moveToFirst leaves it past the end, so the loop adds nothing and
            // the grid is empty.
            cursor.moveToFirst();

            // Clearing first keeps repeated resumes from adding the same paths twice.
            photoPaths.clear();
            while (!cursor.isAfterLast()) {
                String path = cursor.getString(cursor.getColumnIndex("_data"));
                photoPaths.add(path);
                cursor.moveToNext();
            }
            cursor.close();

            // Example: a query order of a, b, c shows in the grid as c, b, a.
            Collections.reverse(this.photoPaths);
            this.setupPhotoGrid();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_choose_photo);
        this.preferences = new AppPreferences(this);

        photoGrid = this.findViewById(R.id.recyclerChoosePhoto);
        selectedImageView = this.findViewById(R.id.imgSelect);
        backButton = this.findViewById(R.id.imgBack);
        nextButton = this.findViewById(R.id.imgNext);
        albumRecycler = this.findViewById(R.id.recyclerSelectAlbum);
        albumSelector = this.findViewById(R.id.lnSelectAlbum);
        albumArrow = this.findViewById(R.id.imgShowAlbum);
        albumLabel = this.findViewById(R.id.txtSelectAlbum);
        titleText = this.findViewById(R.id.txtTitle);

        // The crop frame is hidden, so this view works as a plain preview of the chosen photo.
        selectedImageView.setShowCropOverlay(false);
        // Must exist before onResume, which runs after onCreate and clears this list.
        photoPaths = new ArrayList();

        albumSelector.setOnClickListener(this);
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        Typeface boldFont = Typeface.createFromAsset(this.getAssets(), "font/Montserrat-Bold.otf");
        titleText.setTypeface(boldFont);
        Typeface semiBoldFont = Typeface.createFromAsset(this.getAssets(), "font/Montserrat-SemiBold.otf");
        albumLabel.setTypeface(semiBoldFont);
    }
}
