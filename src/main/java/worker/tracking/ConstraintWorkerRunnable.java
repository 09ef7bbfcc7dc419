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
        // Test and branch both hold the monitor of worker.h, so code synchronized on the same
        // object cannot change i_2 in between.
        synchronized (worker.h) {
            if (worker.i_2) {
                worker.b();
            } else {
                worker.j.setFuture(callback);
            }
        }
    }
}
