/*
 * Extends ChatItem with a Long time value that every timed item supplies.
 */
package com.zalvara.android.chat.delegates

interface TimedMessageState : ChatItem {
    val time : Long
}
