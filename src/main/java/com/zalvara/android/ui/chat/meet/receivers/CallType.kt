/*
 * Marks a call as voice or video; Parcelize lets it go in Bundles.
 */
package com.zalvara.android.ui.chat.meet.receivers

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class CallType : Parcelable {
    Voice,
    Video
}
