/*
 * Turns paged phone book results and profile menu action results into two LiveData streams:
 * results carries list states, and state carries loading, error and empty states. resultsMediator
 * observes the phone book source and optionResult. It accumulates profile ids across pages and
 * feeds each success to checker. Scroll positions passed to onScrollPosition let checker decide
 * when to request the next page. setProfileId and setEventJourney must run before any section
 * action, because both lateinit fields are read there.
 */
package com.zalvara.android.ui.inbox.phonebook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.profile.menu.IProfileOption
import com.zalvara.android.model.profile.menu.ProfileOptionsUseCase
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.matches.revamp.adapters.LoaderListItem
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.profile.detail.PagerShouldLoadChecker
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener

class PhoneBookViewModel(
    private val phoneBookUseCase: PhoneBookSource,
    private val profileOptionsUseCase: IProfileOption.UseCase,
    private val checker: PagerShouldLoadChecker
) : ViewModel(), SectionActionListener {


    /**
     * Puts the shared options use case into phone book mode before any option click is forwarded
     * to it.
     */
    init {
        profileOptionsUseCase.setOptionMode(ProfileOptionsUseCase.OptionMode.PhoneBook)
    }

    /**
     * Reading this before setProfileId throws UninitializedPropertyAccessException.
     */
    private lateinit var profileId: String
    lateinit var eventJourney: EventTrackingData
        private set
    /**
     * Grows with every successful page and is emptied only by clearAndInit.
     */
    private val profileIds = mutableListOf<ProfileId>()
    private val optionDataHolderLiveData =
        MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder>()

    /**
     * Each holder posted by a section action starts a new option request, and switchMap drops the
     * previous request's source.
     */
    private val optionResult: LiveData<Resource<String>> by lazy {
        Transformations.switchMap(optionDataHolderLiveData) { optionDataHolder ->
            profileOptionsUseCase.onProfileMenuOptionClick(optionDataHolder)
        }
    }

    /**
     * This is created unsynchronized, so first access must stay on one thread. Sources are only
     * observed while results has an active observer.
     */
    private val resultsMediator: MediatorLiveData<PhoneBookListState> by lazy(LazyThreadSafetyMode.NONE) {
        MediatorLiveData<PhoneBookListState>().apply {
            addSource(phoneBookUseCase.getPhoneBookList()) { resource ->
                resource?.let {
                    // Missing data yields an empty list, so the branches below never see null
                    // profiles.
                    val profiles: List<ProfileId> = (resource.data?.data ?: listOf()).map { ProfileId(it) }
                    when (it.status) {
                        Status.ERROR, Status.SESSIONEXPIRED -> {
                            // An error state is posted only when an errorModel exists and the
                            // resource message is not blank. Otherwise loading is switched off
                            // with LoadingState2(false).
                            resource.errorModel?.takeIf { !resource.message.isNullOrBlank() }?.let {
                                uiState.postValue(ErrorState2(it.header, it.message ?: "Something went wrong"))
                            } ?: uiState.postValue(LoadingState2(false))
                        }
                        Status.SUCCESS -> {
                            val contactQuota = phoneBookUseCase.getContactQuota()
                            profileIds.addAll(profiles)
                            checker.updateState(resource)
                            getProfileIdList().toString()
                            when {
                                // A total of zero shows the empty state. For example, a quota of
                                // (0, 20) gives "0 of 20".
                                resource.data?.totalItemsAvailable == 0 -> {
                                    uiState.postValue(EmptyState("0 of ${contactQuota.second}" to "of"))
                                }
                                else -> {
                                    uiState.postValue(InitialState)
                                    // Load more stays enabled only when this page loaded exactly
                                    // 10 items. The list starts with the EmptyEventListener
                                    // header, and the quota (3, 20) becomes "3 of 20".
                                    postValue(
                                        ListLoadedState(
                                            resource.data?.totalItemsLoaded == 10,
                                            listOf(EmptyEventListener) + profiles,
                                            "${contactQuota.first} of ${contactQuota.second}" to "of"
                                        )
                                    )
                                }
                            }

                        }
                        // Load more is disabled and no quota text is sent, so the new page is
                        // shown without changing those parts.
                        Status.LOADINGMORE -> {
                            val updatedProfileList =
                                if (profiles.isNotEmpty()) {
                                    // the loading footer is dropped once more profiles arrive
                                    listOf(EmptyEventListener).plus(profiles).minus(LoaderListItem)
                                } else {
                                    uiState.postValue(LoadingState2())
                                    listOf(EmptyEventListener).plus(profiles)
                                }
                            postValue(
                                ListLoadedState(
                                    isLoadMoreEnabled = false,
                                    data = updatedProfileList,
                                    null
                                )
                            )
                        }

                        else -> {}
                    }
                }
            }
            // The mediator reports only option errors here and ignores all other statuses.
            addSource(optionResult) {
                // A null resource ends the callback without changing any state.
                val status = it?.status ?: return@addSource
                it?.let {
                    when (status) {
                        Status.ERROR, Status.SESSIONEXPIRED -> {
                            // The blank check ensures the message is non-null before the !! below.
                            it.errorModel?.takeIf { !it.message.isNullOrBlank() }?.let {
                                uiState.postValue(ErrorState2(it.header, it.message!!))
                            }
                        }
                        else  -> {}
                    }
                }
            }
        }
    }

    val results: LiveData<PhoneBookListState>
        get() = resultsMediator

    /**
     * The mediator callbacks post to this, so state changes only while results is being observed.
     */
    private val uiState = MutableLiveData<PhoneBookUiState>()
    val state: LiveData<PhoneBookUiState>
        get() {
            return uiState
        }

    /**
     * Returns a snapshot copy, so callers cannot modify the accumulated ids.
     */
    fun getProfileIdList() = profileIds.toList()

    /**
     * Posts the same holder as onSectionAction but without a bundle, which triggers a new option
     * request.
     */
    override fun trackSectionEvent(actionType: String) {
        optionDataHolderLiveData.postValue(
            IProfileOption.UseCase.ProfileOptionDataHolder(
                profileId,
                actionType,
                eventJourney = eventJourney
            )
        )
    }

    override fun onSectionAction(actionType: String, bundle: Map<String, String>?, isButton: Boolean, viewText: String) {
        optionDataHolderLiveData.postValue(
            IProfileOption.UseCase.ProfileOptionDataHolder(
                profileId,
                actionType,
                bundle,
                eventJourney
            )
        )
    }

    fun onScrollPosition(scrollPosition: Int) {
        checker.updatePosition(scrollPosition)
        // The checker is reset before the refresh request, so the next decision starts from a
        // cleared state.
        if(checker.shouldLoadMore()){
            checker.reset()
            phoneBookUseCase.refreshPhoneBook()
        }
    }

    fun clearAndInit() {
        // Ids from earlier pages are cleared first, so they are not mixed with the reloaded list.
        profileIds.clear()
        phoneBookUseCase.init(ProfileTypeConstants.inbox_phone_book)
    }

    fun setEventJourney(eventJourney: EventTrackingData) {
        this.eventJourney = eventJourney
    }

    fun setProfileId(profileId: String) {
        this.profileId = profileId
    }


}
