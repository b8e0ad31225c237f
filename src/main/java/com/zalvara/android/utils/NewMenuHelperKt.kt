/*
 * Menu rules run by NewMenuHelper.menuHandler: each function removes or retitles one popup entry
 * from the helper's status flags. They read the helper's context and miniProfileData, so
 * menuHandler must set those first, and the shortlist and report items must exist in the menu when
 * they are retitled, since findItem results are used without null checks.
 */
@file:JvmName("NewMenuHelperKt")

package com.zalvara.android.utils

import androidx.appcompat.widget.PopupMenu
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.PreferenceManager
import com.sikhshaadi.android.R

internal fun NewMenuHelper.shortlistMenuHandler(popup: PopupMenu) {
    if (isProfileContactedOrNotFilteredOrHidden) {
        popup.menu.removeItem(R.id.menu_shortlist)
    } else if (isMayBeAction) {
        val shortListMenu = popup.menu.findItem(R.id.menu_shortlist)
        shortListMenu.title = MyApplication.getAppContext().getString(R.string.cta_shortlist_menu_option)
    } else {
        val shortListMenu = popup.menu.findItem(R.id.menu_shortlist)
        shortListMenu.title = MyApplication.getAppContext().getString(R.string.cta_remove_shortlist)
    }
    // Runs after the title branch, so an item retitled above is still removed when a not-contacted
    // or filtered profile has no_action "N".
    if (isProfileNotContactedOrFilteredOrMemberFiltered) {
        if (isNoActionTaken) {
            popup.menu.removeItem(R.id.menu_shortlist)
        }
    }
}

/**
 * The ignore item survives only when the profile is not hidden, its status is not_contacted,
 * profile_filtered or member_filtered, and no_action is not "N" in any case.
 */
internal fun NewMenuHelper.ignoreMenuHandler(popup: PopupMenu) {
    if (isProfileHidden) {
        popup.menu.removeItem(R.id.menu_ignore)
    } else if (isProfileNotContactedOrFilteredOrMemberFiltered) {
        if (isNoActionTaken) {
            popup.menu.removeItem(R.id.menu_ignore)
        }
    } else {
        popup.menu.removeItem(R.id.menu_ignore)
    }
}

internal fun NewMenuHelper.blockedMenuHandler(popup: PopupMenu) {
    if (isProfileBlockedOrDeclinedOrCancelledOrMemberBlocked) {
        popup.menu.removeItem(R.id.menu_block)
    }
}

internal fun NewMenuHelper.reportMenuHandler(popup: PopupMenu) {
    if(isMemberBlocked){
        val reportMenuItem = popup.menu.findItem(R.id.menu_report_misuse)
        // The title string is formatted with the value PreferenceManager.getHimHerPartner returns
        // for the helper's context.
        val titleCopy = MyApplication.getAppContext().getString(R.string.cta_event_unblock_him_her, PreferenceManager.getHimHerPartner(context))
        reportMenuItem.title = titleCopy
    }
}
