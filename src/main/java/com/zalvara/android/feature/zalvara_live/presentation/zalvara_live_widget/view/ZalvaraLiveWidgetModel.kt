/*
 * Supplies a data-free Epoxy item that inflates zalvara_live_widget_epoxy; each time Epoxy binds
 * the holder, it finds the widget_view child and calls its bindViewModel with the item view's
 * context.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_widget.view

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.sikhshaadi.android.R

class ZalvaraLiveWidgetModel : EpoxyModelWithHolder<ZalvaraLiveWidgetModel.ZalvaraLiveWidgetHolder>() {

    override fun createNewHolder(parent: ViewParent) = ZalvaraLiveWidgetHolder()

    override fun onViewDetachedFromWindow(holder: ZalvaraLiveWidgetHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.zalvara_live_widget_epoxy

    class ZalvaraLiveWidgetHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            // findViewById returns null when the layout has no widget_view child, and the ?. call
            // then skips binding.
            itemView.findViewById<ZalvaraLiveWidgetView>(R.id.widget_view)?.bindViewModel(itemView.context)
        }
    }
}
