// Stand-in for android.arch.lifecycle.LifecycleOwner (pre-AndroidX lifecycle library, not served).
package android.arch.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
