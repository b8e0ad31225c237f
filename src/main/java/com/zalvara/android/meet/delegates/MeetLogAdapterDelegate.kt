/*
 * Renders a collapsed meet-log row in an adapterdelegates4 RecyclerView, and claims only MeetsLog
 * items that hold more than one video call log entry. onCreateViewHolder inflates the binding and
 * wraps it in a MeetLogViewHolder with the three callbacks given to the delegate, and
 * onBindViewHolder hands each MeetsLog to bind. bind fills the presence dot, the relative time of
 * the latest log, the avatar, the name, the call icon and a status line chosen from the latest
 * log's meetStatus, and routes clicks to MeetItemClickEvent. The details checkbox calls
 * showCallDetails when checked and hideCallDetails when unchecked, so the owner of those callbacks
 * keeps the expanded state.
 */
package com.zalvara.android.meet.delegates

import android.annotation.SuppressLint
import android.os.Build
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.databinding.ItemMeetLogCollapsedBinding
import com.zalvara.android.ui.chat.ZalvaraMeetStatusEnum
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.utils.setHmForDuration
import com.zalvara.android.ui.chat.meet_tab.CurrentDateTimeProvider
import com.zalvara.android.ui.chat.meet_tab.MeetItemClickEvent
import com.zalvara.android.ui.chat.meet_tab.MeetOnlineStatus
import com.zalvara.android.ui.chat.meet_tab.MeetsLog
import com.zalvara.android.ui.inbox.stack.sparkleTextView.TweakableOutlineProvider
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.RelativeTimeFormatter
import com.zalvara.android.utils.extensions.drawable
import com.zalvara.android.utils.extensions.expandViewHitArea
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.android.utils.extensions.setDrawableStart
import com.sikhshaadi.android.R
import unnamed.SpanBuilder
import unnamed.SpanBuilderFactory

/**
 * The delegate never calls the three callbacks itself. It passes them to every holder it creates,
 * so all rows share the same handlers.
 */
