/*
 * Renders one online member with name, photo, age and height, language and location, a presence
 * dot, and buttons for a voice call, a video meet and chat. Each holder injects its own
 * RelationshipModel in init, and bind points that model at the member's profile id and the
 * holder's MetaKey before any click can use it. A voice or video tap goes through
 * startMeetOrConnect, which either starts the meet at once or asks the model to auto-connect and
 * starts the meet once the model reports success. Because holders are recycled, the model always
 * targets the member bound last.
 */
package com.zalvara.android.meet.delegates

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvozo.helpers.arch.Status
import com.zalvara.android.databinding.ItemOnlineMeetProfilesV2Binding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.RelationshipModel
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet_tab.MeetItemClickEvent
import com.zalvara.android.ui.chat.meet_tab.MeetOnlineStatus
import com.zalvara.android.ui.chat.meet_tab.OnlineMeetMember
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import javax.inject.Inject

class OnlineMeetViewHolder(
    private val binding: ItemOnlineMeetProfilesV2Binding,
    private val itemClickEvent: MeetItemClickEvent,
    private val metaKey: MetaKey
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Filled by the inject call in init; reading it before that would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var relationshipModel: RelationshipModel

    init {
        InjectorHolder.getInjector().inject(this)
    }

    private fun updateButtonVisibility(onlineMeetMember: OnlineMeetMember) {
        // Both conditions must hold: isCanMeet true with status "can_meet" shows the button, while
        // isCanMeet true with any other status hides it. INVISIBLE keeps the button's space in the
        // layout.
        binding.btnStartVoiceCall.visibility =
            if (onlineMeetMember.audioMeetSettings.isCanMeet && onlineMeetMember.audioMeetSettings.status.equals(
                    "can_meet"
                )
            ) View.VISIBLE else View.INVISIBLE
        // Chat is offered only when a voice call can't be started
        binding.btnStartChat.visibility =
            if (binding.btnStartVoiceCall.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        // Decided on its own settings, separately from the voice and chat buttons, so a member can
        // have both call buttons visible at once.
        binding.btnStartMeet.visibility =
            if (onlineMeetMember.zalvaraMeetSettings.isCanMeet && onlineMeetMember.zalvaraMeetSettings.status.equals("can_meet")) View.VISIBLE else View.INVISIBLE
    }

    // Connected members can meet right away; others are auto-connected first
    private fun startMeetOrConnect(onlineMeetMember: OnlineMeetMember, callType: CallType) {
        when (onlineMeetMember.getRelationshipStatusEnum()) {
            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.MEMBER_ACCEPTED,
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.PROFILE_ACCEPTED ->
                itemClickEvent.startZalvaraMeet(
                    onlineMeetMember,
                    callType
                )
            else -> {
                // The listener is registered before autoConnect runs, so the response to this
                // connect request reaches it; only a SUCCESS status starts the meet, and any other
                // status does nothing.
                this.relationshipModel.setActionResponseListener {
                    if (it.status == Status.SUCCESS) {
                        itemClickEvent.startZalvaraMeet(onlineMeetMember, callType)
                    }
                }
                // Connects the profile id and MetaKey last given to the model in bind, which is
                // the member this holder shows.
                this.relationshipModel.autoConnect(relationshipStatus = onlineMeetMember.getRelationshipStatusEnum())
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(onlineMeetMember: OnlineMeetMember) {
        // Must run on every bind so that a recycled holder's model no longer targets the member it
        // showed before.
        this.relationshipModel.setProfileId(onlineMeetMember.profileId)
        this.relationshipModel.setMetaKey(metaKey)
        updateButtonVisibility(onlineMeetMember)
        binding.apply {
            tvProfileName.text = onlineMeetMember.profileName
            profileImage.loadCircularImageOfProfile(onlineMeetMember.profilePic)
            // Age and height are joined by a single space.
            tvProfileAgeHeight.text =
                "${onlineMeetMember.age} ${onlineMeetMember.height}"
            tvProfileLanguageRegion.text = "${onlineMeetMember.motherTongue}, ${onlineMeetMember.location}"

            // Video and voice taps share one path and differ only in the call type passed on.
            btnStartMeet.setOnClickListener {
                startMeetOrConnect(onlineMeetMember, CallType.Video)
            }
            btnStartVoiceCall.setOnClickListener {
                startMeetOrConnect(onlineMeetMember, CallType.Voice)
            }
            btnStartChat.setOnClickListener {
                itemClickEvent.gotoChat(onlineMeetMember)
            }
            root.setOnClickListener {
                // adapterPosition is read at tap time, so it reflects the row's current position.
                itemClickEvent.openProfile(
                    onlineMeetMember.profileId,
                    adapterPosition,
                    ProfileTypeConstants.meets_online
                )
            }
            // Presence here follows the member's chat online status.
            ivPresence.visibility =
                if (onlineMeetMember.chatOnlineStatus == MeetOnlineStatus.ONLINE) View.VISIBLE else View.GONE
        }
    }
}
