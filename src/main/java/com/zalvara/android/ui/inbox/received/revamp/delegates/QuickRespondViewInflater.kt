/*
 * Inflates the given layout with the parent's context and layout params, without attaching it to
 * the parent.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object QuickRespondViewInflater {
    fun inflateView(parent: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
