/*
 * Labelled timing record that Gson maps from the JSON keys Label, Start, End and Times.
 */
package com.zalvara.android.utils

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("Label") val label: String,
    @SerializedName("Start") val start: Long,
    @SerializedName("End") var end: Long = 0,
    @SerializedName("Times") var times: Long = 0
) {
    /**
     * Computed as end minus start, e.g. 1500 − 1000 = 500; an unset end of 0 gives a negative
     * duration.
     */
    val duration: Long
        get() {
            return end - start
        }
}
