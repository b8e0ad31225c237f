package com.zalvara.android.dailyrecommendation.upload

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.di.factory.prefs.repo.DrPhotoUploadPreference
import com.zalvara.android.di.factory.prefs.repo.DrPhotoUploadStore
import com.zalvara.android.ui.contextual_photo.ContextualPhotoUseCase
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import kotlinx.coroutines.flow.Flow

class DrPhotoUploadUseCaseImpl(
    appPreferenceHelper: AppPreferenceHelper,
    private val contextualPhotoUseCase: ContextualPhotoUseCase,
    private val repository: DrPhotoUploadStore,
    bucket: ExperimentBucket?
) : DrPhotoUploadUseCase {

    /**
     * Whether the DR photo upload card may still be shown in the current session,
     * read from the stored preference.
     */
    private fun isDrPhotoUploadShownInSession(): Boolean =
        repository.getDrPhotoUploadPreference().shouldShowInThisSession

    /**
     * Returns true if the DR photo upload card was marked as viewed in the current session.
     */
    override fun isDrPhotoUploadViewed(): Boolean =
        repository.getDrPhotoUploadPreference().isDrPhotoUploadViewedInCurrentSession

    override fun markDrPhotoUploadViewed() {
        val preference = repository.getDrPhotoUploadPreference()
        // Read-copy-write: two callers doing this at once can overwrite each other's flag.
        repository.setDrPhotoUploadPreference(preference.copy(isDrPhotoUploadViewedInCurrentSession = true))
    }

    override fun markAttemptedFromDr() {
        val preference = repository.getDrPhotoUploadPreference()
        repository.setDrPhotoUploadPreference(preference.copy(attemptedPhotoUploadFromDr = true))
    }

    /**
     * Returns true when DR should surface the photo upload card.
     *
     * Reads [DrPhotoUploadPreference.shouldShowInThisSession] from the repository on every
     * call (via [isDrPhotoUploadShownInSession]).
     */
    fun shouldShowDrPhotoUpload(): Boolean {
        //Check to see if photo upload status is pending or not
        if (contextualPhotoUseCase.isStatusActive()) {
            // A pending upload or a finished photo both suppress the card before the session flag
            // is consulted.
            return false
        }
        //Check to see if user photo upload is complete
        if (contextualPhotoUseCase.isCompleted()) {
            return false
        }
        return isDrPhotoUploadShownInSession()
    }

    /**
     * Sets shouldShowInThisSession = false and stores it in the repository.
     *
     * After this call, [shouldShowDrPhotoUpload] returns false on every subsequent read.
     */
    fun clearSession() {
        val preference = repository.getDrPhotoUploadPreference()
        // Only shouldShowInThisSession changes; the attempt and viewed flags keep their stored
        // values.
        repository.setDrPhotoUploadPreference(preference.copy(shouldShowInThisSession = false))
    }

    /**
     * Re-show the dr photo upload card in the current session.
     * Resets the card interaction flags while setting the session to show the screen.
     */
    fun markShownInSession() {
        // Resets all four fields to their defaults in one write.
        val preference = repository.getDrPhotoUploadPreference()
        repository.setDrPhotoUploadPreference(
            preference.copy(
                attemptedPhotoUpload = false,
                attemptedPhotoUploadFromDr = false,
                shouldShowInThisSession = true, // Re-show the card
                isDrPhotoUploadViewedInCurrentSession = false
            )
        )
    }


    /**
     * Builds the [ResponseDTO] for the current paginated request.
     *
     * @param requestDTO          The incoming request (ids + position).
     */
    operator fun invoke(requestDTO: RequestDTO): ResponseDTO {

        // Each call that passes this check adds another card, so ids already holding one would get
        // a second unless stripped first with withoutDrPhotoUpload.
        if (shouldShowDrPhotoUpload()) {
            // The cursor moves past the card only once it has reached index 10, where the card is
            // inserted; e.g. position 12 becomes 13, position 4 stays 4.
            val newPosition = if (requestDTO.position >= 10) requestDTO.position + 1
            else requestDTO.position

            // The card goes at index 10 when the list is longer than that, otherwise at the end.
            val updatedIds = requestDTO.ids.toMutableList().apply {
                // With exactly 10 ids, index 10 is the end anyway, so both branches give the same
                // list; with 25 ids the card becomes the 11th entry and the rest shift by one.
                if (requestDTO.ids.size > 10) add(10, "dr_photo_upload")
                else add("dr_photo_upload")
            }

            return ResponseDTO(
                canShowDrPhotoUpload = true,
                ids = updatedIds,
                position = newPosition
            )
        }

        // The same list instance is passed back unchanged, not copied.
        return ResponseDTO(
            canShowDrPhotoUpload = false,
            ids = requestDTO.ids,
            position = requestDTO.position
        )
    }

    /**
     * Returns true if the id at [index] in the list is the upload card.
     */
    fun isDrPhotoUploadAt(ids: List<String>, index: Int): Boolean =
        ids[index] == "dr_photo_upload"

    /**
     * Checks if a list contains the DR photo upload card id.
     */
    fun containsDrPhotoUpload(ids: List<String>): Boolean =
        ids.contains("dr_photo_upload")

    suspend fun observePreference(): Flow<DrPhotoUploadPreference?> =
        repository.observePreference()

    fun withoutDrPhotoUpload(ids: List<String>): List<String> =
        ids.toMutableList().apply {
            // Removes every copy of the card, not just the first.
            removeAll { it == "dr_photo_upload" }
        }

}
