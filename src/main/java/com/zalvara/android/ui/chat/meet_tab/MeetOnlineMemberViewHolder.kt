/*
 * Binds one online member's name, photo, details and presence dot, and wires three click targets.
 * The body opens the profile, the primary button opens chat, and the secondary button starts a
 * video meet. That meet starts at once for the listed contacted or accepted statuses; otherwise
 * the injected RelationshipModel connects first and the meet starts only if that succeeds.
 */
package com.zalvara.android.ui.chat.meet_tab

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvozo.helpers.arch.Status
import com.zalvara.android.databinding.OnlineMeetProfileBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.RelationshipModel
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import javax.inject.Inject

@Suppress("DEPRECATION")
class MeetOnlineMemberViewHolder constructor(
    val binding: OnlineMeetProfileBinding,
    private val meetItemClickEvent: MeetItemClickEvent,
    private val metaKey: MetaKey
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Injection runs before any bind. relationshipModel has no initializer, so its later
        // declaration does not overwrite the injected value.
        InjectorHolder.getInjector().inject(this)
    }

    @Inject
    lateinit var relationshipModel: RelationshipModel

    private fun updateRelationStatusAndStartMeet(item: OnlineMeetMember) {
        // Only these six statuses skip the connect step and go straight to the video meet.
        when (item.getRelationshipStatusEnum()) {

            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.MEMBER_ACCEPTED,
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.PROFILE_ACCEPTED
            -> {
                meetItemClickEvent.startZalvaraMeet(item, CallType.Video)
            }
            else -> {
                // Not connected yet: connect first and start the meet once that succeeds
                relationshipModel.setActionResponseListener {
                    // On any status other than SUCCESS, no meet is started and nothing is shown.
                    when (it.status) {
                        Status.SUCCESS -> {
                            meetItemClickEvent.startZalvaraMeet(item, CallType.Video)
                        }
                        else -> {

                        }
                    }
                }
                // The listener is registered before this call, so the connect result reaches it.
                relationshipModel.autoConnect(relationshipStatus = item.getRelationshipStatusEnum())
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(item: OnlineMeetMember) {
        // Set on every bind because holders are recycled; the model always targets the last item
        // bound here.
        relationshipModel.setProfileId(item.profileId)
        relationshipModel.setMetaKey(metaKey)

        binding.tvProfileName.text = item.profileName

        binding.profileImage.loadCircularImageOfProfile(item.profilePic)
        // Age and height are joined by a single space.
        binding.tvProfileAgeHeight.text = "${item.age} ${item.height}"
        binding.tvProfileLanguageRegion.text = "${item.motherTongue}, ${item.location}"

        binding.secondaryButton.setOnClickListener {
            updateRelationStatusAndStartMeet(item)
        }
        binding.primaryButton.setOnClickListener {
            meetItemClickEvent.gotoChat(item)
        }
        binding.root.setOnClickListener {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) if the row is clicked while it
            // is being removed.
            meetItemClickEvent.openProfile(item.profileId, adapterPosition, ProfileTypeConstants.meets_online)
        }

        // Only ONLINE shows the dot; GONE also frees its space in the layout.
        binding.ivPresence.visibility = if(item.chatOnlineStatus == MeetOnlineStatus.ONLINE) View.VISIBLE else View.GONE

    }
}
