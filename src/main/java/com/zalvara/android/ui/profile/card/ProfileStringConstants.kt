package com.zalvara.android.ui.profile.card

import com.zalvara.android.R

/**
 * String resource ids of the profile card's menu titles and labels, photo request messages and
 * errors, handed to an IStringLoader by the view models that show them.
 */
class ProfileStringConstants {

    fun blockHimTitle(): Int = R.string.block_him

    fun blockHerTitle(): Int = R.string.block_her

    fun blockTitle(): Int = R.string.block_this_profile

    fun unblockHimTitle(): Int = R.string.unblock_him

    fun unblockHerTitle(): Int = R.string.unblock_her

    fun unblockTitleForMale(): Int = unblockHimTitle()

    fun unblockTitleForFemale(): Int = unblockHerTitle()

    fun shortlistTitle(): Int = R.string.cta_shortlist_menu_option

    fun unShortlistTitle(): Int = R.string.remove_from_shortlist

    fun remindTitle(): Int = R.string.cta_event_remind

    fun reportTitle(): Int = R.string.report_this_profile

    fun cancelTitle(): Int = R.string.cta_event_cancel_interest

    fun declineTitle(): Int = R.string.cta_event_decline

    fun dontShowAgainTitle(): Int = R.string.dont_show_again

    fun blockHimLabel(): Int = blockHimTitle()

    fun blockHerLabel(): Int = blockHerTitle()

    fun blockLabel(): Int = blockTitle()

    fun unblockHimLabel(): Int = unblockHimTitle()

    fun unblockHerLabel(): Int = unblockHerTitle()

    fun shortlistLabel(): Int = shortlistTitle()

    fun unShortlistLabel(): Int = unShortlistTitle()

    fun remindLabel(): Int = remindTitle()

    fun reportLabel(): Int = reportTitle()

    fun cancelLabel(): Int = cancelTitle()

    fun declineLabel(): Int = declineTitle()

    fun dontShowAgainLabel(): Int = dontShowAgainTitle()

    fun deleteProfileLabel(): Int = R.string.cta_event_delete

    fun photoRequestSentTitle(): Int = R.string.var_photo_request_sent_title

    /** Takes the member's display name as its one format argument. */
    fun photoRequestSentMessageMale(): Int = R.string.var_photo_request_sent_to_male_msg

    /** Takes the member's display name as its one format argument. */
    fun photoRequestSentMessageFemale(): Int = R.string.var_photo_request_sent_to_female_msg

    fun photoRequestSentToHimMessage(): Int = photoRequestSentMessageMale()

    fun photoRequestSentToHerMessage(): Int = photoRequestSentMessageFemale()

    /** Shown when the member's own profile is not active, in place of opening a chat. */
    fun chatInactiveMemberMessage(): Int = R.string.you_profile_is_currently_hidden

    fun inactiveAccountChatError(): Int = chatInactiveMemberMessage()

    fun inactiveAccountWhatsappError(): Int = chatInactiveMemberMessage()

    /** Heading and tab name of the near me, preferred and most preferred lists (O/E, W/P, S/H). */
    fun getStringIdO(): Int = R.string.tab_heading_near_me

    fun getStringIdE(): Int = R.string.tab_name_near_me

    fun getStringIdW(): Int = R.string.tab_heading_preferred

    fun getStringIdP(): Int = R.string.tab_name_preferred

    fun getStringIdS(): Int = R.string.tab_heading_most_preferred

    fun getStringIdH(): Int = R.string.tab_name_most_preferred
}
