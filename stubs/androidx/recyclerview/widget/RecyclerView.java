// Stand-in for androidx's RecyclerView (not served by any registry here): a small working list that
// makes and binds one item view per adapter position, lines them up in a row or a column as its
// LinearLayoutManager says, applies the item decorations' offsets as margins, and is built again on
// notifyDataSetChanged. Nothing is recycled or scrolled.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();
    private final State state = new State();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        rebuild();
    }

    /** The adapter position of an item view of this list, -1 for any other view. */
    public int getChildAdapterPosition(View view) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).itemView == view) {
                return i;
            }
        }
        return -1;
    }

    /** A label of this view, its adapter and its layout manager, for messages. */
    public String exceptionLabel() {
        // AndroidX's label also ends with the view's context.
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layoutManager;
    }

    private void rebuild() {
        removeAllViews();
        holders.clear();
        if (layoutManager != null) {
            setOrientation(layoutManager.orientation);
        }
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // The view type passed is always 0, whereas AndroidX's asks the adapter's
            // getItemViewType for each position.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
        }
        for (ViewHolder holder : holders) {
            LayoutParams params = (LayoutParams) holder.itemView.getLayoutParams();
            if (params == null) {
                params = generateDefaultLayoutParams();
            }
            Rect offsets = new Rect();
            for (ItemDecoration decoration : decorations) {
                Rect rect = new Rect();
                decoration.getItemOffsets(rect, holder.itemView, this, state);
                offsets.left += rect.left;
                offsets.top += rect.top;
                offsets.right += rect.right;
                offsets.bottom += rect.bottom;
            }
            // These margins replace any that the item view's own layout params set, whereas
            // AndroidX's adds decoration offsets on top of the item's margins.
            params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
            addView(holder.itemView, params);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            // Only onDraw is called, whereas AndroidX's also calls each decoration's onDrawOver
            // after the children are drawn.
            decoration.onDraw(canvas, this, state);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }

        public void onDraw(Canvas canvas, RecyclerView parent, State state) {
        }
    }

    public static class State {
    }

    public abstract static class LayoutManager {
        int orientation = VERTICAL;
    }
}
