/*
 * Gives the current time in whole seconds, truncating the milliseconds.
 */
package com.zalvara.android.model.relationship

class DateProvider : IDateProvider {
    override fun getCurrentTimestamp(): Long = System.currentTimeMillis() / 1000
}
