/*
 * Output of invoke; when the card is shown, a position of 10 or more moves up by one.
 */
package com.zalvara.android.dailyrecommendation.upload

data class ResponseDTO(
    val canShowDrPhotoUpload: Boolean,
    val ids: List<String>,
    val position: Int
)
