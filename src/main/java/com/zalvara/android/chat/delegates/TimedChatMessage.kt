package com.zalvara.android.chat.delegates

// TimedChatMessage is any message that has an associated timestamp
open class TimedChatMessage(override val id: String, override val time: Long, canBlock: Boolean): TimedMessageState
{
    // The value passed to the constructor is the initial state; subclasses may override this
    // property.
    open var canBlock = canBlock

    /**
     * Acknowledging an item decides whether its block button shows.
     */
    open fun setAcknowledged(value: Boolean) {
        canBlock = value
    }
}
