/*
 * Builds phone card data for a profile by copying its PhoneDetails with the login id, a formatted
 * convenient-time line, contact summary fields and a sentence on why the number may be
 * unavailable. That sentence follows a precedence: account status, then hidden reason, then
 * contact setting, then relationship status.
 */
package com.zalvara.android.ui.inbox.phonebook

import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.profile.detail.data.PhoneDetails
import com.zalvara.android.ui.profile.detail.data.Profile

/**
 * Returns null when the profile has no phoneDetails, and then no formatting or message work runs.
 */
fun Profile.fillPhoneDetails(): PhoneDetails? {

    fun phoneStatusMessageResolver(profile: Profile): String {
        // Account status is matched by prefix, ignoring case, so "Suspended" or "deactivated"
        // returns this message before any other check.
        if (account.status?.startsWith("Deactivate", true) == true ||
                account.status?.startsWith("Suspend", true) == true
        ) return "Profile has been deactivated "

        // A blank contact status counts as NOT_CONTACTED; otherwise the upper-cased text must name
        // a RelationshipStatus constant, or valueOf throws IllegalArgumentException.
        val relationStatus = if (profile.relationshipActions.contactStatus.isBlank())
            RelationshipStatus.NOT_CONTACTED
        else
            RelationshipStatus.valueOf(profile.relationshipActions.contactStatus.uppercase())

        val result = when {
            // The first matching branch wins, so a hidden reason starting with "deactivate" beats
            // every contact-setting and relationship message.
            other.hidden_reason?.startsWith("deactivate", true) == true ||
                    other.hidden_reason?.startsWith("deactivation", true) == true ->
                "Member has deleted ${profile.basic.gender.GenderPossessivePronoun()} profile"

            other.hidden_reason == "profile_hidden_by_system" ->
                "As profile is hidden"

            other.hidden_reason == "profile_hidden_by_member" ->
                "As profile is hidden"

            phoneDetails?.contactSettingStatus == "when_i_contact" ||
                    phoneDetails?.contactSettingStatus == "hide_my_number" ||
                    phoneDetails?.contactSettingStatus == "hide_my_number_member_accepted" ->
                "As contact is hidden"

            // With this setting, only MEMBER_ACCEPTED reaches the relationship messages; e.g.
            // NOT_CONTACTED for a male profile gives "As he has not accepted your invitation".
            phoneDetails?.contactSettingStatus == "when_i_contact_member_contacted" && relationStatus != RelationshipStatus.MEMBER_ACCEPTED ->
                "As ${profile.basic.gender.GenderSubjectPronoun()} has not accepted your invitation"

            else -> when (relationStatus) {
                // Statuses not listed here, such as NOT_CONTACTED or MEMBER_ACCEPTED, leave
                // contactUnavailableText empty.
                RelationshipStatus.FILTERED_OUT -> "As you are filtered out"
                RelationshipStatus.USER_DECLINED -> "As you have declined ${profile.basic.gender.GenderPossessivePronoun()} invitation"
                RelationshipStatus.USER_CANCELLED -> "As you  cancelled ${profile.basic.gender.GenderPossessivePronoun()} invitation"
                RelationshipStatus.USER_BLOCKED -> "As you have blocked ${profile.basic.gender.GenderPossessivePronoun()} profile"
                RelationshipStatus.USER_ACCOUNT_DEACTIVATED -> "As you have hidden your profile"
                RelationshipStatus.MEMBER_FILTERED_OUT -> "As this profile is filtered out"
                RelationshipStatus.MEMBER_DECLINED -> "As ${profile.basic.gender.GenderSubjectPronoun()} has declined your invitation"
                RelationshipStatus.MEMBER_BLOCKED -> "As ${profile.basic.gender.GenderSubjectPronoun()} has blocked you"
                RelationshipStatus.MEMBER_CANCELLED -> "As ${profile.basic.gender.GenderSubjectPronoun()} has cancelled ${profile.basic.gender.GenderPossessivePronoun()} invitation"
                RelationshipStatus.MEMBER_ACCOUNT_DEACTIVATED -> "As ${profile.basic.gender.GenderPossessivePronoun()} profile is hidden"
                else -> ""
            }
        }
        return result
    }

    // lastUpdatedDate and dnd come from contactSummary, with dnd false when either is missing;
    // other PhoneDetails fields keep their values.
    return this.phoneDetails?.copy(
        profileId = account.memberlogin,
        convenientTime = this.phoneDetails.ConvenientTimeFormatter(),
        lastUpdatedDate = this.contactSummary?.actionDate ?: null,
        contactUnavailableText = phoneStatusMessageResolver(this),
        dnd = this.contactSummary?.dnd?:false,
        lastSmsSent = this.lastSmsSent
    )
}
