package app.ui;

import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.lanvilor.video.maker.DemoActivity;
import com.lanvilor.video.maker.MainActivity;

/**
 * Opens DemoActivity from MainActivity once storage permissions are held; without them it asks for
 * three permissions, and DemoActivity is not started by that call.
 */
public final class DemoNavAction implements NavigationAction {

    public final MainActivity activity;

    public DemoNavAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (this.activity.hasStoragePermissions()) {
            this.activity.startActivity(new Intent(this.activity, DemoActivity.class));
            return;
        }
        // Request code 102 comes back to the activity's onRequestPermissionsResult;
        // MyWorkNavAction sends the same code, so the code alone does not tell the two apart.
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.INTERNET"}, 102);
    }
}
