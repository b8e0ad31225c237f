// Stand-in for android.arch.lifecycle.ProcessLifecycleOwner (pre-AndroidX lifecycle library, not
// served): the lifecycle of the app's whole process. It follows AndroidX's ProcessLifecycleOwner,
// which the build has, and calls each observer's @OnLifecycleEvent methods for the events they name.
package android.arch.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class ProcessLifecycleOwner implements LifecycleOwner {

    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final Map<LifecycleObserver, androidx.lifecycle.LifecycleEventObserver> bridges = new HashMap<>();

    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            androidx.lifecycle.LifecycleEventObserver bridge = (source, event) -> dispatch(observer, Event.valueOf(event.name()));
            bridges.put(observer, bridge);
            androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(bridge);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            androidx.lifecycle.LifecycleEventObserver bridge = bridges.remove(observer);
            if (bridge != null) androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().removeObserver(bridge);
        }
    };

    private ProcessLifecycleOwner() {
    }

    public static LifecycleOwner get() {
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private static void dispatch(LifecycleObserver observer, Lifecycle.Event event) {
        for (Method method : observer.getClass().getMethods()) {
            OnLifecycleEvent on = method.getAnnotation(OnLifecycleEvent.class);
            if (on == null || (on.value() != event && on.value() != Lifecycle.Event.ON_ANY)) continue;
            try {
                method.invoke(observer);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e.getCause());
            }
        }
    }
}
