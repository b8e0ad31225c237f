/*
 * Renders a collapsed meet-log row for a person with more than one video call, plus a plain text
 * row for call details. MeetLogCollapsedDelegate claims list positions holding such a MeetsLog,
 * builds a ViewHolder that carries its three callbacks, and binds the item on every bind. The
 * ViewHolder fills presence, avatar, name, last time and a status line built from the latest log
 * and the call count. Button and row clicks go to MeetItemClickEvent, while checking or unchecking
 * the checkbox calls showCallDetails or hideCallDetails. callDetailsAdapterDelegate is a separate
 * delegate that shows one string per row.
 */
package com.zalvara.android.ui.chat.meet_tab

import android.annotation.SuppressLint
import android.os.Build
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.databinding.ItemMeetLogCollapsedBinding
import com.zalvara.android.databinding.LayoutMeetLogMoreItemBinding
import com.zalvara.android.ui.chat.ZalvaraMeetStatusEnum
import com.zalvara.android.ui.chat.meet.utils.setHmForDuration
import com.zalvara.android.ui.inbox.stack.sparkleTextView.TweakableOutlineProvider
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.RelativeTimeFormatter
import com.zalvara.android.utils.extensions.drawable
import com.zalvara.android.utils.extensions.expandViewHitArea
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.android.utils.extensions.setDrawableStart
import com.sikhshaadi.android.R
import unnamed.buildSpan

/**
 * The same three callbacks are handed to every holder this delegate creates, so all rows report to
 * one MeetItemClickEvent and one pair of detail callbacks.
 */
