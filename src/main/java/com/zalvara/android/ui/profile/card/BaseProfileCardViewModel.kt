/*
 * Turns one profile card's data into LiveData output: card states on stateLiveData, photo events
 * on eventLiveData, and profile results through the subclass's postState. updateProfile is the
 * entry point: it picks an update or a new-profile result, stores the profile, then calls refresh,
 * which posts a photo event and a mask state. Subclasses derive the abstract fields from their T.
 * Those fields are read during refresh and notifyBlockedState, so a profile must be set first.
 */
package com.zalvara.android.ui.profile.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.matches.more.delegates.MiniProfileCardData
import com.zalvara.android.ui.profile.detail.data.PhotoStatus

abstract class BaseProfileCardViewModel<T : Any> {

    val stateLiveData: MutableLiveData<ProfileCardState> by lazy { MutableLiveData<ProfileCardState>() }
    val eventLiveData: MutableLiveData<ProfileCardEvent> by lazy { MutableLiveData<ProfileCardEvent>() }
    private var initialized = false
    private val tag = "BaseProfileCardViewModel"
    /**
     * Lateinit, so reading profile before the first updateProfile throws.
     */
    lateinit var currentProfile: T
    /**
     * Must be set before updating a tracking-enabled profile, because postMaskState then reads its
     * paymentSource.
     */
    lateinit var eventJourney: EventTrackingData

    val profile: T
        get() = currentProfile

    abstract val profileId: String

    abstract val displayName2: String

    abstract val displayStatus2: String

    abstract val isMale2: Boolean

    abstract val isTrackingEnabled: Boolean

    abstract val isBlocked: Boolean

    abstract val photoStatus2: PhotoStatus

    abstract fun isSameProfile(currentData : T, newData : T) : Boolean

    abstract fun postState(state: ProfileCardResult)

    val isPhotoAccessible : Boolean
        get() = when(photoStatus2) {
            PhotoStatus.only_when_i_contact,
            PhotoStatus.when_i_contact,
            PhotoStatus.show_photo -> true
            else -> false
        }

    protected val isInitialized: Boolean
        get() = initialized

    protected open fun getTag() = tag

    fun observeEvent() : LiveData<ProfileCardEvent> = eventLiveData

    fun observeState() : LiveData<ProfileCardState> = stateLiveData

    open fun setProfile(profile: MiniProfileCardData) {
        // T is erased, so this cast is not checked here; the argument must really be a T for the
        // subclass getters to work.
        updateProfile(profile as T)
    }

    fun clearState() {
        stateLiveData.postValue(null)
    }

    fun notifyBlockedState() {
        if (isBlocked) {
            val data = mapOf<String, String>("source" to "app_rv_blockedprofile", "profileId" to profileId)
            stateLiveData.postValue(BlockedProfileState(data))
        } else {
            stateLiveData.postValue(ProfileCardIdleState)
        }
    }

    private fun postMaskState() {
        if (isTrackingEnabled) {
            val data = mapOf("source" to eventJourney.paymentSource)
            stateLiveData.postValue(MaskedLayerState(data))
        } else stateLiveData.postValue(HideMaskAction)
    }

    private fun updatePhotoState() {
        updatePhotoStatus(photoStatus2, displayStatus2)
    }

    /**
     * Blocked profiles get no event except for show_photo, which always posts PhotoClearedState;
     * null and unlisted statuses post nothing.
     */
    protected fun updatePhotoStatus(status: PhotoStatus?, displayStatus: String) {
        when (status) {
            PhotoStatus.photo_request -> if (!isBlocked) eventLiveData.postValue(PhotoRequestState(isMale2))
            PhotoStatus.only_when_i_contact -> if (!isBlocked) eventLiveData.postValue(PhotoVisibleOnAcceptState(displayName2, isMale2))
            PhotoStatus.when_i_contact -> if (!isBlocked) {
                val map = mutableMapOf<String, String>()
                map["source"] = "app_photo_visibleonupgrade"
                map["profile_id"] = profileId
                eventLiveData.postValue(PhotoVisibleToPremiumState(displayName2, isMale2, map))
            }
            PhotoStatus.photo_request_sent -> if (!isBlocked) eventLiveData.postValue(PhotoRequestSentState(isMale2))
            PhotoStatus.coming_soon -> if (!isBlocked) eventLiveData.postValue(PhotoComingSoonState(isMale2))
            PhotoStatus.show_photo ->  eventLiveData.postValue(PhotoClearedState)
            else -> {}
        }
    }

    protected fun refresh() {
        updatePhotoState()
        postMaskState()
    }

    open fun updateProfile(profile: T) {
        // For example, passing a new copy of profile A over A posts the blocked or idle state and
        // then an update result. Passing B, or any profile on the first call, posts only a
        // new-profile result.
        if(isInitialized && isSameProfile(currentProfile, profile)) {
            notifyBlockedState()
            postState(UpdateProfileToUIState(currentProfile, profile))
        }
        else {
            postState(SetNewProfileToUIState(profile))
        }
        // Assigned after posting, so the update result above still holds the previous profile,
        // while refresh reads the new one.
        currentProfile = profile
        initialized = true
        refresh()
    }

}
