/*
 * Input to DrPhotoUploadUseCaseImpl.invoke: the id list and the current position.
 */
package com.zalvara.android.dailyrecommendation.upload

data class RequestDTO(
    val ids: List<String>,
    val position: Int
)
