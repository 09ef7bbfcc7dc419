/*
 * Click handler that runs MyWork's normal back handling, including any onBackPressed override in
 * MyWork.
 */
package app.ui;

import android.view.View;

import com.lanvilor.video.maker.MyWork;

public final class MyWorkBackListener implements View.OnClickListener {

    public final MyWork activity;

    public MyWorkBackListener(MyWork myWork) {
        this.activity = myWork;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
