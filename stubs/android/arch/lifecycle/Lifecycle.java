// Stand-in for android.arch.lifecycle.Lifecycle (pre-AndroidX lifecycle library, not served): the
// events that observers' @OnLifecycleEvent methods name, and adding and removing observers.
package android.arch.lifecycle;

public abstract class Lifecycle {

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }

    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);
}