class MeetLogAdapterDelegate(
    private val meetItemClickEvent: MeetItemClickEvent,
    private val showCallDetails: (MeetsLog, AppCompatCheckBox, Int) -> Unit,
    private val hideCallDetails: () -> Unit
) : AdapterDelegate<List<ListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ItemMeetLogCollapsedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = MeetLogViewHolder(
            binding,
            meetItemClickEvent,
            showCallDetails,
            hideCallDetails
        )
        // View.outlineProvider exists only from Lollipop, so older devices keep the default
        // outline. This is set once at creation, not in bind, so rebinding never repeats it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            holder.binding.cbMoreDetails.outlineProvider = TweakableOutlineProvider(30f)
        return holder
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        val item = items[position]

        // A MeetsLog with 0 or 1 entries returns false and is not claimed here. A MeetsLog with 2
        // or more returns true, and so does any later row with more than one entry.
        return item is MeetsLog && item.videoCallLog.size > 1
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored and every bind is a full rebind. The cast assumes the holder came
        // from this delegate's onCreateViewHolder.
        val item = items[position]
        if (item is MeetsLog) {
            (holder as MeetLogViewHolder).bind(item)
        }
    }

    class MeetLogViewHolder(
        val binding: ItemMeetLogCollapsedBinding,
        private val meetItemClickEvent: MeetItemClickEvent,
        private val showCallDetails: (MeetsLog, AppCompatCheckBox, Int) -> Unit,
        private val hideCallDetails: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder gets its own formatter, built with a CurrentDateTimeProvider and reused for
         * every item it binds.
         */
        private val timeFormatter = RelativeTimeFormatter(CurrentDateTimeProvider())
        /**
         * This is captured at construction, before any bind can change the icon. applyCallIcon can
         * then restore the inflated icon on a recycled holder that last showed a Voice item.
         */
        private val defaultCallIcon = binding.btnStartMeet.icon
        /**
         * Voice calls get the voice icon; other call types get back the icon the button was
         * inflated with.
         */
        private fun applyCallIcon(button: MaterialButton, meetsLog: MeetsLog) {
            meetsLog.callType.let {
                if (it == CallType.Voice)
                    button.icon = ContextCompat.getDrawable(
                        button.context,
                        R.drawable.ic_voice_call_icon
                    )
                else
                    button.icon = defaultCallIcon
            }
        }

        // Builds the given text in the error colour
        private fun getRedText(text: String): Spannable {
            return SpanBuilderFactory.span {
                color(ContextCompat.getColor(itemView.context, R.color.errorColor)) { append(text) }
            }.toSpannable()
        }

        /**
         * The status texts below are built by string concatenation and templates, which is what
         * this lint suppression covers.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: MeetsLog) {
            // latestLog is nullable. When it is null, the formatter gets null and the status when
            // falls through to its else branch.
            val latestLog = item.latestLog
            // This row never shows the can-meet indicator, whatever the item.
            binding.ivCanMeet.visibility = View.GONE
            // Both branches set visibility, so a recycled holder never keeps the presence dot of
            // the item it showed before.
            if (item.meetOnlineStatus == MeetOnlineStatus.ONLINE)
                binding.ivPresence.visibility = View.VISIBLE
            else
                binding.ivPresence.visibility = View.GONE
            binding.tvLastOnlineStatus.text = timeFormatter.format(latestLog?.sentTime)
            binding.avatar.loadCircularImageOfProfile(item.profilePic)
            binding.tvProfileName.text = item.profileName
            // The listener is replaced on every bind, so the closure always holds the current item
            // and not a recycled one.
            binding.btnStartMeet.setOnClickListener {
                meetItemClickEvent.startZalvaraMeet(item)
            }
            applyCallIcon(binding.btnStartMeet, item)

            // adapterPosition is read when the click happens, not at bind time, so it reflects the
            // row's current position. RecyclerView returns NO_POSITION (-1) if the holder is no
            // longer bound to a position.
            binding.root.setOnClickListener {
                meetItemClickEvent.openProfile(
                    item.profileId,
                    adapterPosition,
                    ProfileTypeConstants.meets_history,
                    true
                )
            }
            // Unknown or null statuses clear tvMeetStatus, so a recycled holder does not keep the
            // text and start drawable of the item it showed before.
            when (latestLog?.meetStatus) {
                ZalvaraMeetStatusEnum.CallSuccessProfile.value -> {//–  Call success
                    //--Duration
                    binding.tvMeetStatus.setDrawableStart(
                        binding.root.context.drawable(R.drawable.ic_meet_incoming_connected_wrapped)
                    )
                    // The count in brackets is the size of videoCallLog. With 3 logs, the text is
                    // the duration from setHmForDuration followed by " (3)".
                    binding.tvMeetStatus.text = "${latestLog.meetDuration.setHmForDuration()} (${item.videoCallLog.size})"
                }
                ZalvaraMeetStatusEnum.CallSuccessMember.value -> {//–  OUTGOING - Call success
                    binding.tvMeetStatus.setDrawableStart(
                        binding.root.context.drawable(R.drawable.ic_meet_outgoing_connected)
                    )
                    binding.tvMeetStatus.text = "${latestLog.meetDuration.setHmForDuration()} (${item.videoCallLog.size})"
                }
                // Terminated outgoing calls use the missed-outgoing icon but plain, uncoloured
                // "Outgoing" text.
                ZalvaraMeetStatusEnum.CallTerminatedMember.value -> {//–  OUTGOING - Call Terminated
                    binding.tvMeetStatus.setDrawableStart(
                        binding.root.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped)
                    )
                    binding.tvMeetStatus.text = "Outgoing (${item.videoCallLog.size})"
                }
                ZalvaraMeetStatusEnum.CallMissedMember.value -> {//–  OUTGOING - Call Missed by member
                    // This choice goes by callReason, not by meetStatus. Only the two matched
                    // reasons get red text. Any other reason shows plain "Outgoing" with the
                    // non-missed outgoing icon.
                    when (item.callReason) {
                        "" -> {
                            binding.tvMeetStatus.setDrawableStart(
                                binding.root.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped)
                            )
                            binding.tvMeetStatus.text =
                                getRedText("Busy (${item.videoCallLog.size})")
                        }
                        "noanswer" -> {
                            binding.tvMeetStatus.setDrawableStart(
                                binding.root.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped)
                            )
                            binding.tvMeetStatus.text =
                                getRedText("No Answer (${item.videoCallLog.size})")
                        }
                        else -> {
                            binding.tvMeetStatus.setDrawableStart(
                                binding.root.context.drawable(R.drawable.ic_meet_outgoing_wrapped)
                            )
                            binding.tvMeetStatus.text = "Outgoing (${item.videoCallLog.size})"
                        }
                    }
                }
                // A declined outgoing call shows the same red "Busy" text and icon as the
                // callReason branch above.
                ZalvaraMeetStatusEnum.CallDeclinedMember.value -> {//–  OUTGOING - Call declined by member
                    binding.tvMeetStatus.setDrawableStart(
                        binding.root.context.drawable(R.drawable.ic_meet_outgoing_missed_wrapped)
                    )
                    binding.tvMeetStatus.text = getRedText("Busy (${item.videoCallLog.size})")
                }
                // All three profile-side failure statuses share one red "Missed" line with a
                // single icon. With 2 logs, the text reads "Missed (2)".
                ZalvaraMeetStatusEnum.CallDeclinedProfile.value, ZalvaraMeetStatusEnum.CallTerminatedProfile.value, ZalvaraMeetStatusEnum.CallMissedProfile.value -> { /*–  Call declined, terminated or missed by profile*/
                    binding.tvMeetStatus.setDrawableStart(
                        binding.root.context.drawable(
                            R.drawable.ic_meet_missed_wrapped
                        )
                    )
                    binding.tvMeetStatus.text = getRedText("Missed (${item.videoCallLog.size})")
                }
                else -> {
                    // Passing null for all four sides removes the start drawable that
                    // setDrawableStart may have set during an earlier bind.
                    binding.tvMeetStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.tvMeetStatus.text = ""
                }
            }

            // This runs on every bind of the same holder, with the same argument each time.
            binding.cbMoreDetails.expandViewHitArea(80)
            // The old listener is cleared before the checked state is reset, so a recycled holder
            // starts unchecked without firing the previous item's listener.
            binding.cbMoreDetails.setOnCheckedChangeListener(null)
            // Setting the box to false while no listener is attached does not call
            // hideCallDetails, even if the box was checked for the previous item.
            binding.cbMoreDetails.isChecked = false
            // This listener is attached only after the reset. Only a change the user makes later
            // reaches showCallDetails or hideCallDetails.
            binding.cbMoreDetails.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                    if (isChecked) {
                        // The callback gets this holder's own checkbox and the adapter position
                        // read when the box is checked, so it can find the row that asked for
                        // details.
                        val checkBox = binding.cbMoreDetails
                        showCallDetails(
                            item,
                            checkBox,
                            adapterPosition
                        )
                    } else {
                        // hideCallDetails takes no arguments, so it cannot tell which row was
                        // unchecked. The owner must track which row is expanded.
                        hideCallDetails()
                    }
                }
            })
        }
    }
}
