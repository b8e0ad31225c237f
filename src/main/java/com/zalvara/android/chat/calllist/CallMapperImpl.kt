/*
 * Turns a chat's messages into display states, one per message, in input order. Call messages are
 * classified by their exact meet-status string, checked against the member-ended and profile-ended
 * lists and the two success strings. The state chosen for a call also depends on the member's
 * premium flag and the permission flag. Remaining messages become member or profile text bubbles
 * with a delivery status. The experiment bucket, the block flag and the permission flag are read
 * once per map call and shared by every state built in it, while each call's type comes from the
 * injected CallTypeMapper.
 */
package com.zalvara.android.chat.calllist

import com.zalvara.android.chat.calltype.CallTypeMapper
import com.zalvara.android.chat.calltype.RequestDTO as CallTypeRequestDTO
import com.zalvara.android.chat.delegates.CallDeclinedByPremiumMemberState
import com.zalvara.android.chat.delegates.CallMissedByFreeMemberState
import com.zalvara.android.chat.delegates.CallMissedByPremiumMemberState
import com.zalvara.android.chat.delegates.CallMissedByPremiumProfileState
import com.zalvara.android.chat.delegates.MemberMessageState
import com.zalvara.android.chat.delegates.PremiumMemberCallEndedState
import com.zalvara.android.chat.delegates.PremiumProfileCallEndedState
import com.zalvara.android.chat.delegates.PremiumProfileCallWithFreeMemberEndedState
import com.zalvara.android.chat.delegates.ProfileMessageState
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import javax.inject.Provider

/**
 * The experiment bucket is held through a Provider, so it is fetched on each map call rather than
 * once at construction.
 */
