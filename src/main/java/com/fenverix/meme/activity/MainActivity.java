/*
 * Opens on the picture that StickerActivity saved. It reads the file path from the "pathLink"
 * extra of the starting intent, decodes that file in onCreate and shows it in the imgResult view.
 */
package com.fenverix.meme.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenverix.meme.R;

/**
 * Shows the picture saved by StickerActivity, whose path comes under the "pathLink" extra.
 */
public class MainActivity extends AppCompatActivity {
    public ImageView resultView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        resultView = findViewById(R.id.imgResult);
        // The extra key must match the one StickerActivity puts, and the file is decoded at full
        // size on the main thread.
        resultView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("pathLink")));
    }
}
