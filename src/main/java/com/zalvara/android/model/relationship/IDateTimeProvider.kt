package com.zalvara.android.model.relationship

/**
 * Current local date and time as text, date first (yyyyMMdd...), so that its first eight
 * characters name the day.
 */
interface IDateTimeProvider {
    fun getCurrentDateTime(): String
}
