/*
 * Horizontal strip of filter presets: an adapter created when the layout finishes inflating shows
 * one row per item, with its image, its title and a check mark on the selected row. Tapping a row
 * selects it, turns the item's type into a filter object, and stores that filter on the renderer
 * of the callback, which must be an EditorSession, while holding the renderer's lock. setItemList
 * copies items in, and animateHide slides the whole view down out of sight.
 */
package com.lanvilor.video.maker;

import android.animation.Animator;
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
import app.ui.MediaInfo;
import app.ui.SpacingItemDecoration;

import video.engine.filter.Filter;
import video.engine.filter.FirstPresetFilter;
import video.engine.filter.FourthPresetFilter;
import video.engine.filter.SecondPresetFilter;
import video.engine.filter.ThirdPresetFilter;
import video.engine.filter.VariantFilter;
import video.engine.render.Renderer;

import java.util.ArrayList;
import java.util.List;

public class MovieFilterView extends FrameLayout {
    public interface FilterCallback {
    }

    /**
     * Position of the checked row; it starts at 0, so the first row shows as selected before any
     * tap.
     */
    public int selectedIndex = 0;
    public FilterCallback filterCallback;
    /**
     * Null until onFinishInflate, so a setItemList call made before then only fills items.
     */
    public RecyclerView.Adapter adapter;
    public List<MediaInfo> items = new ArrayList<>();

    public MovieFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null list is ignored and keeps the current items, while an empty one clears them. Entries
     * are copied into this view's own list, so later changes to the caller's list are not seen
     * here.
     */
    public void setItemList(List<MediaInfo> list) {
        if (list == null) {
            return;
        }

        items.clear();
        items.addAll(list);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Slides down by the view's own height while fading out over 400 ms, then sets GONE at the
     * end; a 300 px tall view ends at translationY 300.
     */
    public void animateHide() {
        animate()
                .setDuration(400)
                .alpha(0.f)
                .translationY(getHeight())
                .setListener(
                        new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        })
                .start();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The adapter is assigned inline so that setItemList and the click handlers can notify it
        // later.
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setAdapter(
                adapter =
                        new RecyclerView.Adapter() {
                            @Override
                            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                // An anonymous subclass is needed because RecyclerView.ViewHolder
                                // is abstract.
                                return new RecyclerView.ViewHolder(
                                        LayoutInflater.from(parent.getContext())
                                                .inflate(R.layout.demo_filter_item, parent, false)) {
                                };
                            }

                            @Override
                            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                                TextView txt = holder.itemView.findViewById(R.id.filter_txt);
                                ImageView check = holder.itemView.findViewById(R.id.filter_check);

                                // The click listener below keeps this bind-time position.
                                final MediaInfo info = items.get(position);

                                ImageView img = holder.itemView.findViewById(R.id.filter_img);
                                img.setImageResource(info.imageResId);
                                txt.setText(info.title);
                                // Only the row at selectedIndex shows the check, so each rebind
                                // moves the mark along with the selection.
                                check.setVisibility(selectedIndex == position ? VISIBLE : GONE);

                                holder.itemView.setOnClickListener(
                                        new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The selection changes even with no callback; only
                                                // the renderer update is skipped.
                                                selectedIndex = position;

                                                if (filterCallback != null) {
                                                    // Throws ClassCastException if the callback is not
                                                    // an EditorSession.
                                                    Renderer renderer = ((EditorSession) filterCallback).renderer;
                                                    Filter filter;
                                                    // Types 1 to 4 pick the four preset filters, and
                                                    // types 5 to 9 pick VariantFilter with the type
                                                    // minus 4, so type 7 gives VariantFilter(3). Any
                                                    // other type yields null, which removes the
                                                    // renderer's filter.
                                                    switch (info.type) {
                                                        case 1:
                                                            filter = new FirstPresetFilter();
                                                            break;
                                                        case 2:
                                                            filter = new SecondPresetFilter();
                                                            break;
                                                        case 3:
                                                            filter = new ThirdPresetFilter();
                                                            break;
                                                        case 4:
                                                            filter = new FourthPresetFilter();
                                                            break;
                                                        case 5:
                                                            filter = new VariantFilter(1);
                                                            break;
                                                        case 6:
                                                            filter = new VariantFilter(2);
                                                            break;
                                                        case 7:
                                                            filter = new VariantFilter(3);
                                                            break;
                                                        case 8:
                                                            filter = new VariantFilter(4);
                                                            break;
                                                        case 9:
                                                            filter = new VariantFilter(5);
                                                            break;
                                                        default:
                                                            filter = null;
                                                            break;
                                                    }
                                                    // swap the renderer's filter under its lock
                                                    synchronized (renderer.filterLock) {
                                                        renderer.filter = filter;
                                                    }
                                                }

                                                // Rebinds every row so the check mark moves from the
                                                // old selection to the new one.
                                                adapter.notifyDataSetChanged();
                                            }
                                        });
                            }

                            @Override
                            public int getItemCount() {
                                return items.size();
                            }
                        });

        // Rows run left to right without reversal; the decoration adds the demo_menu_item_space
        // gap between them.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        int spacing = getResources().getDimensionPixelSize(R.dimen.demo_menu_item_space);
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
    }

    public void setFilterCallback(FilterCallback filterCallback) {
        this.filterCallback = filterCallback;
    }
}
