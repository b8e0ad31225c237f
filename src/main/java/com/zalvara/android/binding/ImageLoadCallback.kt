package com.zalvara.android.binding

/**
 * Simple callback interface so we can notify caller on load start / success / error.
 * Optional - you can pass null and the binding will still load the image using placeholders.
 */
interface ImageLoadCallback : com.squareup.picasso.Callback {
    /**
     * A default empty body lets implementers skip the start notification, while Picasso's two
     * results must still be overridden.
     */
    fun onStart() {}
    override fun onSuccess()
    override fun onError()
}
