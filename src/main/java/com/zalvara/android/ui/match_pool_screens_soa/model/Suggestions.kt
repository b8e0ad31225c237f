/*
 * Carries a hint string and an optional list of MPValue items through an Android Parcel.
 * writeToParcel writes the hint, then a presence flag, then the item count and each item in turn.
 * CREATOR must read these fields in exactly that order, or later fields will be misread.
 */
package com.zalvara.android.ui.match_pool_screens_soa.model

import android.os.Parcel
import android.os.Parcelable

data class Suggestions(var suggestionHint: String = "",
                       var suggestions: MutableList<MPValue>? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(suggestionHint)
        // The property is copied to a local so the null check smart-casts; Kotlin won't smart-cast
        // a mutable property.
        val suggestions = this.suggestions
        if (suggestions != null) {
            // Flag 1 marks a non-null list and 0 marks null, so an empty list comes back as empty
            // rather than null.
            dest.writeInt(1)
            dest.writeInt(suggestions.size)
            for (i in suggestions) {
                i.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Suggestions> = object : Parcelable.Creator<Suggestions> {
            override fun createFromParcel(parcel: Parcel): Suggestions {
                val sugstostionHint = parcel.readString()!!
                var listSuggestions: ArrayList<MPValue>? = null
                if (parcel.readInt() != 0) {
                    var len = parcel.readInt()
                    listSuggestions = ArrayList(len)
                    // Counts down from the written size, so a size of 3 reads three items and a
                    // size of 0 reads none.
                    while (len != 0) {
                        listSuggestions.add(MPValue.CREATOR.createFromParcel(parcel))
                        len--
                    }
                }
                return Suggestions(sugstostionHint, listSuggestions)
            }

            override fun newArray(size: Int): Array<Suggestions?> {
                return arrayOfNulls(size)
            }
        }
    }

}
