/*
 * Enum parceled as its constant name string, which createFromParcel turns back into a constant
 * with valueOf. Renaming a constant therefore breaks reading parcels written under the old name.
 */
package com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment

import android.os.Parcel
import android.os.Parcelable

enum class SourceScreenType : Parcelable {
    PremiumBottomNav,
    PaymentPage;
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SourceScreenType> {

        override fun createFromParcel(source: Parcel): SourceScreenType = valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<SourceScreenType?> = arrayOfNulls(size)

    }
}
