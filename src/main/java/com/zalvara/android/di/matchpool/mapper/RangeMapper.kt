/*
 * Turns a two-element list into a start-end pair; null or any other size gives two nulls.
 */
@file:JvmName("RangeMapper")

package com.zalvara.android.di.matchpool.mapper

fun toRange(list: List<Int>?): Pair<Int?, Int?> {
    if (list == null) return null to null
    if (list.size == 2) {
        val start = list[0]
        val end = list[1]
        return start to end
    }
    return null to null
}
