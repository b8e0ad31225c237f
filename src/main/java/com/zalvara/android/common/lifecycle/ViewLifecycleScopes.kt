package com.zalvara.android.common.lifecycle

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.WeakHashMap

/**
 * Coroutine scopes bound to a view: one scope a view, running on the main thread, cancelled when
 * the view is detached from its window. A view asked again after that gets a new scope.
 */
object ViewLifecycleScopes {

    private val scopes = WeakHashMap<View, CoroutineScope>()

    @JvmStatic
    fun scopeOf(view: View): CoroutineScope {
        scopes[view]?.let { return it }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scopes[view] = scope
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                if (scopes[v] === scope) {
                    scopes.remove(v)
                }
                scope.cancel()
            }
        })
        return scope
    }
}
