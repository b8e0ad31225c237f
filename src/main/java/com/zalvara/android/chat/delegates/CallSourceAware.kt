/*
 * Marks a timed message state that also exposes a from string.
 */
package com.zalvara.android.chat.delegates

interface CallSourceAware : TimedMessageState {
    val from: String
}
