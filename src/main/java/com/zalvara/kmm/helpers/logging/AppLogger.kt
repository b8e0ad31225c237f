package com.zalvara.kmm.helpers.logging

/**
 * Debug log of the registration flow: a tag and any value, written as its text.
 */
interface AppLogger {
    fun log(tag: String, message: Any?)
}
