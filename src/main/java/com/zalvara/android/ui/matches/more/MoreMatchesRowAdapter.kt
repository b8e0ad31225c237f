/*
 * Backs a RecyclerView with one row per ProfileTypeConstants entry, where each row is a
 * MoreMatchesDelegate holder inflated from ListItemMoreMatchRowBinding. Every holder receives the
 * same listeners, journey data and tab given to this adapter, and binding only passes the holder
 * its profile type. Attach and detach events are forwarded to the holder so it can react when its
 * view enters or leaves the window.
 */
package com.zalvara.android.ui.matches.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.ListItemMoreMatchRowBinding
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.matches.more.delegates.MoreMatchesDelegate
import com.zalvara.android.ui.matches.revamp.adapters.ProfileClickListener
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class MoreMatchesRowAdapter(
    private val profileListTypes: List<ProfileTypeConstants>,
    private val parentActionListener: ActionStateListener<ProfileCardState>,
    private val parentCardStateListener: ActionStateListener<MoreMatchState>,
    private val relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    private val profileClickListener: ProfileClickListener,
    private val eventJourney: EventTrackingData,
    private val tab: TAB
) : RecyclerView.Adapter<MoreMatchesDelegate>() {

    /**
     * The list is fixed at construction, so the row count only changes if a new adapter is
     * created; an empty list shows no rows.
     */
    override fun getItemCount(): Int = profileListTypes.size

    /**
     * Only the profile type changes per position; everything else the holder needs was given when
     * it was created.
     */
    override fun onBindViewHolder(holder: MoreMatchesDelegate, position: Int) {
        holder.setData(profileListTypes[position])
    }

    /**
     * viewType is ignored because every row uses the same layout and holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreMatchesDelegate {
        val binding =
            ListItemMoreMatchRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The card-state listener is passed ahead of the action listener here, in the reverse of
        // the constructor order.
        return MoreMatchesDelegate(binding, parentCardStateListener,
            parentActionListener, relationshipListener, profileClickListener, eventJourney, tab)
    }

    override fun onViewAttachedToWindow(holder: MoreMatchesDelegate) {
        // The holder is notified before the base adapter's handling runs.
        holder.onViewAttached()
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: MoreMatchesDelegate) {
        // Mirrors onViewAttachedToWindow, so each attach of a holder can be matched by a detach.
        holder.onViewDetached()
        super.onViewDetachedFromWindow(holder)
    }
}
