/*
 * Maps the rows on screen to indexes in the tab list. With showMore false, row 0 is skipped and
 * the "more" entry at index 0 is hidden. The listener receives the list index, not the row
 * position, so index N still stands for the folder "tabN". The nested ViewHolder is also used by
 * FontAdapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenverix.meme.R;

import java.util.List;

/**
 * The sticker tab row. A tab's index is the N of its asset folder "tabN"; tab 0, the "more" tab,
 * is shown only when showMore is true.
 */
public class StickerTabAdapter extends RecyclerView.Adapter<StickerTabAdapter.ViewHolder> {
    public final Context context;
    public final List<String> tabs;
    public final OnTabClickListener listener;
    public final boolean showMore;

    public StickerTabAdapter(Context context, List<String> tabs, OnTabClickListener listener, boolean showMore) {
        this.context = context;
        this.tabs = tabs;
        this.listener = listener;
        this.showMore = showMore;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With four tabs ("more", "tab1", "tab2", "tab3") and showMore false, row 0 shows "tab1"
        // and reports 1; with showMore true, row 0 shows "more" and reports 0.
        final int tabIndex = showMore ? position : position + 1;
        holder.name.setText(tabs.get(tabIndex));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onTabClick(tabIndex);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row fewer when the more tab is hidden, so 4 tabs give 3 rows. A list of one entry
        // gives zero rows.
        return showMore ? tabs.size() : tabs.size() - 1;
    }

    public interface OnTabClickListener {
        void onTabClick(int tabIndex);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txtItem);
        }
    }
}
