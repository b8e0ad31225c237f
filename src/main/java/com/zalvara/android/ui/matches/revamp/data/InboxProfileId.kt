/*
 * Inbox profile case of ProfileOrBannerId; two instances are equal when their ids match.
 */
package com.zalvara.android.ui.matches.revamp.data

data class InboxProfileId(override val id: String) : ProfileOrBannerId()
