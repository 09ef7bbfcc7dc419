// Stand-in for androidx's LinearLayoutManager (not served by any registry here): it tells the
// RecyclerView stand-in to line its items up in a row or a column; reversed layouts are not kept.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
