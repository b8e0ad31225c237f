/*
 * Implements DateProvider on java.text parsing and java.util.Calendar. parseEpoch turns a date
 * string into epoch milliseconds, and yearsBetween counts whole years between two such instants in
 * the device's default time zone. A caller can therefore parse a birth date and compare it with
 * currentEpoch to get an age.
 */
package com.zalvara.kmm.helpers.date.provider

import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Reads the device clock; dates are parsed without leniency, so 31/02/1990 does not parse.
 */
class SystemDateProvider : DateProvider {

    override fun parseEpoch(date: String, format: String): Long? {
        return try {
            // The English locale keeps month names in patterns such as MMM the same whatever the
            // device language is.
            val parser = SimpleDateFormat(format, Locale.ENGLISH).apply { isLenient = false }
            val position = ParsePosition(0)
            val parsed = parser.parse(date, position)
            // The whole text must be consumed, so trailing input is refused: "01/05/1990x" with
            // dd/MM/yyyy stops at index 10 of 11 and gives null, and an empty string does not
            // parse at all.
            if (parsed == null || position.index != date.length) null else parsed.time
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: ParseException) {
            null
        }
    }

    override fun currentEpoch(): Long = System.currentTimeMillis()

    override fun yearsBetween(fromEpoch: Long, toEpoch: Long): Int {
        val from = Calendar.getInstance().apply { timeInMillis = fromEpoch }
        val to = Calendar.getInstance().apply { timeInMillis = toEpoch }
        // Example: from 15 May 1990 to 10 May 2020 the year difference is 30, but the month is the
        // same and 10 < 15, so the result is 29.
        var years = to.get(Calendar.YEAR) - from.get(Calendar.YEAR)
        // The birthday of the last year has not come yet.
        if (to.get(Calendar.MONTH) < from.get(Calendar.MONTH) ||
            (to.get(Calendar.MONTH) == from.get(Calendar.MONTH) &&
                to.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH))
        ) {
            // A 29 February start counts its first year only from 1 March of a non-leap year,
            // because 28 < 29.
            years--
        }
        return years
    }

    override fun currentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)
}
