/*
 * Word-level string helpers that split on single spaces.
 */
package com.evvitix.helpers.recycler

fun String.addNewLine(count: Int): String {
    val words = split(" ")
    val size = words.size
    val firstWords = words.take(count).joinToString(" ").trim()
    // Example: "a b c" with count 1 gives "a", a newline, then "b c"; a count above the word total
    // makes takeLast throw.
    val lastWords = words.takeLast(size - count).joinToString(" ").trim()
    return "${firstWords}\n${lastWords}"
}

fun String.wordsCapitalize(): String {
    return split(" ").map { it.capitalize() }.joinToString(" ")
}
