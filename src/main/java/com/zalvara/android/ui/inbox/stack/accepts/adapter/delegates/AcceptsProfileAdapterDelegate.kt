/*
 * Turns every Profile row of the accepts list into an AcceptViewHolder. onCreateViewHolder
 * inflates the item layout and gives the holder the state machine, the experiment bucket and the
 * three click callbacks. onBindViewHolder then only passes in the row's Profile. Because the
 * callbacks are captured at creation, a recycled holder keeps the ones given to this delegate.
 */
package com.zalvara.android.ui.inbox.stack.accepts.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.ui.inbox.stack.accepts.CTAStateMachine
import com.zalvara.android.ui.inbox.stack.accepts.adapter.viewholders.AcceptViewHolder
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

class AcceptsProfileAdapterDelegate(
    private val ctaStateMachine: com.zalvara.android.ui.inbox.stack.accepts.CTAStateMachine,
    private val whatsappCtaExperiment: ExperimentBucket,
    private val gotoProfileDetails: (Profile) -> Unit,
    private val viewContacts: (Profile) -> Unit,
    private val writeMessage: (Profile) -> Unit
) : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_accepted_members_quick_response, parent, false)
        return AcceptViewHolder(
            view,
            ctaStateMachine,
            whatsappCtaExperiment,
            gotoProfileDetails,
            viewContacts,
            writeMessage
        )
    }

    /**
     * Claims any Profile, whatever its contact status, so the quick-response profiles that
     * QRAcceptsAdapterDelegate claims also match here.
     */
    override fun isForViewType(items: List<ListItem>, position: Int) = items[position] is Profile

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast holds because the adapter binds a row only through the delegate whose
        // isForViewType claimed it. Payloads are ignored, so each bind passes the whole Profile
        // again.
        val profile: Profile = items[position] as Profile
        (holder as AcceptViewHolder).bind(profile)
    }
}
