/*
 * Turns one profile update into screen output. submitCareerDetails starts an employment-section
 * update and relays its progress into the state as loading or saved, or as an error event when it
 * fails.
 */
package com.zalvara.android.feature.hq_profile.viewmodel

import androidx.lifecycle.LiveData
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.network.models.profile.Profession
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.factory.ProfileSettingsViewModel
import com.zalvara.android.ui.complete_your_profile.model.Profile

/**
 * Saves the career details that the HQ profile screen collects, as the profile's employment
 * section (the repository keeps the member's cached details in step once it is saved).
 */
class HQProfileViewModel(
    private val profileRepository: ProfileSettingsViewModel
) : BaseViewModel<HQProfileState, HQProfileEvent>() {

    /**
     * The update being observed right now, kept so that a new submit can stop listening to the
     * previous one.
     */
    private var pending: LiveData<Resource<Profile?>>? = null

    fun submitCareerDetails(profession: Profession) {
        // Detaching the earlier source first stops a late result from an older submit from
        // overwriting the state of this one.
        pending?.let { state.removeSource(it) }
        val result = profileRepository.updateProfile(Profile(profession = profession), "profile_employment_details")
        pending = result
        state.addSource(result) { resource ->
            when (resource.status) {
                Status.LOADING -> state.value = HQProfileLoadingState(true)
                Status.SUCCESS, Status.SUCCESSFUL -> {
                    // Observing stops once the update succeeds, so a later emission of the same
                    // LiveData cannot post a second saved state.
                    state.removeSource(result)
                    state.value = HQProfileSavedState
                }
                else -> {
                    state.removeSource(result)
                    state.value = HQProfileLoadingState(false)
                    // The parsed error model's message is used first, with the resource's own
                    // message as the fallback. Both may be null, and then the event carries null.
                    postEvent(HQProfileErrorEvent(resource.errorModel?.message ?: resource.message))
                }
            }
        }
    }
}
