/*
 * Extension functions for Date, Calendar, Long and String, built on DateUtil and the threeten
 * backport. The String functions read compact timestamps laid out as year, month, day, hour,
 * minute and second digits with no separators. Of these, getDateOrTime picks between getTime and
 * getFormattedDate depending on whether the date is today. syncToServerClock shifts such a
 * timestamp by a stored clock delta. Every String function catches its own errors and returns ""
 * on failure.
 */
@file:JvmName("DateUtilKt")

package com.zalvara.android.utils

import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.PreferenceUtil
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle

fun Date.timeRemainingTo(endDate: Date): Map<DateUtil.UNIT, Long> {
    return DateUtil.between(this, endDate)
}

/**
 * Positive when endDate is later than this date.
 */
fun Date.timeRemainingMillis(endDate: Date): Long {
   return endDate.time - this.time
}

fun Calendar.compareWithCurrentTime() : Long {
    // Milliseconds from now until this calendar's time, negative once that time has passed.
    return Calendar.getInstance().time.timeRemainingMillis(this.time)
}

fun Long.convertToDate() : Calendar {
    val calendar = Calendar.getInstance();
    calendar.timeInMillis = this
    return calendar
}

/**
 * Produces day-of-month then short English weekday, and appends the last two digits of the year
 * only when it differs from the current year.
 */
fun String.getFormattedDate() : String{
    var formatedDate = ""
    try {
        // Reads the first 8 characters (yyyyMMdd) as the date. A parse failure gives "".
        val localDate =
            LocalDate.parse(this.take(8), DateTimeFormatter.ofPattern("yyyMMdd"))
        val day = localDate.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        val date = localDate.dayOfMonth.toString()
        val year = localDate.year
        val currentDate = LocalDate.now()
        val yearDiff = year.minus(currentDate.year);
        formatedDate = "$date $day ${if (yearDiff == 0) "" else localDate.year.toString().takeLast(2)}".trim()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return formatedDate
}


fun String.getDateOrTime() : String{
    var formatedString = ""
    try {
        // Only the first 8 characters are compared with today's date; the time part is ignored.
        if(LocalDate.parse(this.take(8), DateTimeFormatter.ofPattern("yyyMMdd")) == (LocalDate.now())){
            formatedString = this.getTime()
        }else {
           formatedString = this.getFormattedDate()
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return formatedString
}

/**
 * The whole string must match the 14-digit pattern; the result is a 12-hour time in lower case,
 * such as "03:07 pm".
 */
fun String.getTime() : String{
    var formatedDate = ""
    try {
        val date =
            LocalDateTime.parse(this, DateTimeFormatter.ofPattern("yyyMMddkkmmss", Locale.getDefault()))
        val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
        formatedDate = date.format(timeFormatter).toLowerCase()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return  formatedDate
}

/**
 * A missing or non-numeric CLOCK_DELTA counts as 0 seconds. Server-sent values have the delta
 * added and others have it subtracted, so a delta of 30 moves a server time 30 seconds later. The
 * result keeps the input's layout.
 */
fun String.syncToServerClock(isServerSent : Boolean) : String{
    var formatedDate = ""
    try {
        val clockDelta =
            PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("CLOCK_DELTA")
                ?: ""

        val date =
            LocalDateTime.parse(
                this,
                DateTimeFormatter.ofPattern("yyyMMddkkmmss", Locale.getDefault())
            )

        val deltaToSync = clockDelta.toLongOrNull() ?: 0L;
        val syncedDate = if(isServerSent) {
            date.plusSeconds(deltaToSync)
        }else {
            date.minusSeconds(deltaToSync)
        }
        formatedDate = syncedDate.format(DateTimeFormatter.ofPattern("yyyMMddkkmmss", Locale.getDefault()))
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return  formatedDate
}
