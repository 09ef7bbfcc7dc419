// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (lifecycle-process is served only as an AAR):
// the lifecycle of the whole app, ON_START once its first activity has started and ON_STOP once its
// last one has stopped. ProcessLifecycleOwnerInitializer hooks it into the Application.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;
    private int startedCount;

    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.put(observer, Lifecycling.lifecycleEventObserver(observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public Lifecycle.State getCurrentState() {
            return state;
        }
    };

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Once a process, as it starts: a host that starts the app again in one process starts afresh. */
    static void init(Context context) {
        instance.observers.clear();
        instance.startedCount = 0;
        instance.dispatch(Lifecycle.Event.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(instance);
    }

    private void dispatch(Lifecycle.Event event) {
        state = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
            observer.onStateChanged(this, event);
        }
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        if (startedCount++ == 0) {
            dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityPostStopped(Activity activity) {
        if (--startedCount == 0) {
            dispatch(Lifecycle.Event.ON_STOP);
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
