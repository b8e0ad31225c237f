/*
 * Inflates the bottom list layout inside the parent without attaching it, since RecyclerView
 * attaches item views itself.
 */
package com.zalvara.android.contactfilter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object OtherDetailsViewInflater {
    fun inflate(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
