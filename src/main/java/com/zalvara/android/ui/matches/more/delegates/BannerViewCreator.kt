/*
 * Inflates a banner layout using the parent's context and layout params without attaching it,
 * because RecyclerView attaches item views itself; invoke just forwards to inflateBannerView.
 */
package com.zalvara.android.ui.matches.more.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object BannerViewCreator : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layout: Int): View = inflateBannerView(parent, layout)

    fun inflateBannerView(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}
