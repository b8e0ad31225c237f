/*
 * Uses String.getTime when the first eight characters match the provider's current date-time, else
 * getFormattedDate; null or failing input prints the stack trace and yields "".
 */
package com.zalvara.android.utils

import com.zalvara.android.model.relationship.IDateTimeProvider

class RelativeTimeFormatter(private val currentDateTime: IDateTimeProvider) {
    fun format(timeStamp: String?): String =
        runCatching {
            if (timeStamp?.take(8) == currentDateTime.getCurrentDateTime().take(8))
                timeStamp!!.getTime()
            else
                timeStamp!!.getFormattedDate()
        }.getOrElse {
            it.printStackTrace()
            ""
        }
}
