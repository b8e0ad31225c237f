/*
 * Holds a shown flag and count for each named tooltip and converts the whole object to and from
 * JSON with Gson. The property names serve as the JSON keys. getInstance gives a fresh object with
 * every entry not shown and a count of zero.
 */
package com.zalvara.android.data.preference

import com.google.gson.Gson

class TooltipStateEntry private constructor(
    var inbox_expring_soon : TooltipEntry = TooltipEntry(false, 0),
    var inbox_matching_pref : TooltipEntry = TooltipEntry(false, 0),
    var inbox_unread: TooltipEntry = TooltipEntry(false, 0),
    var inbox_filtered_out: TooltipEntry = TooltipEntry(false, 0),
    var refine_filter_coachmark : TooltipEntry = TooltipEntry(false, 0),
    var received_tab_filter_dot : TooltipEntry = TooltipEntry(false, 0)
) {

    fun serialize(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
    /**
     * count has no default, so every construction must pass it.
     */
    data class TooltipEntry(val shown : Boolean = false, val count :Int)
    companion object {
        /**
         * Malformed JSON makes Gson throw instead of returning a default instance.
         */
        fun deserialize(json :String) : TooltipStateEntry {
            val gson = Gson()
            return gson.fromJson(json, TooltipStateEntry::class.java)
        }
        fun getInstance(): TooltipStateEntry {
            return TooltipStateEntry()
        }
    }
}
