// Stand-in for androidx.work's ConstraintTrackingWorker (not served by any registry here), with the
// members the project reaches: h, the lock; i_2, set when the constraints are unmet; j, the worker's
// future; b(), which completes that future as a retry.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.SettableFuture;

public class ConstraintTrackingWorker {
    public enum Result { RETRY }

    public final Object h = new Object();
    public volatile boolean i_2;
    public final SettableFuture<Object> j = SettableFuture.create();

    public void b() {
        j.set(Result.RETRY);
    }
}
