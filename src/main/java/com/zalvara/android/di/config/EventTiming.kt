/*
 * Timing shared by every EventState variant, namely a seconds timestamp and a date string.
 */
package com.zalvara.android.di.config

interface EventTiming {
    val eventTimeStamp: Long
    val eventDateString: String
}
