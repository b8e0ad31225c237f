package com.zalvara.android.ui.inbox.received.revamp

/**
 * Each subtype supplies the id of the profile (or banner) that it stands for.
 */
sealed class InboxLabel {

    abstract val profileId: String

}
