// Stand-in for androidx.work's ConstraintTrackingWorker (not served by any registry here), with the
// members the project reaches: lock; areConstraintsUnmet; future, the worker's result; and
// setFutureRetry(), which completes that future as a retry.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.SettableFuture;

public class ConstraintTrackingWorker {
    public enum Result { RETRY }

    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final SettableFuture<Object> future = SettableFuture.create();

    public void setFutureRetry() {
        // AndroidX's stores ListenableWorker.Result.retry() here rather than an enum constant.
        future.set(Result.RETRY);
    }
}
