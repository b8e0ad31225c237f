/*
 * Holds one match-pool option for the UI and moves it across Android Parcels. The secondary
 * constructor reads the fields in exactly the order writeToParcel writes them, so adding, removing
 * or reordering a field means changing both sides together. Nullable nested objects and the
 * selected-value list are written behind an int presence flag. Nullable string lists rely on
 * Parcel's own null encoding. The companion serves as the Parcelable creator and also holds string
 * constants.
 */
package com.zalvara.android.ui.match_pool_screens_soa.model

import android.os.Parcel
import android.os.Parcelable

data class MatchPoolOptionUI(
    val index: Int = 0,
    var key: String = "",
    var dbKey: String = "",
    var parentKeys: List<String>? = null,
    var childKeys: List<String>? = null,
    var childDataKeys: List<String>? = null,
    val display_value: String,
    var selectedValues: List<MPValue>? = null,
    val parentConstraints: List<String>? = null,
    val range: Range = Range(),
    var income: Income? = null,
    val flags: Flags,
    var suggestions: Suggestions? = null
) : Parcelable {
    /**
     * The readString()!! calls throw if a null string was written. They succeed because key, dbKey
     * and display_value are non-null, so writeToParcel never writes null for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) ArrayList<MPValue>().also { list ->
            repeat(parcel.readInt()) {
                // The element count is the int written right after the presence flag. For example,
                // flag 1 and count 2 gives two MPValue reads, while flag 0 gives null and no count
                // is read.
                list.add(MPValue.CREATOR.createFromParcel(parcel))
            }
        } else null,
        parcel.createStringArrayList(),
        Range.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) Income.CREATOR.createFromParcel(parcel) else null,
        Flags.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) Suggestions.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(key)
        parcel.writeString(dbKey)
        parcel.writeStringList(parentKeys)
        parcel.writeStringList(childKeys)
        parcel.writeStringList(childDataKeys)
        parcel.writeString(display_value)
        // nullable values are preceded by a presence flag
        parcel.writeInt(if (selectedValues != null) 1 else 0)
        // The size is written before the elements so the reader knows how many to consume. An
        // empty list writes flag 1 and size 0, and it reads back as an empty list, not null.
        selectedValues?.let { list ->
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, 0) }
        }
        parcel.writeStringList(parentConstraints)
        // Range and Flags are non-null, so they are written without a presence flag and are always
        // read back.
        range.writeToParcel(parcel, 0)
        parcel.writeInt(if (income != null) 1 else 0)
        income?.writeToParcel(parcel, 0)
        // The `this.` qualifier is needed because the `flags` parameter shadows the property.
        this.flags.writeToParcel(parcel, 0)
        parcel.writeInt(if (suggestions != null) 1 else 0)
        suggestions?.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MatchPoolOptionUI> {
        override fun createFromParcel(parcel: Parcel): MatchPoolOptionUI {
            return MatchPoolOptionUI(parcel)
        }

        override fun newArray(size: Int): Array<MatchPoolOptionUI?> {
            return arrayOfNulls(size)
        }

        const val INCOMEOPTION = "INCOMEOPTION"
        const val TEXTOPTIONWITHCHECKBOX = "TEXTOPTIONWITHCHECKBOX"
        const val TEXTOPTION = "TEXTOPTION"
        const val TEXTOPTIONWITHSUGGESTION = "TEXTOPTIONWITHSUGGESTION"
        const val SLIDEROPTION = "SLIDEROPTION"
        const val PARENTOPTION = "PARENTOPTION"
        const val SHOWMORE = "SHOWMORE"
        const val SCREEN_INTENT = "SCREEN_INTENT"
        const val SCREEN_INTENT_2 = "SCREEN_INTENT_2"
    }
}
