// Stand-in for androidx's ConstraintLayout (not served by any registry here): a plain ViewGroup that
// lines its children up as a LinearLayout does; no constraints are solved.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    /**
     * Unlike AndroidX's, there is no one-argument constructor.
     */
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
