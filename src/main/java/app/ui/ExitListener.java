/*
 * Click handler that dismisses MainActivity's exit dialog and then ends the app's task stack.
 */
package app.ui;

import android.view.View;

import com.lanvilor.video.maker.MainActivity;

public class ExitListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.exitDialog.dismiss();
        // finishAffinity finishes this activity and those below it in the task with the same
        // affinity.
        this.activity.finishAffinity();
    }
}
