package com.zalvara.android.ui.inbox.received.revamp

/**
 * Each label subtype supplies its own display text.
 */
sealed class InboxLabel {

    abstract val label: String

}
