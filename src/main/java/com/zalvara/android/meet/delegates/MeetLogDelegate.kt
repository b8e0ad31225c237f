/*
 * Turns a MeetsLog list item that holds exactly one call log into a row showing the other
 * profile's avatar, name, presence dot, the time of the latest log, a start-call button and a
 * status line built from the latest log's meet status. The adapter asks isForViewType to claim the
 * item, onCreateViewHolder inflates the binding into a MeetLogViewHolder, and onBindViewHolder
 * hands the item to bind. Taps go to the MeetItemClickEvent given to the constructor, which every
 * holder made by one delegate shares.
 */
package com.zalvara.android.meet.delegates

import android.annotation.SuppressLint
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.databinding.MeetLogItemBinding
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.chat.ZalvaraMeetStatusEnum
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.utils.setHmForDuration
import com.zalvara.android.ui.chat.meet_tab.CurrentDateTimeProvider
import com.zalvara.android.ui.chat.meet_tab.MeetItemClickEvent
import com.zalvara.android.ui.chat.meet_tab.MeetOnlineStatus
import com.zalvara.android.ui.chat.meet_tab.MeetsLog
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.RelativeTimeFormatter
import com.zalvara.android.utils.extensions.drawable
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.android.utils.extensions.setDrawableStart
import com.sikhshaadi.android.R
import spans.SpanBuilderFactory

