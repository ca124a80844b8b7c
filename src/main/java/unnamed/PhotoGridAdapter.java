/*
 * Fills a grid with one cell per file path, each decoded as a thumbnail when it is bound. A tap
 * reports that cell's path. decodeThumbnail is also used by AlbumAdapter for album covers. The
 * nested ViewHolder is shared by ColorAdapter and StickerAdapter, so their layouts need the
 * imgItem id too.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenverix.meme.R;

import java.util.List;

/**
 * The photo grid of ChoosePhotoActivity: one cell per file path. A tap hands the path to the
 * listener.
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.ViewHolder> {
    public final Context context;
    public final List<String> paths;
    public final PhotoClickListener listener;

    public PhotoGridAdapter(Context context, List<String> paths, PhotoClickListener listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
    }

    /**
     * Decodes a picture at a quarter of its size, enough for a cell.
     */
    public static Bitmap decodeThumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 4 divides each side by four, so a 40x30 photo decodes to about 10x7 and
        // keeps one sixteenth of the pixels.
        options.inSampleSize = 4;
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, which leaves the
        // cell empty.
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String path = paths.get(position);
        // Decoding runs on the calling thread each time a cell is bound, including when a recycled
        // cell is rebound.
        holder.image.setImageBitmap(decodeThumbnail(path));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPhotoClick(path);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike AlbumAdapter, this adapter expects a list that is not null.
        return paths.size();
    }

    public interface PhotoClickListener {
        void onPhotoClick(String path);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgItem);
        }
    }
}
