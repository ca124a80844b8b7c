/*
 * Binds each Album to a row of R.layout.item_album. The row shows the album's cover, decoded as a
 * thumbnail, and its name. The adapter keeps the list it was given, so it shows whatever the
 * caller puts in that list. A tap passes the whole Album object to the listener, which can then
 * show that album's photos.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenverix.meme.R;

import java.util.List;

/**
 * The album list of ChoosePhotoActivity: a row with each album's cover and name. A tap hands the
 * album to the listener.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.ViewHolder> {
    public final Context context;
    public final List<Album> albums;
    public final AlbumClickListener listener;

    public AlbumAdapter(Context context, List<Album> albums, AlbumClickListener listener) {
        this.context = context;
        this.albums = albums;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from the stored context rather than from the parent's context.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_album, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Album album = albums.get(position);
        // decodeThumbnail samples every fourth pixel on each side, so a 4000x3000 cover is decoded
        // at 1000x750.
        holder.cover.setImageBitmap(PhotoGridAdapter.decodeThumbnail(album.coverPath));
        holder.name.setText(album.name);
        // The album is captured as final for each binding, so a recycled row reports the album it
        // was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAlbumClick(album);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any albums are
        // loaded.
        return albums == null ? 0 : albums.size();
    }

    public interface AlbumClickListener {
        void onAlbumClick(Album album);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.imgAlbum);
            name = itemView.findViewById(R.id.txtAlbum);
        }
    }
}
