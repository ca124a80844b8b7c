/*
 * Loads each asset path in the list as an image into a cell of the layout passed to the
 * constructor. A tap reports the cell's position, so the caller looks the sticker up in its own
 * list. It reuses PhotoGridAdapter.ViewHolder, so every layout passed in must have an imgItem
 * view.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Shows each sticker asset in the given item layout. A tap hands its position to the listener.
 */
public class StickerAdapter extends RecyclerView.Adapter<PhotoGridAdapter.ViewHolder> {
    public final Context context;
    public final List<String> paths;
    public final OnStickerClickListener listener;
    /**
     * The layout resource is chosen by the caller, so one adapter class can serve differently
     * sized sticker grids.
     */
    public final int itemLayout;

    public StickerAdapter(Context context, List<String> paths, OnStickerClickListener listener, int itemLayout) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
        this.itemLayout = itemLayout;
    }

    @Override
    public PhotoGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoGridAdapter.ViewHolder(LayoutInflater.from(context).inflate(itemLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoGridAdapter.ViewHolder holder, final int position) {
        // try-with-resources closes the asset stream whether or not decoding succeeds.
        try (InputStream stream = context.getAssets().open(paths.get(position))) {
            holder.image.setImageBitmap(BitmapFactory.decodeStream(stream));
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time is passed boxed as an Integer.
                listener.onStickerClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public interface OnStickerClickListener {
        void onStickerClick(Integer position);
    }
}
