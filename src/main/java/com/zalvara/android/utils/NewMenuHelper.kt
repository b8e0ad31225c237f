/*
 * Holds one profile's contact state and derives the flags that decide which popup menu entries are
 * shown. menuHandler stores the context and profile data, then runs the shortlist, ignore, block
 * and report handlers on the same popup in that order. Every flag is a getter that rereads
 * miniProfileData on each access, so the lateinit fields must be set through menuHandler before
 * any flag is read, or access throws UninitializedPropertyAccessException.
 */
package com.zalvara.android.utils

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.PopupMenu
import com.zalvara.android.data.network.models.MiniProfileData

class NewMenuHelper {
    val noAction: String get() = miniProfileData.no_action
    private val contactsStatus: String get() = miniProfileData.contacts_status
    val isMayBeAction: Boolean get() = "y".equals(miniProfileData.maybe_action, ignoreCase = true)
    val isProfileHidden: Boolean get() = ZalvaraUtils.isMemberHidden(context) || contactsStatus.equals("member_hidden", ignoreCase = true)
    val isNoActionTaken: Boolean get() = !TextUtils.isEmpty(noAction) && noAction.equals("N", ignoreCase = true)
    /**
     * The emptiness check guards only the not_contacted comparison; all three matches are
     * case-sensitive, unlike isProfileNotContactedAndFiltered.
     */
    val isProfileNotContactedOrFilteredOrMemberFiltered: Boolean get() = (!TextUtils.isEmpty(contactsStatus) && contactsStatus == "not_contacted") || contactsStatus == "profile_filtered" || contactsStatus == "member_filtered"
    val isProfileBlockedOrDeclinedOrCancelledOrMemberBlocked: Boolean get() = (!TextUtils.isEmpty(contactsStatus) && contactsStatus == "profile_blocked") || contactsStatus == "member_blocked" || contactsStatus == "profile_declined" || contactsStatus == "profile_cancelled"
    private val isProfileNotContactedAndFiltered: Boolean get() = (contactsStatus.equals("not_contacted", ignoreCase = true) || contactsStatus.equals("member_filtered", ignoreCase = true))
    val isMemberBlocked: Boolean get() = !TextUtils.isEmpty(contactsStatus) && contactsStatus == "member_blocked"
    /**
     * Example: status "profile_filtered" gives true; "not_contacted" gives false unless the
     * profile is hidden; an empty status always gives false.
     */
    val isProfileContactedOrNotFilteredOrHidden: Boolean get() = !TextUtils.isEmpty(contactsStatus) && (!isProfileNotContactedAndFiltered || isProfileHidden)

    lateinit var context: Context
    lateinit var  miniProfileData : MiniProfileData

    fun menuHandler(popup: PopupMenu, miniProfileData: MiniProfileData, context: Context) {
        this.context = context
        this.miniProfileData = miniProfileData
        shortlistMenuHandler(popup)
        ignoreMenuHandler(popup)
        blockedMenuHandler(popup)
        reportMenuHandler(popup)
    }
}
