// Stand-in for androidx.core's ActivityCompat (not served by any registry here): asks the activity.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Unlike AndroidX's, there is no fallback for devices below API 23.
        activity.requestPermissions(permissions, requestCode);
    }
}
