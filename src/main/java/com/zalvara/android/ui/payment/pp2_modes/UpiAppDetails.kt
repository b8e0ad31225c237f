/*
 * Parcelable record of an installed UPI app's package name, label and icon bitmap. The icon goes
 * through Bitmap's own writeToParcel and is read back with Bitmap.CREATOR after the two strings,
 * so the write and read order must stay aligned.
 */
package com.zalvara.android.ui.payment.pp2_modes

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class UpiAppDetails(val packageName: String, val appName: String, val icon: Bitmap) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(appName)
        icon.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int = 0

    class UpiAppDetailsCreator : Parcelable.Creator<UpiAppDetails> {
        /**
         * readString()!! throws if either string was written as null.
         */
        override fun createFromParcel(parcel: Parcel): UpiAppDetails = UpiAppDetails(
            parcel.readString()!!,
            parcel.readString()!!,
            Bitmap.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<UpiAppDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpiAppDetails> = UpiAppDetailsCreator()
    }
}
