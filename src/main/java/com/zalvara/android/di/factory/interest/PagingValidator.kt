/*
 * Returns true only for null or blank input with listSize below threshold; e.g. (null, 3, 10) is
 * true.
 */
package com.zalvara.android.di.factory.interest

object PagingValidator {

    fun isBlankAndBelow(input: String?, listSize: Int, threshold: Int): Boolean {
        return if (input.isNullOrBlank().not()) {
            false
        } else {
            listSize < threshold
        }
    }
}
