/*
 * A Gson-mapped plan benefit, parcelled as a nullable string followed by an int flag.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One benefit of a membership plan; the description may hold HTML.
 */
data class Benefit(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("applicable")
    val applicable: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // The boolean is written as an int, 1 for true and 0 for false, and createFromParcel reads
        // any non-zero value back as true.
        parcel.writeInt(if (applicable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Benefit> {
        override fun createFromParcel(parcel: Parcel): Benefit {
            // Reads the fields in the order they were written. A null description comes back as
            // null.
            return Benefit(parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Benefit?> {
            return arrayOfNulls(size)
        }
    }
}
