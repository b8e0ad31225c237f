/*
 * Holds the display and behaviour switches of a match pool option and makes them Parcelable by
 * hand. writeToParcel writes contentType and then ten booleans, each as a 1 or 0 int. CREATOR
 * reads them back in that same order into the constructor's positional parameters. Writer and
 * reader must list the fields in the same sequence, or values land in the wrong fields.
 */
package com.zalvara.android.ui.match_pool_screens_soa.model

import android.os.Parcel
import android.os.Parcelable


data class Flags(
    var contentType:String="TEXTOPTION",
    val placeholder: Boolean = false,
    val hasNestedValues: Boolean = false,
    var showSuggestions: Boolean = false,
    var showMiscField:Boolean=false,
    var includeEggiterian:Boolean=false,
    var includeManglik:Boolean=false,
    var showWarning: Boolean=false,
    var showIncome:Boolean=false,
    var isFieldVisible:Boolean=false,
    var hasParentConstraintDependency:Boolean=false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // contentType is a non-null String, so the readString()!! in createFromParcel gets a value
        // back from this write.
        parcel.writeString(contentType)
        parcel.writeInt(if (placeholder) 1 else 0)
        parcel.writeInt(if (hasNestedValues) 1 else 0)
        parcel.writeInt(if (showSuggestions) 1 else 0)
        parcel.writeInt(if (showMiscField) 1 else 0)
        parcel.writeInt(if (includeEggiterian) 1 else 0)
        parcel.writeInt(if (includeManglik) 1 else 0)
        parcel.writeInt(if (showWarning) 1 else 0)
        parcel.writeInt(if (showIncome) 1 else 0)
        parcel.writeInt(if (isFieldVisible) 1 else 0)
        parcel.writeInt(if (hasParentConstraintDependency) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Flags> {
        override fun createFromParcel(parcel: Parcel): Flags {
            return Flags(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Flags?> {
            return arrayOfNulls(size)
        }
    }
}
