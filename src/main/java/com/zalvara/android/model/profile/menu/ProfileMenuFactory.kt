/*
 * Provides shared ProfileMenu instances, one per action key, that option builders put into their
 * lists.
 */
package com.zalvara.android.model.profile.menu

/**
 * Each entry starts with an empty displayText, and that field is a var, so setting it on one of
 * these single objects shows in every list holding it.
 */
object ProfileMenuFactory {
    val ADD_TO_SHORTLIST = ProfileMenu("shortlist")
    val REPORT = ProfileMenu("report")
    val BLOCK = ProfileMenu("block")
    val UNBLOCK = ProfileMenu("unblock")
    val DONT_SHOW = ProfileMenu("dont_show_again")
    val REMOVE_FROM_SHORTLIST = ProfileMenu("un_shortlist")
    val CANCEL_REQUEST = ProfileMenu("cancel")
    val DECLINE_REQUEST = ProfileMenu("decline")
    val REMIND_REQUEST = ProfileMenu("remind")
    val DELETE = ProfileMenu("delete_profile")
}
