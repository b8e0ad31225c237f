/*
 * Contract for reading the upload card's viewed flag and for marking it viewed or attempted from
 * DR.
 */
package com.zalvara.android.dailyrecommendation.upload

interface DrPhotoUploadUseCase {
    fun isDrPhotoUploadViewed(): Boolean
    fun markDrPhotoUploadViewed()
    fun markAttemptedFromDr()
}
