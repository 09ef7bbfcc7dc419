package app.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView decoration that adds a fixed horizontal gap: each item gets spacing on its right,
 * and only the first also on its left.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Clears the rect first so only the offsets set below apply.
        rect.set(0, 0, 0, 0);
        // Adapter position of the item, -1 when it is not bound to the current adapter
        int position = recyclerView.getChildAdapterPosition(view);
        // With spacing 8 a row reads 8, item, 8, item, 8; an item whose position is -1 gets only
        // the right gap.
        if (position == 0) {
            rect.left = this.spacing;
        }
        rect.right = this.spacing;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
    }
}
