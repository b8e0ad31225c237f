/*
 * Holds a caste and religion pair that Gson fills from JSON and Parcelize lets pass between
 * Android components, and turns it into an MPValue for the match pool screens.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CasteItem(
    @SerializedName("caste")
    val caste: String = "",
    @SerializedName("religion")
    val religion: String = "") : Parcelable {

    companion object {
        // Religion, when present, becomes the parent of the caste value
        fun CasteItem.toCFValue() : MPValue{
            // An empty religion yields a flat value with no parent; for example, caste "X" with
            // religion "" gives only MPValue(name = "X").
            return if (religion.isNotEmpty()) {
                val parentItem = MPValue(name = religion)
                MPValue(name = caste, parentMPValue = parentItem)
            } else {
                MPValue(name = caste)
            }
        }
    }
}
