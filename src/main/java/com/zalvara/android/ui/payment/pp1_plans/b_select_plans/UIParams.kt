/*
 * Carries two screen flags, centered title and back button, through a Parcel. Each Boolean is
 * written as an int, and UIParamsCreator reads the ints back in the same order.
 */
package com.zalvara.android.ui.payment.pp1_plans.b_select_plans

import android.os.Parcel
import android.os.Parcelable

data class UIParams(val showCenteredTitle: Boolean, val showBackButton: Boolean) : Parcelable {

    class UIParamsCreator : Parcelable.Creator<UIParams> {

        override fun createFromParcel(parcelable: Parcel): UIParams {
            // Reads in write order, centered title first and back button second; any nonzero int
            // becomes true.
            return UIParams(parcelable.readInt() != 0, parcelable.readInt() != 0)
        }

        override fun newArray(i: Int): Array<UIParams?> {
            return arrayOfNulls(i)
        }
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(if (showCenteredTitle) 1 else 0)
        parcel.writeInt(if (showBackButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UIParams> = UIParamsCreator()
    }
}
