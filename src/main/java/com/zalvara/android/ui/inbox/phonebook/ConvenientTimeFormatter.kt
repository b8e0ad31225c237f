/*
 * Builds the "Convenient time to call" line for a phone contact from stored start and end hours
 * and minutes, using either a padded or a shortened clock style.
 */
package com.zalvara.android.ui.inbox.phonebook

import com.zalvara.android.ui.profile.detail.data.PhoneDetails
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Returns an empty string when no window is set; otherwise both ends are parsed with "H:m", so
 * hours above 23 or minutes above 59 make LocalTime.parse throw.
 */
internal fun PhoneDetails.ConvenientTimeFormatter(): String {
    // Only the hours are checked, so 0:30 to 0:00 still counts as no window.
    return if (this.fromConvenientHours == 0 && this.toConvenientHours == 0)
        ""
    else {
        // Without a stored time, 9:5 to 18:30 renders as "09:05AM to 06:30PM"; the other branch
        // uses the "h:mma" pattern and then shortens it.
        if (convenientTime.isNullOrBlank()) {
            val fromTimeFormatter = LocalTime.parse(
                "${this.fromConvenientHours}:${this.fromConvenientMinutes}",
                DateTimeFormatter.ofPattern("H:m")
            ).format(DateTimeFormatter.ofPattern("hh:mma"))
            val toTimeFormatter = LocalTime.parse(
                "${this.toConvenientHours}:${this.toConvenientMinutes}",
                DateTimeFormatter.ofPattern("H:m")
            ).format(DateTimeFormatter.ofPattern("hh:mma"))
            "Convenient time to call - $fromTimeFormatter to $toTimeFormatter"
        } else {
            // The "h:mma" pattern puts a colon between hour and minute, and the minute
            // is zero-padded.
            val fromTime = LocalTime.parse(
                "${this.fromConvenientHours}:${this.fromConvenientMinutes}",
                DateTimeFormatter.ofPattern(
                    "H:m"
                )
            )
                .format(DateTimeFormatter.ofPattern("h:mma").withDecimalStyle(org.threeten.bp.format.DecimalStyle.STANDARD))
                .replace(":00", "")
                .replace(":", ".")
                .replace("AM", "am")
                .replace("PM", "pm")

            // The stored convenientTime text only picks this style and is never used itself; e.g.
            // 18:00 becomes "6:00PM", then "6PM", then "6pm", while 18:30 becomes "6.30pm",
            // provided the default locale prints AM/PM.
            val toTime = LocalTime.parse(
                "${this.toConvenientHours}:${this.toConvenientMinutes}",
                DateTimeFormatter.ofPattern(
                    "H:m"
                )
            )
                .format(DateTimeFormatter.ofPattern("h:mma"))
                .replace(":00", "")
                .replace(":", ".")
                .replace("AM", "am")
                .replace("PM", "pm")
            "Convenient time to call - $fromTime to $toTime"
        }
    }
}
