package co.quarofen.livenesscheck

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The liveness service's verdict on a selfie: how likely it shows a live person, with the
 * transaction it was given.
 */
@Parcelize
data class LivenessApiResponse(
    val probability: Double?,
    val message: String?,
    val status: String?,
    val utcTimestamp: String?,
    val transactionId: String?,
    val userId: String?
) : Parcelable
