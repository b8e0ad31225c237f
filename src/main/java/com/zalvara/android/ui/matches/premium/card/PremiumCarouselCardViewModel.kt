package com.zalvara.android.ui.matches.premium.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.melvozo.helpers.arch.Status
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.utils.stringloader.IStringLoader
import com.sikhshaadi.android.R

/**
 * Holds what one premium carousel card shows. The card asks for a profile by id and then follows
 * the stored profile as it changes; only successful results become a card state, so loading and
 * failed results leave the card as it was.
 */
class PremiumCarouselCardViewModel(private val profileRepo: ProfileDetailActions,
                                   private val stringLoader: IStringLoader) {

    private val profileIdLiveData = MutableLiveData<String>()

    private val uiState: LiveData<PremiumCardItem> = profileIdLiveData.switchMap { id ->
        val state = MediatorLiveData<PremiumCardItem>()
        state.addSource(profileRepo.observeProfileDetails(id)) { result ->
            when (result.status) {
                Status.SUCCESS -> result.data?.let { state.value = toState(it) }
                else -> {
                }
            }
        }
        state
    }

    fun loadProfile(profileId: String) {
        profileIdLiveData.value = profileId
    }

    fun getUiState(): LiveData<PremiumCardItem> = uiState

    /**
     * A hidden profile gets the status line about it in place of its match details; any other
     * profile gets its match details.
     */
    private fun toState(profile: Profile): PremiumCardItem {
        val cardData = profile.toPremiumCarouselData(profile.relationshipActions.just_joined)
        if (profile.account.hidden) {
            val message = if (cardData.getGender() == GenderEnum.MALE) {
                R.string.profile_page_hidden_member_message_male
            } else {
                R.string.profile_page_hidden_member_message_female
            }
            return VerificationSuccessListener(cardData, stringLoader.getStringResource(message))
        }
        return OtpViewModel(cardData)
    }
}
