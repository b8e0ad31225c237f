package co.quarofen.livenesscheck

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * What the liveness check hands back under "liveness_result": the selfie's file and, when the
 * service answered, its verdict.
 */
@Parcelize
data class LivenessResponse(
    val selfieFilePath: String?,
    val livenessApiResponse: LivenessApiResponse?
) : Parcelable
