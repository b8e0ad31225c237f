package com.zalvara.kmm.registration.fieldstate

// Lowercases the whole string, then titlecases its first character.
fun String.capitalize(): String {
    val rest = this.lowercase()
    // An empty string returns early, so the index 0 below is never out of range.
    if (rest.isEmpty()) return rest

    // Titlecase rather than uppercase matters for digraph letters; a non-lowercase first character
    // is kept as is.
    val first = rest[0].let { if (it.isLowerCase()) it.titlecase() else it.toString() }
    return first + rest.substring(1)
}
