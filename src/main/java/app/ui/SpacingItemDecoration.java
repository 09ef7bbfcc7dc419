package app.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.l {
    public int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void d(Rect rect, View view, RecyclerView recyclerView, RecyclerView.x state) {
        ((RecyclerView.n) view.getLayoutParams()).a();
        // All four edges start at zero; only left and right are set below.
        rect.set(0, 0, 0, 0);
        // Adapter position of the item, -1 when it is not bound to the current adapter
        RecyclerView.a0 holder = ((RecyclerView.n) view.getLayoutParams()).a;
        RecyclerView.e_2 boundAdapter = holder.t;
        int position = -1;
        if (boundAdapter != null) {
            RecyclerView owner = holder.s;
            if (owner != null) {
                RecyclerView.e_2 adapter = owner.getAdapter();
                if (adapter != null) {
                    int adapterPosition = holder.s.H(holder);
                    if (adapterPosition != -1 && holder.t == adapter) {
                        position = adapterPosition;
                    }
                }
            }
        }
        // Only the first item gets a left inset, so with spacing 8 both ends and every gap between
        // items measure 8.
        if (position == 0) {
            rect.left = this.spacing;
        }
        rect.right = this.spacing;
    }

    @Override
    public void e(Canvas canvas, RecyclerView recyclerView, RecyclerView.x state) {
    }
}
