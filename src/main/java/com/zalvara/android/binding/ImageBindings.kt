@file:JvmName("ImageBindings")

package com.zalvara.android.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalvara.android.ui.bulk_interest.ui.listing.widgets.WidgetAvatar
import com.zalvara.android.ui.inbox.stack.custom.GlideApp
import com.zalvara.android.utils.CircleImageView
import com.zalvara.android.utils.transformation.CircleCropTransformationGlide

/**
 * Set drawable on an ImageView. If drawable == null, clear the image (set null / or keep transparent).
 * Use this for local drawables like R.drawable.xxx mapped to Drawable.
 */
fun setDrawableOrClear(view: ImageView, drawable: Drawable?) {
    if (drawable == null) {
        // Explicitly clear image when drawable missing
        view.setImageDrawable(null)
    } else {
        view.setImageDrawable(drawable)
    }
}

/**
 * For drawable resources when the resource id may be null
 */
fun setResourceOrClear(view: ImageView, resId: Int?) {
    if (resId == null) {
        // Resource id 0 clears the image.
        view.setImageResource(0) // clears image
    } else {
        view.setImageResource(resId)
    }
}

/**
 * Simple network loader with optional callback (callback can be null)
 */

fun loadImageWithCallback(
    view: ImageView,
    url: String?,
    callback: ImageLoadCallback?,
    placeholder: Drawable?,
    error: Drawable?,
    align: String?,
    tag: String?
) {
    // notify start
    callback?.onStart()

    // If no URL, show placeholder & notify success (no load started)
    if (url == null) {
        // With a null URL no request is made; the placeholder wins over the error drawable, else
        // the view is cleared.
        if (placeholder != null) {
            view.setImageDrawable(placeholder)
        } else if (error != null) {
            // if no placeholder but error exists, prefer error so UI shows something meaningful
            view.setImageDrawable(error)
        } else {
            // if no drawables at all, clear the view
            view.setImageDrawable(null)
        }
        // A missing URL is reported as success, so callers never get onError for it.
        callback?.onSuccess()
        return
    }
    // Both branches build the same request; only this one skips the listener.
    if (callback == null) {
        // simplified glide request without listener
        val request = GlideApp.with(view.context).load(url)
        if (placeholder != null) request.placeholder(placeholder)
        if (error != null) request.error(error)
        // Only the "top" alignment gets the circle-crop transform; the tag parameter is never
        // used.
        if (align != null && align == "top") {
            request.transform(CircleCropTransformationGlide(1))
        }
        request.dontAnimate().into(view)
    } else {
        // request with a listener that reports the load result to the callback
        val request = GlideApp.with(view.context).load(url)
        if (placeholder != null) request.placeholder(placeholder)
        if (error != null) request.error(error)
        if (align != null && align == "top") {
            request.transform(CircleCropTransformationGlide(1))
        }
        request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                // Returning false lets Glide still show the error drawable after the callback
                // runs.
                callback.onError()
                // false -> let Glide apply .error() drawable
                return false
            }
            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                callback.onSuccess()
                // false -> let Glide continue showing the resource
                return false
            }
        }).dontAnimate().into(view)
    }
}
/**
 * CircleImageView loader; accepts an optional callback.
 */
fun loadCircleImage(
    view: CircleImageView,
    url: String?,
    callback: ImageLoadCallback?,
    placeholder: Drawable?,
    error: Drawable?,
    align: String?,
    tag: String?
) {
    // This only delegates, so a CircleImageView gets the same handling as any ImageView, including
    // the "top" crop.
    loadImageWithCallback(view, url, callback, placeholder, error, align, tag)
}

// Avatar loader for WidgetAvatar
fun loadAvatar(
    view: WidgetAvatar,
    imageStripUrlAvatar: String?
) {
    view.remoteUrl = imageStripUrlAvatar
}
