package com.zalvara.android.di.factory

import android.content.Context
import com.zalvara.android.ui.inbox.stack.custom.GlideApp

/**
 * [ImagePrefetcher] preloads images into the Glide cache
 * using the application-specific [GlideApp] instance.
 *
 * @property context The context used for the Glide requests.
 */
class ImagePrefetcher(private val context: Context) {
    private val tag = "ImagePrefetcher"

    /**
     * Each URL starts its own preload request; an empty list does nothing, and duplicate URLs are
     * requested again.
     */
    fun prefetch(images: List<String>) {
        images.forEach { url ->
            GlideApp.with(context)
                .load(url)
                .preload()
        }
    }
}
