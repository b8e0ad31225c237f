/*
 * Request body for the selfie PUT, nesting liveness scores inside a face similarity record inside
 * data.
 */
package com.zalvara.android.data.network.selfie_verification

data class VideoStatusRequestModel(
    var data: LivenessData,
    var message: String?,
    var status: String?,
    var transactionId: String?,
    var userId: String?,
    var utcTimestamp: String?
) {
    data class LivenessData(
        var faceSimilarity: FaceSimilarity
    )

    data class FaceSimilarity(
        var liveness: Liveness,
        val similarity: Any = 100,
        val source: String? = "",
        var target: String?=""
    )

    data class Liveness(
        var probability: Double?,
        var quality: Double?,
        var score: Double?
    )
}
