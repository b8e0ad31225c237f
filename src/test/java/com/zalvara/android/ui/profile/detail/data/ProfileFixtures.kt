/*
 * Builds Profile, Photo and Section values with fixed data so tests can change only the fields a
 * rule reads. The profile function exposes those fields as defaulted parameters and fills every
 * other constructor argument with constants. Its default photo and sections come from photo and
 * section, so tests that override them build replacements with the same helpers.
 */
package com.zalvara.android.ui.profile.detail.data

import com.zalvara.android.ui.profile.detail.data.chat.Chat

/**
 * Profiles for the tests of this package and the DAO's.
 */
object ProfileFixtures {

    /**
     * Every photo shares one base address and fixed large and medium names. Only the small image
     * and the profile-photo flag vary, and the flag is set after construction through apply.
     */
    fun photo(small: String?, profilePhoto: Boolean) =
        Photo("https://img.example/", "l.jpg", "m.jpg", "s2.jpg", small, null, "A").apply { isProfilePhoto = profilePhoto }

    fun section(key: String, vararg data: SectionData) =
        Section(data.toList(), null, mapOf("is_gamified" to "false"), key, "Title $key")

    /**
     * PhotoDetails takes its count from photos.size, so an empty list gives a count of zero.
     */
    fun profile(
        id: String = "P1",
        membershipTag: String = "free",
        lastOnlineText: String? = "Online 1h ago",
        matchCount: Int? = 3,
        photoStatus: String = "show_photo",
        photos: List<Photo> = listOf(photo("thumb.jpg", true)),
        sections: List<Section> = listOf(section("aboutYourselfv3"), section("familyDetailsv3")),
        horoscope: Horoscope? = null,
        lastSmsSent: List<SmsDetails>? = null,
        chat: Chat? = null
    ) = Profile(
        id = id,
        basic = Basic(29, "Asha K", "Asha", null, "Female", "asha", null, null),
        account = Account(false, false, id, listOf("free"), membershipTag, "self", true, "active"),
        briefInfo = BriefInfo(matchCount, "29 yrs", "5' 4\"", "Engineer", "Hindi", "Pune", null, "Hindu", null),
        chatDetails = ChatDetails("online", 1000L, lastOnlineText),
        horoscope = horoscope,
        other = Other("se-$id", null, false, false, BorderType.BOLD),
        photoDetails = PhotoDetails("Visible", photos, photoStatus, photos.size),
        relationshipActions = RelationshipActions(false, true, false, "not_contacted", false, false, true, null),
        sections = sections,
        lastSmsSent = lastSmsSent,
        verification = Verification("green", listOf("phone")),
        invitationData = null,
        invitationDetails = null,
        zalvaraMeetSettings = null,
        profileFlags = ProfileFlags(isRvGated = false),
        audioMeetSettings = null,
        chat = chat
    )
}
