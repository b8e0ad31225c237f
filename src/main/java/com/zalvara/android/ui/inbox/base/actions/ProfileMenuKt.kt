@file:JvmName("InboxMenuBuilder")

package com.zalvara.android.ui.inbox.base.actions

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.ui.inbox.base.InboxPresenter
import com.zalvara.android.ui.inbox.base.InboxView
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

/**
 * Builds the popup actions for an inbox card; a menuType other than 4, 5 or 6 yields an empty map.
 */
fun <V: InboxView> buildProfileMenus(menuType: Int, profileId: String?, position : Int, inboxParentPresenter: InboxPresenter<V>,
                                                    inboxCardView: com.zalvara.android.ui.inbox.base.actions.InboxView,miniProfileData: MiniProfileData, declineAlternateTextExperiment: ExperimentBucket) : MutableMap<ProfileMenu, InboxBaseComponent.MenuAction> {
    val profileMenuMap = HashMap<ProfileMenu, InboxBaseComponent.MenuAction>()

    when (menuType) {
        4 -> {

            var canSendReminder = false
            // Only an explicit "N" (any case) blocks reminders, so a null or any other value
            // counts as allowed.
            if (!miniProfileData.can_send_reminder.equals("N",true)) {
                canSendReminder = true
            }

            //send reminder
            val reminderMenu = ProfileMenu("remind", "Remind")
            val cancelRequestMenu = ProfileMenu("cancel", "Cancel Request")

            val reminderAction = object : InboxBaseComponent.MenuAction {
                override fun execute() {
                    if (canSendReminder) {
                        inboxParentPresenter.sendReminder(miniProfileData, profileId, position)
                    } else {
                        // When reminders are blocked the tap only shows progress and sends
                        // nothing.
                        inboxCardView.showProgress()
                    }
                }
            }

            val cancelRequestAction = object : InboxBaseComponent.MenuAction {
                override fun execute() {
                    inboxParentPresenter.cancelRequest(miniProfileData, profileId, position)
                }
            }

            profileMenuMap.put(reminderMenu, reminderAction)
            profileMenuMap.put(cancelRequestMenu, cancelRequestAction)
        }
        5 -> {
            //decline menu
            val declineMenu = if(declineAlternateTextExperiment == ExperimentBucket.B) {
                 ProfileMenu("decline", "Ignore")
            }else{
                ProfileMenu("decline", "Decline")
            }

            val declineAction = object : InboxBaseComponent.MenuAction {
                override fun execute() {
                    inboxParentPresenter.declineRequest(miniProfileData, profileId, position)
                }
            }

            profileMenuMap.put(declineMenu, declineAction)
        }
        6 -> {
            val cancelRequestMenu = ProfileMenu("cancel", "Cancel Request")
            val cancelRequestAction = object : InboxBaseComponent.MenuAction {
                override fun execute() {
                    inboxParentPresenter.cancelRequest(miniProfileData, profileId, position)
                }
            }
            profileMenuMap.put(cancelRequestMenu, cancelRequestAction)
        }
    }
    return  profileMenuMap
}

/**
 * Items are matched back by display text, so two menus with the same text would always run the
 * first one found.
 */
fun showProfileMenu(view: View, profileMenus: Map<ProfileMenu, InboxBaseComponent.MenuAction>, context: Context) {
    val popup = PopupMenu(context, view, Gravity.END)
    // Item order follows the map's key iteration, which for a HashMap is not insertion order.
    for (menuItem: ProfileMenu in profileMenus.keys) {
        popup.menu.add(menuItem.displayText)
    }

    popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {

        override fun onMenuItemClick(item: android.view.MenuItem?): Boolean {
            for (menu: ProfileMenu in profileMenus.keys) {
                // Title is compared as CharSequence against a String; a styled title that is not a
                // String would never match.
                if (menu.displayText == item!!.title) {
                    profileMenus.get(menu)?.execute()
                    return true
                }
            }
            // Reached only if the clicked title matches no key, which crashes the click instead of
            // ignoring it.
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    })
    popup.show()
}
