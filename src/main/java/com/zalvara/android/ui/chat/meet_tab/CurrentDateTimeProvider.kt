/*
 * Supplies the current local time as a compact digit-only string for IDateTimeProvider callers.
 */
package com.zalvara.android.ui.chat.meet_tab

import com.zalvara.android.model.relationship.IDateTimeProvider
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class CurrentDateTimeProvider : IDateTimeProvider {

    override fun getCurrentDateTime(): String {
        // Uses the device's default zone and locale; kk is the 1-24 clock hour, so the midnight
        // hour prints as 24, and yyy prints the full year.
        return LocalDateTime.now().format(
                DateTimeFormatter.ofPattern(
                        "yyyMMddkkmmss",
                        Locale.getDefault()
                )
        )
    }

}
