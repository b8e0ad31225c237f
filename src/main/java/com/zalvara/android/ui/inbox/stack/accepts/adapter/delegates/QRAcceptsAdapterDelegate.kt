/*
 * Renders Profile rows whose contact status is "member_accepted_for_quick_response" with a
 * QRAcceptsViewHolder. onCreateViewHolder builds the holder with the shared state machine, the
 * experiment bucket and the click callbacks, then gives its profile picture an even padding.
 * onBindViewHolder later only passes in the Profile. Since the padding is set once at creation, a
 * recycled holder keeps it on every bind.
 */
package com.zalvara.android.ui.inbox.stack.accepts.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.R.id
import com.zalvara.android.ui.inbox.stack.accepts.CTAStateMachine
import com.zalvara.android.ui.inbox.stack.accepts.adapter.viewholders.QRAcceptsViewHolder
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.CircleImageView
import com.sikhshaadi.android.R

/**
 * The constructor takes gotoProfileDetails before whatsappCtaExperiment, while
 * AcceptsProfileAdapterDelegate takes them the other way round. Both still hand them to the holder
 * with the experiment first.
 */
class QRAcceptsAdapterDelegate(
    private val ctaStateMachine: CTAStateMachine,
    private val gotoProfileDetails: (Profile) -> Unit,
    private val whatsappCtaExperiment: ExperimentBucket,
    private val viewContacts: (Profile) -> Unit,
    private val writeMessage: (Profile) -> Unit
) : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var view = inflater.inflate(R.layout.item_accepted_members_quick_response, parent, false)
        var vh: RecyclerView.ViewHolder = QRAcceptsViewHolder(
            view,
            ctaStateMachine,
            whatsappCtaExperiment,
            gotoProfileDetails,
            viewContacts,
            writeMessage
        )
        vh.itemView.findViewById<CircleImageView>(id.iv_accepted_profile_pic)
            .setPadding(
                dpToPx(vh.itemView.context, 2F),
                dpToPx(vh.itemView.context, 2F),
                dpToPx(vh.itemView.context, 2F),
                dpToPx(vh.itemView.context, 2F)
            )

        return vh
    }

    /**
     * Items that are not a Profile short-circuit to false before the cast. A Profile with any
     * other status, an empty one included, is left to other delegates.
     */
    override fun isForViewType(items: List<ListItem>, position: Int) = if (items[position] is Profile)
        (items[position] as Profile).relationshipActions.contactStatus == "member_accepted_for_quick_response" else
        false

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val profile: Profile = items[position] as Profile
        (holder as QRAcceptsViewHolder).bind(profile)
    }
}
