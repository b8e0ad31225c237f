/*
 * Lists the sent-items filter choices, whose names travel as strings in arguments.
 */
package com.zalvara.android.ui.inbox.refine

enum class SentRefineType {
    all,
    viewed,
    not_viewed
}
