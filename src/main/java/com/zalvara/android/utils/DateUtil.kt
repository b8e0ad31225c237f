/*
 * Converts between epoch timestamps, Date objects and formatted strings, and computes time
 * differences, all through one stateless object. Each call builds its own SimpleDateFormat or
 * Calendar, so no formatter state is shared between calls. Inputs come in three shapes: epoch
 * milliseconds, epoch seconds (multiplied by 1000 before use), and strings parsed with a fixed or
 * caller-supplied pattern. Most methods turn parse failures into a fallback value instead of an
 * exception: "" for strings, 0 or -1 for numbers. getDifference splits a duration into the UNIT
 * map that between exposes.
 */
package com.zalvara.android.utils

import android.text.TextUtils
import android.text.format.DateFormat
import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {
    @JvmStatic
    fun convertTSToYYDDFormat(millis: Long, timeZoneID: String, expectedDateFormat: String): String {
        val date = Date(millis)
        val dateFormat = SimpleDateFormat(expectedDateFormat)
        dateFormat.timeZone = TimeZone.getTimeZone(timeZoneID)
        return dateFormat.format(date)
    }

    @JvmStatic
    fun getDateDDMMYYYY(milliSeconds: Long): String {
        val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(milliSeconds)
        return formatter.format(calendar.time)
    }

    @JvmStatic
    fun getDaysElapsed(milliseconds: Long): Int {
        val now: Calendar = Calendar.getInstance()

        // Set up origin and destination times
        val validTill: Long = now.timeInMillis
        val currentDate: Long = milliseconds

        // Work out hours between them
        val tempDate: Long = validTill - currentDate
        val hours: Int = (tempDate / (1000 * 60 * 60)).toInt()

        return hours
    }

    @JvmStatic
    fun daysBetween(d1: Date, d2: Date): Int {
        return ((d2.time - d1.time) / (1000 * 60 * 60 * 24)).toInt()
    }

    @JvmStatic
    fun formattedDateFromString(inputFormat: String, outputFormat: String, inputDate: String): String {
        var parsed: Date? = null
        var outputDate = ""
        var vmInputFormat = inputFormat
        var vmOutputFormat = outputFormat

        if (TextUtils.isEmpty(vmInputFormat))
            vmInputFormat = "yyyy-MM-dd hh:mm:ss"

        if (TextUtils.isEmpty(vmOutputFormat))
            vmOutputFormat = "EEEE d 'de' MMMM 'del' yyyy"

        val dfInput = SimpleDateFormat(vmInputFormat, Locale.getDefault())
        val dfOutput = SimpleDateFormat(vmOutputFormat, Locale.getDefault())

        try {
            // this throws a ParseException
            parsed = dfInput.parse(inputDate)
            outputDate = dfOutput.format(parsed)
        } catch (excp: Exception) {
            // unparsable input yields an empty result
            outputDate = ""
        }

        return outputDate
    }

    @JvmStatic
    fun convertToUnixMillis(formattedDate: String, timeZone: String): Long {
        var test: Date? = null
        var unixTimeStamp: Long = 0

        val formatter = SimpleDateFormat("yyyyMMddHHmmss")

        formatter.timeZone = TimeZone.getTimeZone(timeZone)
        try {
            test = formatter.parse(formattedDate)
            unixTimeStamp = test.time

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return unixTimeStamp
    }

    @JvmStatic
    fun getDateChatFormat(current: Date): String {
        if (DateUtils.isToday(current.time)) {
            return "Today"
        } else {
            return SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(current)
        }
    }

    @JvmStatic
    fun getFormatedUnixBannerTimeStamp(unixTimeStamp: Long): String {
        return SimpleDateFormat("dd MMM", Locale.getDefault()).format(Date(unixTimeStamp * 1000))
    }

    @JvmStatic
    fun getFormatedUnixTimeStamp(unixTimeStamp: Long): String {
        val currentDate = System.currentTimeMillis() / 1000
        val diff = currentDate - unixTimeStamp
        val minutes = diff / 60
        val hour = minutes / 60
        val diffDay = hour / 24

        if (minutes < 60) {
            return "few mins ago"
        } else if (hour < 24 && DateUtils.isToday(unixTimeStamp * 1000)) {
            return "few hours ago"
        } else if (diffDay > 1) {
            // The year is left off only when the timestamp falls in the current calendar year.
            if (isCurrentYear(currentDate * 1000, unixTimeStamp * 1000))
                return SimpleDateFormat("dd MMM").format(Date(unixTimeStamp * 1000))
            else
                return SimpleDateFormat("dd MMM yyyy").format(Date(unixTimeStamp * 1000))
        } else
            return "Yesterday"
    }

    /**
     * Splits end minus start into days, hours, minutes and seconds, each taken from the remainder
     * of the larger unit. Example: 90,061,000 ms gives 1 day, 1 hour, 1 minute, 1 second.
     * Milliseconds below a second are dropped, and a negative difference gives negative parts.
     */
    private fun getDifference(startDate: Date, endDate: Date): Map<UNIT, Long> {
        var diff: Long = endDate.getTime() - startDate.getTime();

        val daysInMilli: Long = (1000 * 60 * 60 * 24).toLong();
        val hoursInMilli: Long = daysInMilli / 24;
        val minutesInMilli: Long = hoursInMilli / 60;
        val secondsInMilli: Long = minutesInMilli / 60;

        var different = diff;

        val elapsedDays: Long = different / daysInMilli;
        different = different % daysInMilli;

        val elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        val elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        val elapsedSeconds = different / secondsInMilli;

        // Writes the breakdown to standard output on every call.
        System.out.printf(
            "%d days, %d hours, %d minutes, %d seconds%n",
            elapsedDays,
            elapsedHours, elapsedMinutes, elapsedSeconds)

        return mapOf(UNIT.DAYS to elapsedDays, UNIT.HOUR to elapsedHours, UNIT.MINUTE to elapsedMinutes, UNIT.SECONDS to elapsedSeconds)
    }

    /**
     * Public entry to getDifference, also used by Date.timeRemainingTo.
     */
    fun between(startDate: Date, endDate: Date): Map<UNIT, Long> {
        return getDifference(startDate, endDate);
    }

    /**
     * Parses both strings with the same pattern and returns strDate2 minus strDate1 in
     * milliseconds, or -1 if either fails to parse.
     */
    fun getTimeDiff(strDate1: String, strDate2: String, format: String): Long {
        val dfInput = SimpleDateFormat(format, Locale.getDefault())
        val dfOutputChat = SimpleDateFormat(format, Locale.getDefault())
        var outputDate1: Date
        var outputDate2: Date
        try {
            outputDate1 = dfInput.parse(strDate1)
            outputDate2 = dfOutputChat.parse(strDate2)
        } catch (e: Exception) {
            return -1;
        }

        return (outputDate2.getTime() - outputDate1.getTime())
    }


    /**
     * Both arguments are epoch seconds and the result is milliseconds: currentDate 100 and
     * validTill 160 give 60000.
     */
    fun getTimeDiffForEpochTimestamp(currentDate : Long, validTill : Long, format: String): Long {

        val currentDateString = currentDate*1000
        val endDateString = validTill*1000

        var outputDate1: Date
        var outputDate2: Date
        try {
            outputDate1 = Date(currentDateString)
            outputDate2 = Date(endDateString)
        } catch (e: Exception) {
            return -1;
        }

        return (outputDate2.getTime() - outputDate1.getTime())
    }

    /**
     * Days from now to the parsed date through daysBetween, so past dates come out negative; -1 if
     * parsing fails.
     */
    fun getNumberOfDaysFromCurrentDateTime(date: String, format: String): Int {
        val dfInput = SimpleDateFormat(format, Locale.getDefault())
        var outputDate1: Date
        try {
            outputDate1 = dfInput.parse(date)
            return daysBetween(Date(), outputDate1)
        } catch (e: Exception) {
            return -1;
        }
    }

    /**
     * year holds the day of the month. Days 11 to 18 always take "th"; the rest use the last
     * digit, so 1, 21 and 31 get "st", 22 gets "nd", and 19 falls through to "th". A
     * ParseException gives "".
     */
    fun formatDateFromToWithSufix(strDate: String, currentFormat: String): String {
        val simpleDateFormat = SimpleDateFormat(currentFormat, Locale.getDefault())
        try {
            val date = simpleDateFormat.parse(strDate)
            val cal = Calendar.getInstance()
            cal.time = date
            val year: Int = cal.get(Calendar.DAY_OF_MONTH)
            if (year > 10 && year < 19)
                return SimpleDateFormat("d'th' MMMM", Locale.getDefault()).format(date)

            when (year % 10) {
                1 -> return SimpleDateFormat("d'st' MMMM", Locale.getDefault()).format(date)
                2 -> return SimpleDateFormat("d'nd' MMMM", Locale.getDefault()).format(date)
                3 -> return SimpleDateFormat("d'rd' MMMM", Locale.getDefault()).format(date)
                else -> return SimpleDateFormat("d'th' MMMM", Locale.getDefault()).format(date)
            }
        } catch (pe: ParseException) {
            pe.printStackTrace()
            return ""
        }
    }

    fun formatDateFromToWithSufixForEpochTimestamp(strDate: String, currentFormat: String): String {
        // strDate is epoch seconds as text; only ParseException is caught, so a non-numeric value
        // throws NumberFormatException out of the method.
        var timestamp: Long = strDate.toLong()*1000
        // Formats the timestamp into currentFormat, and the next lines parse it back to a Date
        // before choosing the suffix as above.
        var strDate: String = DateFormat.format(currentFormat, Date(timestamp)).toString();
        val simpleDateFormat = SimpleDateFormat(currentFormat, Locale.getDefault())
        try {
            val date = simpleDateFormat.parse(strDate)
            val cal = Calendar.getInstance()
            cal.time = date
            val year: Int = cal.get(Calendar.DAY_OF_MONTH)
            if (year > 10 && year < 19)
                return SimpleDateFormat("d'th' MMMM", Locale.getDefault()).format(date)

            when (year % 10) {
                1 -> return SimpleDateFormat("d'st' MMMM", Locale.getDefault()).format(date)
                2 -> return SimpleDateFormat("d'nd' MMMM", Locale.getDefault()).format(date)
                3 -> return SimpleDateFormat("d'rd' MMMM", Locale.getDefault()).format(date)
                else -> return SimpleDateFormat("d'th' MMMM", Locale.getDefault()).format(date)
            }
        } catch (pe: ParseException) {
            pe.printStackTrace()
            return ""
        }
    }

    /**
     * Compares calendar years in the default time zone; both arguments are epoch millis.
     */
    fun isCurrentYear(current: Long, `when`: Long): Boolean {
        val calenderCurrent = Calendar.getInstance()
        calenderCurrent.timeInMillis = current

        val calenderWhen = Calendar.getInstance()
        calenderWhen.timeInMillis = `when`

        return calenderCurrent.get(Calendar.YEAR) == calenderWhen.get(Calendar.YEAR)
    }


    /**
     * Keys of the map that getDifference returns.
     */
    enum class UNIT {
        DAYS,
        HOUR,
        MINUTE,
        SECONDS
    }
}
