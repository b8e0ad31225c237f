package com.zalvara.kmm.helpers.date.provider

/**
 * Dates as epoch milliseconds, so that validation can be tested with a fixed clock.
 */
interface DateProvider {
    /** The date read strictly in the given pattern, or null when it does not parse. */
    fun parseEpoch(date: String, format: String): Long?

    fun currentEpoch(): Long

    /** Whole years from the first instant to the second, as an age is counted. */
    fun yearsBetween(fromEpoch: Long, toEpoch: Long): Int

    fun currentYear(): Int
}
