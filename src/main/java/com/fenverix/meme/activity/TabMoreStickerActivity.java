/*
 * Full-screen sticker picker. It lists a tab's asset stickers in a four-column grid, reloads the
 * grid when another tab is clicked, and on a sticker click returns that asset path and the current
 * tab with RESULT_OK, then finishes. Closing finishes without setting a result, so the caller gets
 * RESULT_CANCELED.
 */
package com.fenverix.meme.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverix.meme.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.StickerAdapter;
import unnamed.StickerTabAdapter;
import unnamed.StickerTabs;

public class TabMoreStickerActivity extends AppCompatActivity implements View.OnClickListener,
        StickerTabAdapter.OnTabClickListener, StickerAdapter.OnStickerClickListener {

    public ImageView closeButton;
    public RecyclerView stickerRecycler, tabRecycler;
    public List<String> stickerPaths;
    /**
     * Starts at 1 to match the tab1 list loaded in onCreate, and is sent back as "Position".
     */
    public int selectedTab = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_more_sticker);

        closeButton = findViewById(R.id.imgClose);
        stickerRecycler = findViewById(R.id.recyclerView);
        tabRecycler = findViewById(R.id.recyclerViewTab);
        closeButton.setOnClickListener(this);
        stickerPaths = listStickerAssets(this, "tab1");
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false);
        RecyclerView.Adapter tabAdapter = new StickerTabAdapter(this, StickerTabs.TABS,
                this, false);
        tabRecycler.setAdapter(tabAdapter);
        tabRecycler.setLayoutManager(layoutManager);
        showStickers(stickerPaths);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabClick(int tabIndex) {
        // The path list and the adapter are replaced together, so a later click position indexes
        // the list that is on screen.
        stickerPaths = listStickerAssets(this, "tab" + tabIndex);
        showStickers(stickerPaths);
        selectedTab = tabIndex;
    }

    @Override
    public void onStickerClick(Integer position) {
        // Returns the asset path under "Image"; StickerActivity adds it as a sticker when it
        // handles request 111.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("Image", stickerPaths.get(position));
        returnIntent.putExtra("Position", selectedTab);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Depth-first asset walk: a non-empty listing means a folder to recurse into, and an empty one
     * means a leaf path. An IOException is logged, and the paths found so far are returned.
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
        // Four columns scrolling vertically. The layout manager and adapter are rebuilt on each
        // call.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 4,
                RecyclerView.VERTICAL, false);
        RecyclerView.Adapter adapter = new StickerAdapter(this, paths, this,
                R.layout.item_sticker_more);
        stickerRecycler.setLayoutManager(layoutManager);
        stickerRecycler.setAdapter(adapter);
    }
}
