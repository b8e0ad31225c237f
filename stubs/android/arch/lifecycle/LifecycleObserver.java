// Stand-in for android.arch.lifecycle.LifecycleObserver, from the pre-AndroidX lifecycle library
// (android.arch.lifecycle:extensions), which no registry serves here; the Snowplow tracker's
// process observer implements it. A marker: its methods say with @OnLifecycleEvent what they handle.
package android.arch.lifecycle;

public interface LifecycleObserver {
}
