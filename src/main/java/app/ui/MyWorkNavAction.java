package app.ui;

import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.lanvilor.video.maker.MainActivity;
import com.lanvilor.video.maker.MyWork;

/**
 * Opens the MyWork screen from MainActivity when storage permissions are held; otherwise requests
 * three permissions with code 102 and starts nothing in this call.
 */
public final class MyWorkNavAction implements NavigationAction {

    public final MainActivity activity;

    public MyWorkNavAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (this.activity.hasStoragePermissions()) {
            this.activity.startActivity(new Intent(this.activity, MyWork.class));
            return;
        }
        // Same permissions and code 102 as DemoNavAction.
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.INTERNET"}, 102);
    }
}
