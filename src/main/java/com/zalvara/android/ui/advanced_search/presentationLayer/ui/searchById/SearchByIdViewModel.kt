/*
 * Looks up a profile by id and publishes each outcome as a SearchByIdState through one LiveData. A
 * search method stores the id, emits Loading(true) and runs the repository call on the network
 * executor. processResult then moves back to the main thread, emits Loading(false) and then either
 * an error or, on success, stores the model and passes its status fields to ProfileCheckHelper.
 * The helper is built with this view model as its presenter, and the show methods read the stored
 * model, so they need a successful result to have arrived first.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchById

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.network.models.ProfileDetailModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.advancedsearch.repository.AdvancedSearchRepo
import com.zalvara.android.features.search.advanced.presentation.searchbyid.SearchByIdPresenter
import com.zalvara.android.features.search.advanced.presentation.searchbyid.ProfileCheckHelper
import com.zalvara.android.common.arch.livedata.event.LiveEventData
import com.zalvara.android.ui.advanced_search.dataLayer.dao.LookupDao

class SearchByIdViewModel(private val iAdvancedSearchRepo: AdvancedSearchRepo,
                          private val executors: AppExecutors,
                          private val iPreferenceHelper: IPreferenceHelper?,
                          private val lookupDao: LookupDao
) : ViewModel(), SearchByIdPresenter {
    /**
     * Anyone can read it, but only this class sets it; it keeps the id of the latest search until
     * another search replaces it.
     */
    var searchId: String? = null
        private set
    private val profileHelper = ProfileCheckHelper(this)
    private val stateLiveData = LiveEventData<SearchByIdState>()

    val state: LiveData<SearchByIdState>
        get() = stateLiveData

     /**
      * Assigned only in the SUCCESS branch of processResult; reading it earlier, as the show
      * methods do, throws UninitializedPropertyAccessException.
      */
     lateinit var profileDetailModel: ProfileDetailModel

    /**
     * Header and message come from the error block of the stored model, whereas showHidden reads
     * the profile block.
     */
    override fun showHiddenByMember() {
        stateLiveData.value = SearchByIdState.ProfileHiddenByMember(profileDetailModel.data.errorData.status_header, profileDetailModel.data.errorData.status_message)
    }

    override fun showHiddenBySystem() {
        stateLiveData.value = SearchByIdState.ProfileHiddenByDefaultOrSystem(profileDetailModel.data.errorData.status_message)
    }

    override fun showHidden() {
        stateLiveData.value = SearchByIdState.ProfileHidden(profileDetailModel.data.profileData.status_message)
    }

    override fun showDeactivated() {
        stateLiveData.value = SearchByIdState.ProfileDeactivatedMyMember(profileDetailModel.data.errorData.status_message)
    }

    override fun showSuccess() {
        stateLiveData.value = SearchByIdState.Success(profileDetailModel)
    }

    /**
     * The remaining callbacks emit fixed states that carry no data.
     */
    override fun cancel() {
        stateLiveData.value = SearchByIdState.Cancelled
    }

    override fun dismiss() {
        stateLiveData.value = SearchByIdState.Dismissed
    }

    override fun clear() {
        stateLiveData.value = SearchByIdState.Empty
    }

    override fun reset() {
        stateLiveData.value = SearchByIdState.Idle
    }

    override fun searchByIdNoLanguage(id: String) {
        // Stored before the request; the background lambda uses the id passed in.
        searchId = id
        stateLiveData.value = SearchByIdState.Loading(true)
        executors.networkIO().execute {
            val result = iAdvancedSearchRepo.searchProfileByIdNoLanguage(id)
            processResult(result)
        }
    }

    /**
     * Skips the signed-in member's own id; otherwise hands the current app language to the profile helper
     */
    fun requestLanguageUpdate(id: String) {
        if (profileHelper.isSelfId(id)) return

        val currentUsername = iPreferenceHelper?.getMemberInfo()?.username
        if (profileHelper.isSelfUsername(currentUsername, id)) return

        // With no preference helper, the language passed on is null.
        val language = iPreferenceHelper?.getSettingsInfo()?.language
        profileHelper.fetchProfileLanguage(language)
    }

    override fun searchByIdWithLanguage(language: String?, id: String) {
        searchId = id
        stateLiveData.value = SearchByIdState.Loading(true)
        executors.networkIO().execute {
            // The request language is read from settings on the network thread, and orEmpty turns
            // a missing setting into an empty string.
            val lang = iPreferenceHelper?.getSettingsInfo()?.language
            val result = iAdvancedSearchRepo.searchProfileByIdLanguage(lang.orEmpty(), id)
            processResult(result)
        }
    }

    private fun processResult(result: Resource<ProfileDetailModel>) {
        // Repository calls return on the network thread, but LiveData values must be set on the
        // main thread, so every emission is posted there.
        executors.mainThread().execute {
            // Only LOADING, ERROR, UNSUCCESSFUL and SUCCESS emit; any other status leaves the
            // state as it was, such as the Loading(true) set by the search.
            when(result.status) {
                Status.LOADING -> stateLiveData.value = SearchByIdState.Loading(true)
                Status.ERROR, Status.UNSUCCESSFUL -> {
                    // Loading(false) is emitted first so the indicator clears before the error or
                    // profile state replaces it. A refusal (UNSUCCESSFUL) shows the server's message.
                    stateLiveData.value = SearchByIdState.Loading(false)
                    // For example, with no errorModel, or a null message inside it, the Resource's
                    // own message is shown.
                    stateLiveData.value = SearchByIdState.Error(result.errorModel?.message ?: result.message)
                }

                Status.SUCCESS -> {
                    stateLiveData.value = SearchByIdState.Loading(false)
                    // The double bang throws if a SUCCESS result has no data.
                    profileDetailModel = result.data!!
                    iPreferenceHelper?.getSettingsInfo()?.expiryDate = profileDetailModel.expdt
                    profileHelper.handleProfileStatus(
                        profileDetailModel.status,
                        profileDetailModel.data?.profileData?.profilehidden,
                        profileDetailModel.data?.errorData?.status_val,
                        profileDetailModel.data?.errorData?.profileid
                    )
                }
                else -> {
                }
            }
        }
    }
}
