/*
 * Inflates the given layout using the parent's layout params but leaves it unattached, so the
 * RecyclerView adds the view itself.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object EmptyCaseViewCreator : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
