package com.zalvara.android.utils.animation

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

/**
 * Runs onEnd once the animation ends, each time it ends; callbacks set before are replaced.
 */
fun Animatable2Compat.setListener(onEnd: () -> Unit) {
    clearAnimationCallbacks()
    registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            onEnd()
        }
    })
}

/**
 * Runs onEnd once the animation ends, each time it ends; callbacks set before are replaced.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun Animatable2.setListener(onEnd: () -> Unit) {
    clearAnimationCallbacks()
    registerAnimationCallback(object : Animatable2.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            onEnd()
        }
    })
}
