/*
 * RecyclerView adapter that shows one thumbnail per file path, loaded by Glide from a file URI.
 * Each bind attaches a VideoItemClickListener holding this adapter and the position; it passes a
 * VideoOpenAction to AdHelper, and that action later starts VideoPlay with paths.get(position).
 * The list is held, not copied, so changes to it show up in the count and in that later lookup.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.lanvilor.video.maker.R;

import java.util.List;

import text.util.StringBuildHelper;

public class VideoThumbnailAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> paths;

    @Override
    public int getItemCount() {
        // paths must be non-null; its current size is the item count.
        return this.paths.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
        String outPath = StringBuildHelper.startBuilder("file://").append(this.paths.get(position)).toString();
        Glide.with(this.context).load(outPath).into(thumbnailViewHolder.thumbnail);
        // A new listener replaces the old one on each rebind, so a recycled view opens the item it
        // now shows.
        thumbnailViewHolder.thumbnail.setOnClickListener(new VideoItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView adds the view itself.
        return new ThumbnailViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout, viewGroup, false));
    }

    public VideoThumbnailAdapter(Context context, List<String> list) {
        this.context = context;
        this.paths = list;
    }

    public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public ThumbnailViewHolder(View view) {
            super(view);
            // item_layout must contain image_save, or thumbnail is null and onBindViewHolder
            // fails.
            this.thumbnail = view.findViewById(R.id.image_save);
        }
    }
}
