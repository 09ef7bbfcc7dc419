package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvilor.video.maker.R;

import java.util.List;

import text.util.StringBuildHelper;

public class VideoThumbnailAdapter extends RecyclerView.e_2 {
    public Context context;
    public List<String> paths;

    @Override
    public int a() {
        return this.paths.size();
    }

    @Override
    public void c(RecyclerView.a0 holder, int position) {
        ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
        c.c.a.i with = c.c.a.b_2.d(this.context);
        String outPath = StringBuildHelper.startBuilder("file://").append(this.paths.get(position)).toString();
        c.c.a.h<Drawable> loadPath = new c.c.a.h<>(with.c_4, with, Drawable.class, with.d).y(outPath);
        loadPath.x(thumbnailViewHolder.thumbnail);
        // A new listener per bind captures this bind's position, so recycled holders never keep a
        // stale one.
        thumbnailViewHolder.thumbnail.setOnClickListener(new VideoItemClickListener(this, position));
    }

    /**
     * The int parameter is ignored; every row uses item_layout.
     */
    @Override
    public RecyclerView.a0 d(ViewGroup viewGroup, int position) {
        return new ThumbnailViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout, viewGroup, false));
    }

    public VideoThumbnailAdapter(Context context, List<String> list) {
        this.context = context;
        this.paths = list;
    }

    public class ThumbnailViewHolder extends RecyclerView.a0 {
        public ImageView thumbnail;

        public ThumbnailViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.image_save);
        }
    }
}
