package com.zalvara.android.di.matchpool.cache

/**
 * Converts a list of two integers to a Pair.
 * Expects the list to have exactly 2 elements. If the list is null or does not contain exactly
 * 2 elements, returns a Pair of nulls.
 */
fun toIntPair(list: List<Int>?): Pair<Int?, Int?> {
    // Lists of any other length, including 1 or 3, give nulls rather than a partial pair.
    if (list == null || list.size != 2) {
        return Pair(null, null)
    }
    // The first element is taken as the first of the pair, e.g. [18, 30] gives (18, 30).
    return Pair(list[0], list[1])
}
