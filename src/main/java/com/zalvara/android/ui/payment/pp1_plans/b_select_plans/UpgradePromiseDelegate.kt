/*
 * Provides the adapter delegate for the promise card, which PlansAdapter registers in every
 * configuration alongside its other shared delegates. onCreateViewHolder inflates the card layout
 * into an UpgradePromiseViewHolder, and the manager uses isForViewType to decide which list
 * positions this delegate serves.
 */
package com.zalvara.android.ui.payment.pp1_plans.b_select_plans

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

/*
* It shows the plans upgrade our promise.*/

class UpgradePromiseDelegate :
    AdapterDelegate<List<ListItem>>() {

    /**
     * The parent is passed so the layout params in the XML are resolved, and attachToRoot is false
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return UpgradePromiseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.layout_card_upgrade_our_promise_c, parent, false
                )
        )
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        val item = items.get(position)
        return false
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {

    }

    inner class UpgradePromiseViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        override fun onClick(v: View?) {

        }
    }
}
