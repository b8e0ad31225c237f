/*
 * Contract for blocking reads and writes of DrPhotoUploadPreference and a suspend, observable
 * stream of it.
 */
package com.zalvara.android.di.factory.prefs.repo

import kotlinx.coroutines.flow.Flow

interface DrPhotoUploadStore {
    fun getDrPhotoUploadPreference(): DrPhotoUploadPreference
    fun setDrPhotoUploadPreference(drPhotoUploadPreference: DrPhotoUploadPreference)
    suspend fun observePreference(): Flow<DrPhotoUploadPreference?>
}
