/*
 * Lists font asset paths, each drawn as a sample in its own typeface. Chosen rows are white and
 * the rest grey. A tap makes that item the only chosen one, rebinds every row, and passes the
 * asset path to the listener. It reuses StickerTabAdapter.ViewHolder, so item_font must contain a
 * TextView with the id txtItem.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenverix.meme.R;

import java.util.List;

/**
 * The font list of InsertTextActivity: a sample in each font asset. The tapped one turns white
 * and is handed to the listener.
 */
public class FontAdapter extends RecyclerView.Adapter<StickerTabAdapter.ViewHolder> {
    public final Context context;
    public final List<SelectableItem> items;
    public final FontClickListener listener;

    public FontAdapter(Context context, List<SelectableItem> items, FontClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public StickerTabAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerTabAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(StickerTabAdapter.ViewHolder holder, int position) {
        final SelectableItem item = items.get(position);
        // A new Typeface is loaded from the assets on every bind, and item.value must be a path
        // under the assets folder.
        holder.name.setTypeface(Typeface.createFromAsset(context.getAssets(), item.value));
        holder.name.setTextColor(Color.parseColor(item.selected ? "#FFFFFF" : "#888888"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SelectableItem.select clears every other item, so after notifyDataSetChanged
                // exactly one row is white, provided the tapped item is in the list.
                SelectableItem.select(items, item);
                notifyDataSetChanged();
                // The listener runs after the redraw is requested and receives the asset path, not
                // a Typeface.
                listener.onFontClick(item.value);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface FontClickListener {
        void onFontClick(String fontPath);
    }
}
