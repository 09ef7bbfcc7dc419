package worker.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintWorkerRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final ListenableFuture callback;

    public ConstraintWorkerRunnable(ConstraintTrackingWorker worker, ListenableFuture callback) {
        this.worker = worker;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Test and branch both hold the monitor of worker.lock, so code synchronized on the same
        // object cannot change areConstraintsUnmet in between.
        synchronized (worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.future.setFuture(callback);
            }
        }
    }
}
