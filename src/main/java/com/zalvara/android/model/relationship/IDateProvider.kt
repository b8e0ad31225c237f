package com.zalvara.android.model.relationship

/**
 * Current time in seconds since the epoch.
 */
interface IDateProvider {
    fun getCurrentTimestamp(): Long
}
