/*
 * Holds state for following device orientation; the constructor only stores the context, so the
 * listener and callback start null, both timestamps start at 0 and both rotation values start at
 * 1.
 */
package device.orientation;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationTracker {

    public interface OrientationCallback {

    }
    public OrientationCallback callback;
    public long lastChangeTime = 0;
    public long lastCheckTime = 0;
    public int currentRotation = 1;
    public int previousRotation = 1;
    public OrientationEventListener orientationListener;
    public Context context;

    public OrientationTracker(Context c) {
        context = c;
    }
}
