/*
 * The three inbox sort orders; their names also appear in tracking labels.
 */
package com.zalvara.android.ui.inbox.received.revamp.sorting

enum class Sort {
    relevant,
    newest,
    oldest
}
