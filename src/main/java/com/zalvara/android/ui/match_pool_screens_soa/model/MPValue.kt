/*
 * Models a named option value with an optional parent and makes it Parcelable, writing and reading
 * its fields in one fixed order and recursing once per ancestor; an extension maps it to a
 * CasteItem.
 */
package com.zalvara.android.ui.match_pool_screens_soa.model

import android.os.Parcel
import android.os.Parcelable

import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.CasteItem

/**
 * parentMPValue is mutable and is a constructor property, so it takes part in equals, hashCode and
 * copy, and reassigning it changes equality.
 */
data class MPValue(val name: String, val display_value: String? = null, val currentKey: String? = null, val keyValue: String = "", var parentMPValue: MPValue? = null) : Parcelable {
    override fun toString(): String {
        return name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(display_value)
        parcel.writeString(currentKey)
        parcel.writeString(keyValue)
        // Presence flag followed by the nested parent value
        val parent = parentMPValue
        if (parent != null) {
            parcel.writeInt(1)
            parent.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MPValue> = object : Parcelable.Creator<MPValue> {
            // Reads fields in exactly the order writeToParcel writes them; a nonzero flag triggers
            // a recursive call, so a chain of three values rebuilds two nested parents.
            override fun createFromParcel(parcel: Parcel): MPValue = MPValue(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) createFromParcel(parcel) else null
            )

            override fun newArray(size: Int) = arrayOfNulls<MPValue>(size)
        }

        /**
         * Only the direct parent's name is passed on; higher ancestors are dropped.
         */
        fun MPValue.toCasteItem(): CasteItem {
            val parent = parentMPValue
            return if (parent != null)
                CasteItem(name, parent.name)
            else
                CasteItem(name)
        }
    }
}
