/*
 * Builds a list adapter delegate that inflates the quick-respond layout for a SingletonAdapterItem
 * and passes taps on its button to the given callback.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import android.widget.Button
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

fun createQuickRespondDelegate(clickListener: () -> Unit): AdapterDelegate<List<ListItem>> {

    return adapterDelegate<SingletonAdapterItem, ListItem>(
        layout = R.layout.layout_quick_respond_now_delegate,
        on = QuickRespondMatcher,
        layoutInflater = QuickRespondViewInflater::inflateView
    ) {
        bind {
            val btnQuickResponse = findViewById<Button>(R.id.btn_quick_response)

            // The listener is set again on each bind, so a recycled view always calls this
            // delegate's clickListener.
            btnQuickResponse.setOnClickListener { clickListener.invoke() }

        }
    }
}
