/*
 * A horizontal picker of transitions. setItemList copies rows in, and the adapter built in
 * onFinishInflate binds them. A tap records selectedIndex and, when a callback is set, rebuilds
 * the session's timeline with that transition and prepares the engine again. animateHide slides
 * the menu away.
 */
package com.lanvilor.video.maker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.EditorSession;
import app.ui.ExportStatusListener;
import app.ui.MediaRecord;
import app.ui.SpacingItemDecoration;

import video.engine.Timeline;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal list of transitions; tapping one marks it selected and gives the session's movie that
 * transition, which restarts playback.
 */
public class MovieTransferView extends FrameLayout {
    /**
     * Has no methods; a tap casts the held callback to EditorSession, so the object set here must
     * be an EditorSession or the tap throws ClassCastException.
     */
    public interface TransferCallback {
    }

    /**
     * The row shown with a check; it starts at 0, so the first row is marked before any tap.
     */
    public int selectedIndex = 0;
    public TransferCallback transferCallback;
    /**
     * Null until onFinishInflate builds it, hence the null check in setItemList.
     */
    public RecyclerView.Adapter adapter;
    public List<MediaRecord> items = new ArrayList<>();

    public MovieTransferView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null list leaves the items unchanged; entries are copied into this view's own list.
     */
    public void setItemList(List<MediaRecord> list) {
        if (list == null) {
            return;
        }
        // Clearing first replaces rather than appends, so a second call with three records leaves
        // exactly three rows.
        items.clear();
        items.addAll(list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Slides down by its own height while fading out over 400 ms, then is set to GONE.
     */
    public void animateHide() {
        // Alpha and translation are left at 0 and the view's height; nothing here restores them.
        animate()
                .setDuration(400)
                .alpha(0.f)
                .translationY(getHeight())
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Visibility changes only when the animation ends, so the view
                                // keeps its space for the full 400 ms.
                                setVisibility(View.GONE);
                            }
                        })
                .start();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The inflated layout must contain a child with id recyclerview, or the setAdapter call
        // below throws a NullPointerException.
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setAdapter(
                adapter =
                        new RecyclerView.Adapter() {
                            @Override
                            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                // ViewHolder is abstract, so an empty anonymous subclass wraps
                                // each inflated row.
                                return new RecyclerView.ViewHolder(
                                        LayoutInflater.from(parent.getContext())
                                                .inflate(R.layout.demo_filter_item, parent, false)) {
                                };
                            }

                            @Override
                            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                                // position is captured by the click listener below, so a tap
                                // selects the row as it was bound.
                                final MediaRecord record = items.get(position);
                                ImageView img = holder.itemView.findViewById(R.id.filter_img);
                                TextView txt = holder.itemView.findViewById(R.id.filter_txt);
                                ImageView check = holder.itemView.findViewById(R.id.filter_check);
                                img.setImageResource(record.imageResId);
                                txt.setText(record.title);
                                // Exactly one row shows its check, the one at selectedIndex.
                                check.setVisibility(selectedIndex == position ? VISIBLE : GONE);

                                holder.itemView.setOnClickListener(
                                        new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                selectedIndex = position;
                                                if (transferCallback != null) {
                                                    // The same source and animations, with the
                                                    // transition kept in record.type.
                                                    EditorSession session = (EditorSession) transferCallback;
                                                    // The new timeline reuses the current source and
                                                    // animation list and changes only the transition;
                                                    // tapping a record whose type is 2 gives transition
                                                    // 2.
                                                    Timeline<Object> timeline = new Timeline<>(session.movie.source, session.movie.animations);
                                                    timeline.transition = record.type;
                                                    // After these lines the session's movie and the
                                                    // engine's timeline are the same object.
                                                    session.movie = timeline;
                                                    session.mediaPlayer.setTimeline(timeline);
                                                    // The listener is replaced before prepare() so this
                                                    // restart reports to an ExportStatusListener on the
                                                    // session.
                                                    session.mediaPlayer.listener = new ExportStatusListener(session);
                                                    session.mediaPlayer.prepare();
                                                }
                                                // Rebinding every row moves the check: the old row
                                                // hides it and the tapped one shows it.
                                                adapter.notifyDataSetChanged();
                                            }
                                        });
                            }

                            @Override
                            public int getItemCount() {
                                return items.size();
                            }
                        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        int spacing = getResources().getDimensionPixelSize(R.dimen.demo_menu_item_space);
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
    }

    public void setTransferCallback(TransferCallback transferCallback) {
        this.transferCallback = transferCallback;
    }
}
