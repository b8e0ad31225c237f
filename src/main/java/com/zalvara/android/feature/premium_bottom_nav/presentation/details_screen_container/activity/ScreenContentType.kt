/*
 * Lets ScreenContentType travel in an intent by writing each constant as its name and reading it
 * back by name.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.details_screen_container.activity

import android.os.Parcel
import android.os.Parcelable

enum class ScreenContentType : Parcelable {
    PhoneBook;

    class ScreenContentTypeCreator : Parcelable.Creator<ScreenContentType> {
        override fun newArray(size: Int) = arrayOfNulls<ScreenContentType>(size)

        override fun createFromParcel(source: Parcel): ScreenContentType {
            // PhoneBook is written as "PhoneBook" and comes back as PhoneBook; a null string fails
            // the !! and an unknown name makes valueOf throw.
            return ScreenContentType.valueOf(source.readString()!!)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenContentType> =
            ScreenContentTypeCreator()
    }
}
