/*
 * Converts inbox listing items (MiniProfileData) into the full Profile model, one Profile per item
 * in the same order. Missing text becomes an empty string, and numbers parsed from text fall back
 * to 0. The "Y" flags become booleans, ignoring case, and null counts as false. borderType and
 * profilePhoto fill the two parts that need logic.
 */
package com.zalvara.android.ui.inbox.stack.custom

import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.ui.profile.detail.data.Account
import com.zalvara.android.ui.profile.detail.data.Basic
import com.zalvara.android.ui.profile.detail.data.BorderType
import com.zalvara.android.ui.profile.detail.data.BriefInfo
import com.zalvara.android.ui.profile.detail.data.ChatDetails
import com.zalvara.android.ui.profile.detail.data.Other
import com.zalvara.android.ui.profile.detail.data.Photo
import com.zalvara.android.ui.profile.detail.data.PhotoDetails
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.RelationshipActions
import com.zalvara.android.ui.profile.detail.data.Verification

/**
 * The accepted profiles of the stack inbox are kept in the profile structure (Profile), while the
 * inbox listing answers with MiniProfileData. What the listing does not carry (sections, horoscope,
 * invitation and meet settings) is left empty, and its flags are off.
 */
fun List<MiniProfileData>.toNewProfileStruct(): List<Profile> = map { it.toNewProfileStructure() }

fun MiniProfileData.toNewProfileStructure(): Profile {
    // A missing login becomes an empty string, used as both the Profile id and the account's
    // memberlogin.
    val memberLogin = memberlogin.orEmpty()
    // The age is trimmed and parsed, so " 31 " gives 31 while "31 yrs" or null gives 0; briefInfo
    // keeps the raw age text. An absent or non-numeric last-online time gives 0, and
    // canCommunicate repeats can_chat.
    return Profile(
        id = memberLogin,
        basic = Basic(
            age = age?.trim()?.toIntOrNull() ?: 0,
            displayName = display_name.orEmpty(),
            firstName = null,
            lastName = null,
            gender = gender.orEmpty(),
            username = username.orEmpty(),
            vipName = null,
            displayNameChat = null
        ),
        account = Account(
            astro_profile = false,
            hidden = isHidden,
            memberlogin = memberLogin,
            membership = listOfNotNull(membership),
            membershipTag = membershipTag.orEmpty(),
            postedBy = postedby.orEmpty(),
            screened = false,
            status = null
        ),
        briefInfo = BriefInfo(
            matchCount = null,
            age = age.orEmpty(),
            height = height.orEmpty(),
            profession = occupation,
            motherTongue = mothertongue.orEmpty(),
            location = currentresidence.orEmpty(),
            caste = caste,
            religion = religion,
            annualIncome = income
        ),
        chatDetails = ChatDetails(icon_status, lastonlinestatus_time?.toLongOrNull() ?: 0L, lastonlinetext),
        horoscope = null,
        other = Other(
            se = se.orEmpty(),
            hidden_reason = hidden_reason,
            is_name_lock = false,
            maskNewProfile = false,
            borderType = borderType()
        ),
        photoDetails = PhotoDetails(
            displayStatus = photograph_status.orEmpty(),
            photos = profilePhoto(),
            status = photograph_status.orEmpty()
        ),
        relationshipActions = RelationshipActions(
            can_cancel = "Y".equals(can_cancel, true),
            can_chat = "Y".equals(can_chat, true),
            can_send_reminder = "Y".equals(can_send_reminder, true),
            contactStatus = contacts_status.orEmpty(),
            maybe = "Y".equals(maybe_action, true),
            ignored = false,
            canCommunicate = "Y".equals(can_chat, true),
            blockedTimestamp = null,
            actionDate = unified_actiondate_ts?.toLongOrNull(),
            block_connect = isBlockConnectForRecentlyJoined,
            just_joined = isRecentlyJoined
        ),
        sections = emptyList(),
        verification = Verification(
            verification?.shield_state.orEmpty(),
            verification?.verified_proofs.orEmpty()
        ),
        invitationData = null,
        invitationDetails = null,
        zalvaraMeetSettings = null,
        profileFlags = null,
        audioMeetSettings = null,
        chat = null
    )
}

private fun MiniProfileData.borderType(): BorderType = when {
    // This branch must come first, since either single-flag branch below would also match a
    // profile with both flags.
    isIs_spotlight && isIs_bold_listing -> BorderType.BOTH
    isIs_spotlight -> BorderType.SPOTLIGHT
    isIs_bold_listing -> BorderType.BOLD
    else -> BorderType.NONE
}

/**
 * The listing's photo paths already hold their domain, so the photo's domain is empty. Without a
 * path there is no photo.
 */
private fun MiniProfileData.profilePhoto(): List<Photo> {
    // A photo is kept if any one of the four sizes has a non-blank path; for example, a medium
    // path alone still gives one Photo, and the other sizes keep their null or blank values.
    if (photograph_small_img_path.isNullOrBlank() && photograph_medium_img_path.isNullOrBlank()
        && photograph_semi_large_img_path.isNullOrBlank() && photograph_large_img_path.isNullOrBlank()
    ) return emptyList()
    val photo = Photo(
        domainName = "",
        large = photograph_large_img_path,
        medium = photograph_medium_img_path,
        semiLarge = photograph_semi_large_img_path,
        small = photograph_small_img_path,
        status = photostatus
    )
    // The only photo is flagged as the profile photo.
    photo.isProfilePhoto = true
    return listOf(photo)
}