class MeetLogCollapsedDelegate(
    private val meetItemClickEvent: MeetItemClickEvent,
    private val showCallDetails: (MeetsLog, AppCompatCheckBox, Int) -> Unit,
    private val hideCallDetails: () -> Unit
) : AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMeetLogCollapsedBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, meetItemClickEvent, showCallDetails, hideCallDetails).also {
            // The outline provider is set once per holder at creation rather than on each bind,
            // and only on API 21 and above, where View.outlineProvider exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val roundedCheckBox = it.binding.cbMoreDetails
                roundedCheckBox.outlineProvider = TweakableOutlineProvider(30f)
            }
        }
    }

    /**
     * Only logs with two or more calls match here: a MeetsLog with videoCallLog of size 2 is
     * claimed, while one of size 1 or 0 is left for another delegate.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position].let { it is MeetsLog && it.videoCallLog.size > 1 }

    /**
     * Payloads are ignored, so every bind redraws the whole row; an item that is not a MeetsLog is
     * left unbound.
     */
    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (items[position] as? MeetsLog)?.let {
            (holder as ViewHolder).bind(it)
        }
    }

    class ViewHolder(
        val binding: ItemMeetLogCollapsedBinding,
        private val meetItemClickEvent: MeetItemClickEvent,
        private val showCallDetails: (MeetsLog, AppCompatCheckBox, Int) -> Unit,
        private val hideCallDetails: () -> Unit
    ) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        private val relativeTimeFormatter = RelativeTimeFormatter(CurrentDateTimeProvider())
        /**
         * Wraps the text in the errorColor span; used for the Busy, No Answer and Missed labels.
         */
        private fun getRedText(text: String): Spannable {
            return buildSpan {
                textColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.errorColor
                    )
                ) {
                    append(text)
                }
            }.toSpannable()
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: MeetsLog) = with(binding) {
            val videoLog = item.latestLog
            // The can-meet icon needs both the isCanMeet flag and the status string "can_meet";
            // either one alone hides it.
            ivCanMeet.visibility = if (item.videoMeetSettings.isCanMeet
                && item.videoMeetSettings.status == "can_meet"
            ) View.VISIBLE else View.GONE
            // Any status other than ONLINE, whatever it is, hides the presence dot.
            ivPresence.visibility = if (item.meetOnlineStatus != MeetOnlineStatus.ONLINE) View.GONE else View.VISIBLE
            tvLastOnlineStatus.text = relativeTimeFormatter.format(videoLog?.sentTime)
            avatar.loadCircularImageOfProfile(item.profilePic)
            tvProfileName.text = item.profileName
            btnStartMeet.setOnClickListener {
                meetItemClickEvent.startZalvaraMeet(item)
            }
            root.setOnClickListener {
                // adapterPosition is read when the row is clicked, not when it is bound, so it
                // follows the row's current place in the list.
                meetItemClickEvent.openProfile(item.profileId, adapterPosition, ProfileTypeConstants.meets_history, true)
            }
            // A null latestLog or an unlisted status clears tvMeetStatus, so a recycled holder does
            // not keep the drawable and text of the previously bound item.
            when (videoLog?.meetStatus) {
                // Connected calls show the latest call's duration followed by the total count, so
                // a person with three logs gets the duration and then " (3)".
                ZalvaraMeetStatusEnum.CallSuccessProfile.value -> {
                    tvMeetStatus.setDrawableStart(root.context.drawable(R.drawable.ic_meet_incoming_connected_wrapped))
                    tvMeetStatus.text =
                        videoLog.meetDuration.setHmForDuration() + " (" + item.videoCallLog.size + ")"
                }
                ZalvaraMeetStatusEnum.CallSuccessMember.value -> {
                    tvMeetStatus.setDrawableStart(root.context.drawable(R.drawable.ic_meet_outgoing_connected))
                    tvMeetStatus.text =
                        videoLog.meetDuration.setHmForDuration() + " (" + item.videoCallLog.size + ")"
                }
                // Unlike the missed and busy cases, this label is not red, though it uses the
                // missed-call icon.
                ZalvaraMeetStatusEnum.CallTerminatedMember.value -> {
                    tvMeetStatus.setDrawableStart(root.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped))
                    tvMeetStatus.text = "Outgoing (" + item.videoCallLog.size + ")"

                }
                // A member-side missed call is split by callReason: "noanswer" gives red No
                // Answer, an empty reason gives red Busy, and any other reason gives plain
                // Outgoing with the non-missed outgoing icon.
                ZalvaraMeetStatusEnum.CallMissedMember.value -> {
                    when (item.callReason) {
                        "noanswer" -> {
                            tvMeetStatus.setDrawableStart(root.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped))
                            tvMeetStatus.text = getRedText("No Answer (" + item.videoCallLog.size + ")")
                        }
                        "" -> {
                            tvMeetStatus.setDrawableStart(root.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped))
                            tvMeetStatus.text = getRedText("Busy (" + item.videoCallLog.size + ")")
                        }
                        else -> {
                            tvMeetStatus.setDrawableStart(root.context.drawable(R.drawable.ic_meet_outgoing_wrapped))
                            tvMeetStatus.text = "Outgoing (" + item.videoCallLog.size + ")"
                        }
                    }
                }
                // A call the member declined shows the same red Busy label as a missed call with
                // an empty reason.
                ZalvaraMeetStatusEnum.CallDeclinedMember.value -> {
                    tvMeetStatus.setDrawableStart(root.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped))
                    tvMeetStatus.text = getRedText("Busy (" + item.videoCallLog.size + ")")

                }
                // The three profile-side failures share one red Missed label and icon, so they
                // cannot be told apart in this row.
                ZalvaraMeetStatusEnum.CallDeclinedProfile.value,
                ZalvaraMeetStatusEnum.CallTerminatedProfile.value,
                ZalvaraMeetStatusEnum.CallMissedProfile.value -> {
                    tvMeetStatus.setDrawableStart(root.context.drawable(R.drawable.ic_meet_missed_wrapped))
                    tvMeetStatus.text = getRedText("Missed (" + item.videoCallLog.size + ")")
                }
                else -> {
                    tvMeetStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    tvMeetStatus.text = ""
                }
            }

            // Enlarge the checkbox's touch area
            expandViewHitArea(binding.cbMoreDetails, 80)
            // The old listener is cleared before the checked state is reset, so a recycled holder
            // starts unchecked without firing the previous item's listener.
            binding.cbMoreDetails.setOnCheckedChangeListener(null)
            binding.cbMoreDetails.isChecked = false
            // The position passed to showCallDetails is read when the box is toggled, so it
            // matches the row's place at that moment.
            binding.cbMoreDetails.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    showCallDetails(item, binding.cbMoreDetails, adapterPosition)
                } else {
                    hideCallDetails()
                }
            }

        }

    }


}

/**
 * Each list item is itself the string shown, so the item and list element types are both String
 * and no cast or lookup is needed.
 */
fun callDetailsAdapterDelegate(): AdapterDelegate<List<String>> =
    adapterDelegateViewBinding<String, String, LayoutMeetLogMoreItemBinding>(
        { layoutInflater, root ->
            LayoutMeetLogMoreItemBinding.inflate(
                layoutInflater,
                root,
                false
            )
        }
    ) {
        bind {
            binding.tvMeetLogEntry.text = item
        }
    }
