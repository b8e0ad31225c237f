/*
 * Builds the second-version quick-respond delegate with its own layout, matching the same
 * SingletonAdapterItem as the first version and passing button taps to the given callback.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import android.widget.Button
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

fun createQuickRespondV2Delegate(clickListener: () -> Unit): AdapterDelegate<List<ListItem>> {

    return adapterDelegate<SingletonAdapterItem, ListItem>(
        layout = R.layout.layout_quick_respond_now_delegate_v2,
        on = QuickRespondV2Matcher,
        layoutInflater = QuickRespondV2ViewInflater::inflateView
    ) {
        bind {
            val btnQuickResponse = findViewById<Button>(R.id.btn_quick_response)

            // The listener is set again on each bind, so a recycled view always calls this
            // delegate's clickListener.
            btnQuickResponse.setOnClickListener { clickListener.invoke() }

        }
    }
}