class MeetLogDelegate(private val itemClickEvent: MeetItemClickEvent) :
    AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MeetLogViewHolder(
            MeetLogItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), itemClickEvent
        )
    }

    /**
     * Claims only MeetsLog items whose videoCallLog has exactly one entry, so a MeetsLog with zero
     * or two entries is not taken by this delegate.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is MeetsLog && (items[position] as MeetsLog).videoCallLog.size == 1
    }

    /**
     * Payloads are not read, so every bind redraws the whole row; an item that is not a MeetsLog
     * is skipped and the holder keeps what it showed before.
     */
    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (items[position] as? MeetsLog)?.let {
            (holder as MeetLogViewHolder).bind(it)
        }
    }

    class MeetLogViewHolder(
        private val binding: MeetLogItemBinding,
        private val clickEvent: MeetItemClickEvent
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder and reused for every bind of that holder.
         */
        private val timeFormatter = RelativeTimeFormatter(CurrentDateTimeProvider())

        /**
         * Read at construction, before any bind has changed the icon, so it keeps the icon set in
         * the layout for applyCallTypeIcon to restore.
         */
        private val layoutCallIcon = binding.btnStartMeet.icon

        private fun MaterialButton.applyCallTypeIcon(meetsLog: MeetsLog) {
            // Only voice calls swap the icon; any other call type gets the button's layout icon
            // back, so a recycled holder does not keep the voice icon.
            if (meetsLog.callType == CallType.Voice) {
                icon = ContextCompat.getDrawable(context, R.drawable.ic_voice_call_icon)
            } else {
                icon = layoutCallIcon
            }
        }

        // Renders the given text in the error colour
        private fun getRedText(value: String): Spannable = SpanBuilderFactory.create {
            color(ContextCompat.getColor(itemView.context, R.color.errorColor)) { append(value) }
        }.build()

        @SuppressLint("SetTextI18n")
        fun bind(meetsLog: MeetsLog) {
            // Held once because both the time text and the status branch below read it; it may be
            // null, which the status branch handles through its else case.
            val latestLog = meetsLog.latestLog
            // This row type never shows the can-meet marker, whatever the item holds.
            binding.ivCanMeet.visibility = View.GONE
            binding.ivPresence.visibility =
                if (meetsLog.meetOnlineStatus == MeetOnlineStatus.ONLINE) View.VISIBLE else View.GONE
            binding.tvLastOnlineStatus.text = timeFormatter.format(latestLog?.sentTime)
            binding.avatarView.loadCircularImageOfProfile(meetsLog.profilePic)
            binding.tvProfileName.text = meetsLog.profileName
            binding.btnStartMeet.applyCallTypeIcon(meetsLog)
            binding.btnStartMeet.setOnClickListener {
                when (meetsLog.relationshipStatus) {
                    // Only these four relationship states start a meet; in any other state a tap
                    // on the button does nothing.
                    RelationshipStatus.MEMBER_CONTACTED, RelationshipStatus.PROFILE_ACCEPTED, RelationshipStatus.MEMBER_ACCEPTED, RelationshipStatus.PROFILE_CONTACTED -> {
                        clickEvent.startZalvaraMeet(meetsLog)
                    }
                    else -> {
                    }
                }
            }

            // adapterPosition is read when the row is tapped, not when it is bound, so it gives
            // the row's position at tap time.
            binding.root.setOnClickListener {
                clickEvent.openProfile(
                    meetsLog.profileId,
                    adapterPosition,
                    ProfileTypeConstants.meets_history,
                    true
                )
            }
            // A null latest log or an unlisted status clears the status icon and text, so a
            // recycled holder does not keep those of the item it showed before.
            when (latestLog?.meetStatus) {
                // meetStatus holds a raw value matched against each enum entry's value, so a value
                // with no matching entry falls to the else branch.
                ZalvaraMeetStatusEnum.CallSuccessProfile.value -> {
                    binding.tvMeetStatus.setDrawableStart(drawable(binding.root.context, R.drawable.ic_meet_incoming_connected_wrapped))
                    // Connected calls show their duration in the form setHmForDuration produces,
                    // next to an incoming or outgoing connected icon.
                    binding.tvMeetStatus.text = latestLog.meetDuration.setHmForDuration()
                }
                ZalvaraMeetStatusEnum.CallSuccessMember.value -> {
                    binding.tvMeetStatus.setDrawableStart(drawable(binding.root.context, R.drawable.ic_meet_outgoing_connected))
                    binding.tvMeetStatus.text = latestLog.meetDuration.setHmForDuration()
                }
                ZalvaraMeetStatusEnum.CallTerminatedMember.value -> {
                    binding.tvMeetStatus.setDrawableStart(drawable(binding.root.context, R.drawable.ic_meet_outgoing_wrapped))
                    binding.tvMeetStatus.text = "Outgoing"
                }
                ZalvaraMeetStatusEnum.CallMissedMember.value -> {
                    // A missed outgoing call is told apart by callReason: "noanswer" shows a red
                    // No Answer, and a reason matching neither listed case is shown as a plain
                    // Outgoing call.
                    when (meetsLog.callReason) {
                        "noanswer" -> {
                            binding.tvMeetStatus.setDrawableStart(drawable(binding.root.context, R.drawable.ic_meet_outgoing_missed_wrapped))
                            binding.tvMeetStatus.text = getRedText("No Answer")
                        }
                        "" -> {
                            binding.tvMeetStatus.setDrawableStart(drawable(binding.root.context, R.drawable.ic_meet_outgoing_missed_wrapped))
                            binding.tvMeetStatus.text = getRedText("Busy")
                        }
                        else -> {
                            binding.tvMeetStatus.setDrawableStart(drawable(binding.root.context, R.drawable.ic_meet_outgoing_wrapped))
                            binding.tvMeetStatus.text = "Outgoing"
                        }
                    }
                }

                ZalvaraMeetStatusEnum.CallDeclinedMember.value -> {
                    binding.tvMeetStatus.setDrawableStart(drawable(binding.root.context, R.drawable.ic_meet_outgoing_missed_wrapped))
                    binding.tvMeetStatus.text = getRedText("Busy")
                }

                // Declined, ended and missed calls on the profile's side all look the same: the
                // missed icon with a red Missed.
                ZalvaraMeetStatusEnum.CallDeclinedProfile.value,
                ZalvaraMeetStatusEnum.CallTerminatedProfile.value,
                ZalvaraMeetStatusEnum.CallMissedProfile.value -> {
                    binding.tvMeetStatus.setDrawableStart(drawable(binding.root.context, R.drawable.ic_meet_missed_wrapped))
                    binding.tvMeetStatus.text = getRedText("Missed")
                }
                else -> {
                    binding.tvMeetStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.tvMeetStatus.text = ""
                }
            }
        }
    }

}
