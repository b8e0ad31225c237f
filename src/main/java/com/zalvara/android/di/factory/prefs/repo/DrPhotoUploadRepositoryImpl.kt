/*
 * Implements DrPhotoUploadStore over IPreferenceHelper: reads and writes go straight to the
 * helper, while observePreference wraps the helper's stream of stored JSON strings in a flow that
 * parses each string into a DrPhotoUploadPreference as it is collected.
 */
package com.zalvara.android.di.factory.prefs.repo

import com.zalvara.android.data.preference.IPreferenceHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

internal class DrPhotoUploadRepositoryImpl(
    private val preferenceHelper: IPreferenceHelper
) : DrPhotoUploadStore {

    override fun getDrPhotoUploadPreference(): DrPhotoUploadPreference =
        preferenceHelper.getDrPhotoUploadPreference()

    override fun setDrPhotoUploadPreference(drPhotoUploadPreference: DrPhotoUploadPreference) {
        preferenceHelper.setDrPhotoUploadPreference(drPhotoUploadPreference)
    }

    /**
     * Reading coroutineContext is only allowed inside a suspend function, which is why this method
     * is suspend; the calling coroutine's context is handed on to the helper.
     */
    override suspend fun observePreference(): Flow<DrPhotoUploadPreference?> =
        preferenceHelper
            .observeDrPhotoUploadPreference(coroutineContext)
            .let { PreferenceFlow(it) }

    // Maps each stored JSON string to a parsed preference (null when parsing fails).
    private class PreferenceFlow(
        private val upstream: Flow<String>
    ) : Flow<DrPhotoUploadPreference?> {
        override suspend fun collect(collector: FlowCollector<DrPhotoUploadPreference?>) =
            upstream.collect(PreferenceEmitter(collector))

        private class PreferenceEmitter(
            private val collector: FlowCollector<DrPhotoUploadPreference?>
        ) : FlowCollector<String> {
            // A string that fails to parse is emitted as null rather than skipped, so collectors
            // must handle null values.
            override suspend fun emit(value: String) =
                DrPhotoUploadPreference.fromJson(value).let { collector.emit(it) }
        }
    }
}
