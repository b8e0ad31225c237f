/*
 * Binds one row of the meet history list for a MeetsLog that carries exactly one call log entry.
 * The delegate claims such items, inflates the row binding and hands each item to its ViewHolder.
 * The ViewHolder fills in the avatar, name, presence and can-meet icons, the relative time of the
 * latest log, and a status line chosen from that log's meetStatus. Tapping the row opens the
 * profile. Tapping the start button starts a meet only for four relationship states.
 */
package com.zalvara.android.ui.chat.meet_tab

import android.annotation.SuppressLint
import android.text.Spannable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.databinding.ItemMeetLogBinding
import com.zalvara.android.databinding.MeetLogItemBinding
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.chat.ZalvaraMeetStatusEnum
import com.zalvara.android.ui.chat.meet.utils.setHmForDuration
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.RelativeTimeFormatter
import com.zalvara.android.utils.extensions.drawable
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.android.utils.extensions.setDrawableStart
import com.sikhshaadi.android.R
import unnamed.buildSpan

/**
 * The one click callback given here is passed to every ViewHolder this delegate creates, so all
 * rows report to the same listener.
 */
class MeetLogDelegate(
    private val meetItemClickEvent: MeetItemClickEvent,
) : AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemMeetLogBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            meetItemClickEvent
        )
    }

    /**
     * Returns false for a MeetsLog with zero or more than one call log entry, leaving it to
     * another delegate on the same adapter; for example, a MeetsLog whose videoCallLog has size 2
     * is not handled here.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position].let { it is MeetsLog && it.videoCallLog.size == 1 }
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast of holder holds because the adapter routes each view type to the delegate that
        // created its holders, and this delegate only accepts MeetsLog items.
        items[position].let {
            if (it is MeetsLog) {
                (holder as ViewHolder).bind(item = it)
            }
        }
    }


    class ViewHolder(
        val binding: MeetLogItemBinding,
        private val meetItemClickEvent: MeetItemClickEvent
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One formatter per holder, built with a CurrentDateTimeProvider and reused by every bind
         * of this row.
         */
        private val relativeTimeFormatter = RelativeTimeFormatter(CurrentDateTimeProvider())

        // Text drawn in the error colour
        private fun getRedText(text: String): Spannable = buildSpan {
            color(ContextCompat.getColor(itemView.context, R.color.errorColor)) {
                append(text)
            }
        }.toSpannable()

        @SuppressLint("SetTextI18n")
        fun bind(item: MeetsLog) {
            // latestLog may be null; it then reaches the formatter as a null sentTime, and the
            // status branch below falls to its else case.
            val latestLog = item.latestLog
            // The can-meet icon needs both the isCanMeet flag and the status string "can_meet";
            // either one alone hides it.
            binding.ivCanMeet.isVisible =
                item.videoMeetSettings.isCanMeet && item.videoMeetSettings.status == "can_meet"


            // Visibility is set on every bind, whatever its value, so a recycled row never keeps
            // the previous item's presence icon.
            binding.ivPresence.isVisible = item.meetOnlineStatus == MeetOnlineStatus.ONLINE
            binding.tvLastOnlineStatus.text = relativeTimeFormatter.format(latestLog?.sentTime)

            binding.avatarView.loadCircularImageOfProfile(item.profilePic)
            binding.tvProfileName.text = item.profileName
            // The listener is replaced on each bind and captures the current item; for any
            // relationship status other than the four listed, a tap does nothing.
            binding.btnStartMeet.setOnClickListener {
                when (item.relationshipStatus) {
                    RelationshipStatus.MEMBER_CONTACTED,
                    RelationshipStatus.PROFILE_ACCEPTED,
                    RelationshipStatus.MEMBER_ACCEPTED,
                    RelationshipStatus.PROFILE_CONTACTED -> {
                        meetItemClickEvent.startZalvaraMeet(item)
                    }
                    else -> {
                    }
                }
            }

            // adapterPosition is read when the tap happens, not at bind time, so it reflects where
            // the row sits at that moment.
            binding.root.setOnClickListener {
                meetItemClickEvent.openProfile(
                    profileId = item.profileId,
                    adapterPosition = adapterPosition,
                    profileType = ProfileTypeConstants.meets_history,
                    isSingleProfile = true
                )
            }
            // A null latestLog or an unknown status clears the status text and icon, so a recycled
            // row does not keep the previous item's status.
            when (latestLog?.meetStatus) {
                ZalvaraMeetStatusEnum.CallTerminatedMember.value -> {
                    binding.tvMeetStatus.setDrawableStart(
                        itemView.context.drawable(R.drawable.ic_meet_outgoing_wrapped)
                    )
                    binding.tvMeetStatus.text = "Outgoing"
                }
                ZalvaraMeetStatusEnum.CallMissedMember.value -> {
                    // For a missed call on the member side, callReason picks the label: "noanswer"
                    // gives a red No Answer, an empty reason gives a red Busy, and any other
                    // reason gives a plain Outgoing with the non-missed outgoing icon.
                    when (item.callReason) {
                        "noanswer" -> {
                            binding.tvMeetStatus.setDrawableStart(
                                itemView.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped)
                            )
                            binding.tvMeetStatus.text = getRedText("No Answer")
                        }
                        "" -> {
                            binding.tvMeetStatus.setDrawableStart(
                                itemView.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped)
                            )
                            binding.tvMeetStatus.text = getRedText("Busy")
                        }
                        else -> {
                            binding.tvMeetStatus.setDrawableStart(
                                itemView.context.drawable(R.drawable.ic_meet_outgoing_wrapped)
                            )
                            binding.tvMeetStatus.text = "Outgoing"
                        }
                    }
                }
                // Missed, terminated and declined calls on the profile side all show the same red
                // Missed label and missed icon.
                ZalvaraMeetStatusEnum.CallMissedProfile.value -> {
                    binding.tvMeetStatus.setDrawableStart(
                        itemView.context.drawable(R.drawable.ic_meet_missed_wrapped)
                    )
                    binding.tvMeetStatus.text = getRedText("Missed")
                }
                ZalvaraMeetStatusEnum.CallTerminatedProfile.value -> {
                    binding.tvMeetStatus.setDrawableStart(
                        itemView.context.drawable(R.drawable.ic_meet_missed_wrapped)
                    )
                    binding.tvMeetStatus.text = getRedText("Missed")
                }
                // A call declined on the member side shows the same red Busy label and icon as a
                // missed call with an empty reason.
                ZalvaraMeetStatusEnum.CallDeclinedMember.value -> {
                    binding.tvMeetStatus.setDrawableStart(
                        itemView.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped)
                    )
                    binding.tvMeetStatus.text = getRedText("Busy")
                }
                ZalvaraMeetStatusEnum.CallDeclinedProfile.value -> {
                    binding.tvMeetStatus.setDrawableStart(
                        itemView.context.drawable(R.drawable.ic_meet_missed_wrapped)
                    )
                    binding.tvMeetStatus.text = getRedText("Missed")
                }
                // Reaching this branch means latestLog?.meetStatus matched a status value, so
                // latestLog is known to be non-null here and meetDuration can be read without a
                // safe call.
                ZalvaraMeetStatusEnum.CallSuccessMember.value -> {
                    binding.tvMeetStatus.setDrawableStart(
                        itemView.context.drawable(R.drawable.ic_meet_outgoing_connected)
                    )
                    binding.tvMeetStatus.text = latestLog.meetDuration.setHmForDuration()
                }
                ZalvaraMeetStatusEnum.CallSuccessProfile.value -> {
                    binding.tvMeetStatus.setDrawableStart(
                        itemView.context.drawable(R.drawable.ic_meet_incoming_connected_wrapped)
                    )
                    binding.tvMeetStatus.text = latestLog.meetDuration.setHmForDuration()
                }
                else -> {
                    binding.tvMeetStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.tvMeetStatus.text = ""
                }
            }
        }
    }

}
