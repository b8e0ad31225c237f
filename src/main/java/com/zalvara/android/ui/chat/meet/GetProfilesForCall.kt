/*
 * Builds the CallDetails for a call by joining the remote profile with the locally stored member
 * data. The profile is loaded on the network dispatcher, and the member data is read afterwards.
 * Missing profile names fall back to a trimmed caller id. Both genders are derived from the
 * member's gender alone, and the start time is stamped when the details are built.
 */
package com.zalvara.android.ui.chat.meet

import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.ui.CallDetails
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class GetProfilesForCall(
    private val profileDetailRepo: ProfileDetailActions,
    private val memberRepo: MemberRepository2,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) {
    /**
     * Formats local wall-clock time as one 14-digit string with no separators, running from year
     * down to seconds, so a call starting at 14:05:09 ends in "140509".
     */
    private fun getCallStartTime() = LocalDateTime.now()
        .format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))

    private fun getGender(gender: String): GenderEnum {
        // The match ignores case, so "Male" and "MALE" give MALE. Every other value maps to
        // FEMALE.
        return if (gender.equals("male", true)) GenderEnum.MALE else GenderEnum.FEMALE
    }

    // The remote user's gender is taken to be the opposite of the local member's
    private fun getGenderForProfile(gender: String): GenderEnum {
        return if (gender.equals("male", true)) GenderEnum.FEMALE else GenderEnum.MALE
    }

    suspend fun getCallDetails(
        callId: String,
        remoteCallerId: String,
        callState: IZalvaraMeetSdkEventSource.Events.MeetCall.CallState,
        isInitiator: Boolean,
        isCallWithGamifiedProfile: Boolean = false,
        callType: CallType
    ): CallDetails = coroutineScope {
        // The result may be null. The safe calls and fallbacks in the CallDetails arguments below
        // cover a missing profile or missing fields.
        val recipientProfileDetails = withContext(appCoroutineDispatchers.networkIO) {
            profileDetailRepo.loadProfile(remoteCallerId)
        }
        val memberData = memberRepo.getMemberData()
        // A null member record stops the call here with IllegalArgumentException, before any
        // details are built.
        requireNotNull(memberData) { "MemberData should not be null" }
        val localUserId = memberData.account.memberlogin
        val callStartTime = getCallStartTime()
        // The unnamed arguments must stay in CallDetails' own parameter positions. When the
        // profile has no name, the fallback drops the caller id's last character, so "abc123"
        // becomes "abc12".
        CallDetails(
            isInitiator = isInitiator,
            remoteCallerId,
            localUserId,
            callId = callId,
            callStartTime = callStartTime.toString(),
            callState = callState,
            remoteCallerId,
            localUserId,
            profileName = recipientProfileDetails?.basic?.displayName
                ?: remoteCallerId.take(remoteCallerId.length - 1),
            profileFirstName = recipientProfileDetails?.basic?.firstName
                ?: remoteCallerId.take(remoteCallerId.length - 1),
            memberData.basic.displayName,
            memberPic = memberData.photoDetails.displayPicture?.mediumImage,
            profilePic = recipientProfileDetails?.photoDetails?.displayPicture?.mediumImage,
            profilePicLarge = recipientProfileDetails?.photoDetails?.displayPicture?.semiLargeImage,
            memberPicLarge = memberData.photoDetails.displayPicture?.semiLargeImage,
            profileGender = getGenderForProfile(memberData.basic.gender),
            memberGender = getGender(memberData.basic.gender),
            isCallWithGamifiedProfile = isCallWithGamifiedProfile,
            callType = callType
        )
    }
}
