package com.zalvara.android.utils

/**
 * A view holder that holds on to resources (images, listeners) which its adapter releases when the
 * holder is recycled.
 */
interface IViewHolder {
    fun clearResources()
}