class CallMapperImpl(
    private val videoCallExperiment: Provider<ExperimentBucket>,
    private val messageTypeToCallType: CallTypeMapper
) : CallMapper {
    /**
     * Returns the furthest delivery stage reached: the first of read, delivered and sent times
     * that is above zero wins, with null counted as zero. Example: readTime null, deliveredTime
     * 1200, time 1100 gives DELIVERED; all three null or zero gives PENDING.
     */
    private fun messageStatus(readTime: Long?, deliveredTime: Long?, time: Long?): MessageStatus {
        return when {
            (readTime ?: 0L) > 0 -> MessageStatus.READ

            (deliveredTime ?: 0L) > 0 -> MessageStatus.DELIVERED

            (time ?: 0L) > 0 -> MessageStatus.SENT

            else -> MessageStatus.PENDING
        }
    }

    /**
     * Wraps the raw message type for the injected mapper and unwraps its call type; the
     * implementation shown maps only "video_call" to Video and anything else to Voice.
     */
    private fun callTypeOf(type: String): CallType {
        return messageTypeToCallType.map(CallTypeRequestDTO(type)).callType
    }

    override fun map(requestDTO: RequestDTO): ResponseDTO {
        val memberData = requestDTO.memberData
        val profileData = requestDTO.profileData

        // Block actions are offered unless the relationship is MEMBER_BLOCKED; this flag becomes
        // canBlock on every call state.
        val allowed = profileData.relationshipStatus != RelationshipStatus.MEMBER_BLOCKED
        val permissionGranted = requestDTO.permissionGranted
        // Video calling is enabled only for experiment bucket B; since get is called once here,
        // all states in one result share the same value.
        val smiley = videoCallExperiment.get() == ExperimentBucket.B

        // mapTo keeps input order and yields exactly one state per message; an empty list gives an
        // empty response.
        val result = requestDTO.list.mapTo(ArrayList()) { msg ->
            val isMine = memberData.id == msg.memberId
            val status = messageStatus(msg.readTime, msg.deliveredTime, msg.time)
            // Text messages show the sent time once they have left PENDING and time is non-zero,
            // otherwise the local timestamp; e.g. readTime 50 with time 0 still falls back to
            // timestamp. Call states below use msg.time directly.
            val timeStamp = if (status != MessageStatus.PENDING && msg.time != 0L) msg.time else msg.timestamp
            // Branch order matters: member-ended statuses are tested first, and a status matching
            // none of the lists or success strings falls through to the text branches. Every
            // member-ended status, whether terminated, declined or missed, maps to this one state.
            if (memberEndedCallStatuses.contains(msg.meetStatus)) {
                CallMissedByPremiumProfileState(
                    stateId = msg.id,
                    message = msg.message,
                    gender = profileData.gender,
                    time = msg.time,
                    enableVideoCalling = smiley,
                    canBlock = allowed,
                    callType = callTypeOf(msg.messageType)
                )
            } else if (profileEndedCallStatuses.contains(msg.meetStatus)) {
                // For a premium member a profile-side decline gets its own state, while terminated
                // and missed profile statuses share CallMissedByPremiumMemberState.
                if (memberData.premium) {
                    if (msg.meetStatus == "declined_call_profile") {
                        CallDeclinedByPremiumMemberState(
                            id = msg.id,
                            message = msg.message,
                            gender = profileData.gender,
                            time = msg.time,
                            enableVideoCalling = smiley,
                            canBlock = allowed,
                            callType = callTypeOf(msg.messageType)
                        )
                    } else {
                        CallMissedByPremiumMemberState(
                            stateId = msg.id,
                            message = msg.message,
                            gender = profileData.gender,
                            time = msg.time,
                            enableVideoCalling = smiley,
                            permissionsGranted = permissionGranted,
                            canBlock = allowed,
                            callType = callTypeOf(msg.messageType)
                        )
                    }
                } else {
                    // A free member without permission gets the same two states as a premium
                    // member; only a free member with permission reaches
                    // CallMissedByFreeMemberState.
                    if (!permissionGranted) {
                        if (msg.meetStatus == "declined_call_profile") {
                            CallDeclinedByPremiumMemberState(
                                id = msg.id,
                                message = msg.message,
                                gender = profileData.gender,
                                time = msg.time,
                                enableVideoCalling = smiley,
                                canBlock = allowed,
                                callType = callTypeOf(msg.messageType)
                            )
                        } else {
                            CallMissedByPremiumMemberState(
                                stateId = msg.id,
                                message = msg.message,
                                gender = profileData.gender,
                                time = msg.time,
                                enableVideoCalling = smiley,
                                permissionsGranted = permissionGranted,
                                canBlock = allowed,
                                callType = callTypeOf(msg.messageType)
                            )
                        }
                    } else {
                        // This state takes neither the video-calling flag nor the permission flag,
                        // unlike the premium variants.
                        CallMissedByFreeMemberState(
                            id = msg.id,
                            message = msg.message,
                            gender = profileData.gender,
                            time = msg.time,
                            canBlock = allowed,
                            callType = callTypeOf(msg.messageType)
                        )
                    }
                }
            } else if (msg.meetStatus == "success_call_member") {
                // Success states also carry meetingDuration, which no ended or missed state
                // receives.
                PremiumMemberCallEndedState(
                    id = msg.id,
                    message = msg.message,
                    gender = profileData.gender,
                    time = msg.time,
                    enableVideoCalling = smiley,
                    canBlock = allowed,
                    callType = callTypeOf(msg.messageType),
                    duration = msg.meetingDuration
                )
            } else if (msg.meetStatus == "success_call_profile") {
                // A successful profile-side call is split by the member's premium flag; both
                // variants take the same arguments.
                if (memberData.premium) {
                    PremiumProfileCallEndedState(
                        id = msg.id,
                        message = msg.message,
                        gender = profileData.gender,
                        time = msg.time,
                        enableVideoCalling = smiley,
                        canBlock = allowed,
                        callType = callTypeOf(msg.messageType),
                        duration = msg.meetingDuration
                    )
                } else {
                    PremiumProfileCallWithFreeMemberEndedState(
                        id = msg.id,
                        message = msg.message,
                        gender = profileData.gender,
                        time = msg.time,
                        enableVideoCalling = smiley,
                        canBlock = allowed,
                        callType = callTypeOf(msg.messageType),
                        duration = msg.meetingDuration
                    )
                }
            } else if (isMine) {
                // The member's own messages use the member's gender and carry the computed
                // delivery status.
                MemberMessageState(
                    id = msg.id,
                    message = msg.message,
                    time = timeStamp,
                    gender = memberData.gender,
                    status = status
                )
            } else {
                // The partner's messages use the profile's gender and picture and carry no
                // delivery status.
                ProfileMessageState(
                    id = msg.id,
                    message = msg.message,
                    time = timeStamp,
                    gender = profileData.gender,
                    displayPicture = profileData.displayPicture
                )
            }
        }

        return ResponseDTO(result)
    }
}
