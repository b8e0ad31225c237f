/*
 * Holds a display text and a url; Horoscope.make fills link later, and reading link before then
 * throws.
 */
package com.zalvara.android.ui.profile.detail.data

data class Link(val display: String,
                val url: String) {
    lateinit var link: String
}
