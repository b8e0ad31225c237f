/*
 * Keeps one string in memory. setValue trims it or stores null for blank input, getValue returns
 * it, and getDecodedValue passes a non-blank value through ZalvaraUtils.getBase64Decode.
 */
package com.zalvara.android.di

import com.zalvara.android.utils.ZalvaraUtils

object EncodedValueStore {
    private var value: String? = null

    fun getDecodedValue(): String? {
        val encodedValue = getValue().takeUnless { it.isNullOrBlank() }
        return encodedValue?.let { ZalvaraUtils.getBase64Decode(encodedValue) }.also {
            log("get base64: $it")
        }
    }

    fun getValue(): String? {
        return value.also {
            log("get: $it")
        }
    }

    fun setValue(value: String?) {
        // Example: "  ab " is stored as "ab".
        this.value = if (value.isNullOrBlank()) null else value.trim()
        log("set: ${this.value}")
    }

    fun log(s: String) {
        // The message is built but not written anywhere.
        val message = "show: $s"
    }
}
