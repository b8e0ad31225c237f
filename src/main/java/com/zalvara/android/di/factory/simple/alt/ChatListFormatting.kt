package com.zalvara.android.di.factory.simple.alt

import com.zalvara.android.chat.delegates.DateState
import com.zalvara.android.chat.delegates.TimedMessageState
import com.zalvara.android.ui.shared.list.ListItem
import java.util.Calendar

/**
 * Lays out the chat list: the messages in their order, with a date separator (DateState) before
 * the first message of each calendar day in the device's time zone.
 */
class ChatListFormatting {

    fun format(list: List<TimedMessageState>): List<ListItem> {
        val items = ArrayList<ListItem>(list.size * 2)
        var lastDay: Long? = null
        val calendar = Calendar.getInstance()
        list.forEach { message ->
            calendar.timeInMillis = message.time
            val day = calendar.get(Calendar.YEAR) * 1000L + calendar.get(Calendar.DAY_OF_YEAR)
            if (day != lastDay) {
                items.add(DateState(message.time))
                lastDay = day
            }
            items.add(message)
        }
        return items
    }
}
