// Stand-in for android.arch.lifecycle.OnLifecycleEvent (pre-AndroidX lifecycle library, not
// served): marks an observer's method that the lifecycle calls on the event named.
package android.arch.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnLifecycleEvent {
    Lifecycle.Event value();
}
