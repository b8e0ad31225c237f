/*
 * Builds the data for a profile dialog and clears per-session state for two use cases.
 * getProfileDialogData wraps the repository's LiveData in Transformations.map, so each
 * Resource<Profile> the repository emits is turned into a Resource<DialogData> by
 * ProfileDialogMapper while the result is observed. loggerDisplayName and reset delegate straight
 * to the injected helpers.
 */
package com.zalvara.android.ui.contextual_photo.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.factory.ProfileDetailRepo
import com.zalvara.android.dailyrecommendation.upload.DrPhotoUploadUseCaseImpl
import com.zalvara.android.ui.contextual_photo.ContextualPhotoUseCase
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.Profile

class ContextualPhotoViewModel(
    private val profileDetailRepo: ProfileDetailRepo,
    private val preferenceHelper: IPreferenceHelper,
    private val contextualPhotoUseCase: ContextualPhotoUseCase,
    private val drPhotoUploadUseCase: DrPhotoUploadUseCaseImpl
) : ViewModel() {

    /**
     * Read from preferenceHelper on every access, so it always reflects the currently stored
     * value.
     */
    val loggerDisplayName: String
        get() {
            return preferenceHelper.loggerDisplayName
        }

    /**
     * Resets the contextual photo use case first, then clears the upload session.
     */
    fun reset() {
        contextualPhotoUseCase.reset()
        drPhotoUploadUseCase.clearSession()
    }

    fun getProfileDialogData(fakeProfileId: String): LiveData<Resource<DialogData>> =
        Transformations.map(profileDetailRepo.getProfileDetails(fakeProfileId), ProfileDialogMapper)

    data class DialogData(val name: String, val genderEnum: GenderEnum, val photoUrl: String)

    /**
     * A SUCCESS with profile data becomes a DialogData. A SUCCESS with null data becomes an error
     * with "data not found". Any other status passes through unchanged, with null data and null
     * for the other fields. The photo URL falls back to "" when either displayPicture or
     * smallImage is null.
     */
    private object ProfileDialogMapper : Function<Resource<Profile>, Resource<DialogData>> {
        override fun apply(input: Resource<Profile>?): Resource<DialogData> =
            when (input!!.status) {
                Status.SUCCESS -> input.data?.let {
                    Resource.success(data = DialogData(
                        name = it.basic.displayName,
                        genderEnum = GenderEnum.getEnum(it.basic.gender),
                        photoUrl = it.photoDetails.displayPicture?.smallImage ?: ""
                    ))
                } ?: Resource.error("data not found", null)
                else -> Resource(input.status, null, null, null)
            }

    }

}
