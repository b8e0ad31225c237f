/*
 * Holds a total and a new count that are compared by value on both fields.
 */
package com.zalvara.android.repo.counts

class CountSummary(
        val total: Int = 0,
        val newCount: Int = 0) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is CountSummary -> total == other.total && newCount == other.newCount
            else -> false
        }
    }

    /**
     * For example, total 2 and new 3 hash to 65.
     */
    override fun hashCode(): Int = total.times(31) + newCount

    override fun toString(): String = "Count(total=$total, new=$newCount)"
}
