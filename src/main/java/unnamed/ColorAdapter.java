/*
 * Shows each colour string in the list as a swatch. The colour fills the cell's background, and a
 * frame image over it marks the chosen one. A tap marks that item chosen, redraws every cell, then
 * reports the colour string. It reuses PhotoGridAdapter.ViewHolder, so item_color must contain a
 * view with the id imgItem.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenverix.meme.R;

import java.util.List;

/**
 * The colour swatches of InsertTextActivity. The tapped one is framed and handed to the listener.
 */
public class ColorAdapter extends RecyclerView.Adapter<PhotoGridAdapter.ViewHolder> {
    public final Context context;
    public final List<SelectableItem> items;
    public final ColorClickListener listener;

    public ColorAdapter(Context context, List<SelectableItem> items, ColorClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public PhotoGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoGridAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_color, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoGridAdapter.ViewHolder holder, int position) {
        final SelectableItem item = items.get(position);
        // Color.parseColor accepts strings such as "#F44336" and throws IllegalArgumentException
        // on a string it cannot parse.
        holder.image.setBackgroundColor(Color.parseColor(item.value));
        // Resource 0 clears the image, so an unselected cell that is reused loses the frame it
        // showed before.
        holder.image.setImageResource(item.selected ? R.drawable.frame_while : 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection is updated first and every cell is then redrawn, so the frame moves
                // off the previous choice before the listener runs.
                SelectableItem.select(items, item);
                notifyDataSetChanged();
                listener.onColorClick(item.value);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ColorClickListener {
        void onColorClick(String color);
    }
}
