/*
 * Click handler that dismisses MainActivity's exitDialog; the field is read at click time, so it
 * must be set by then.
 */
package app.ui;

import android.view.View;

import com.lanvilor.video.maker.MainActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final MainActivity activity;

    public DialogDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.exitDialog.dismiss();
    }
}
