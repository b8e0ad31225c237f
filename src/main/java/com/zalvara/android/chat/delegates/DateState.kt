package com.zalvara.android.chat.delegates

// DateState is used to render a separator with a textual date
data class DateState(val time: Long): ChatItem {
    /**
     * The id is the timestamp as text, so two separators with the same time share an id.
     */
    override val id: String
        get() = time.toString()
}
