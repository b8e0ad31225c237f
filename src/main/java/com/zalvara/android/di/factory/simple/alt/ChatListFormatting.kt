package com.zalvara.android.di.factory.simple.alt

import com.zalvara.android.chat.delegates.DateState
import com.zalvara.android.chat.delegates.TimedMessageState
import com.zalvara.android.ui.shared.list.ListItem
import java.util.Calendar

/**
 * Lays out the chat list: the messages newest first, as the store gives them to a list laid out
 * from the bottom, with a date separator (DateState) after the oldest message of each calendar day
 * in the device's time zone, so that it shows above the day's messages.
 */
class ChatListFormatting {

    fun format(list: List<TimedMessageState>): List<ListItem> {
        val items = ArrayList<ListItem>(list.size * 2)
        var lastDay: Long? = null
        val calendar = Calendar.getInstance()
        list.asReversed().forEach { message ->
            calendar.timeInMillis = message.time
            val day = calendar.get(Calendar.YEAR) * 1000L + calendar.get(Calendar.DAY_OF_YEAR)
            if (day != lastDay) {
                items.add(DateState(message.time))
                lastDay = day
            }
            items.add(message)
        }
        items.reverse()
        return items
    }
}
