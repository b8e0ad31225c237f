/*
 * Maps a completed profile action to the short confirmation text shown to the user. getMessage
 * takes either an ActionResponse, resolved by its actions value, or a plain tag string, resolved
 * by exact match. Anything else, or a value with no match, gives null.
 */
package com.zalvara.android.ui.profile.pager.message

import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse

class ActionMessages {
    private val TAG = "ProfileActionMessages"

    private fun getActionMessage(actions: ACTIONS?): String? {
        return when (actions) {
            ACTIONS.CANCEL -> "Invitation Cancelled"
            ACTIONS.REMIND -> "Reminder Sent"
            ACTIONS.ACCEPT -> "Accepted"
            ACTIONS.DECLINE -> "Declined"
            ACTIONS.DELETE -> "Deleted"
            else -> null
        }
    }

    private fun getTagMessage(tag: String?): String? {
        return when (tag) {
            "dont_show_again" -> "Ignored"
            "shortlist" -> "Shortlisted"
            "un_shortlist" -> "Removed from shortlist"
            "report" -> "Complaint raised for misuse"
            "unblock" -> "Member Unblocked"
            "block" -> "Member Blocked"
            else -> null
        }
    }

    /**
     * Dispatches on the runtime type, so an ActionResponse whose actions is REMIND gives "Reminder
     * Sent" and the string "block" gives "Member Blocked".
     */
    fun getMessage(action: Any?): String? {
        return when (action) {
            is ActionResponse -> {
                getActionMessage(action.actions)
            }

            is String -> {
                getTagMessage(action)
            }

            else -> null
        }
    }
}
