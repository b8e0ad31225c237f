/*
 * Decides the its-a-match celebration for an experiment where bucket A never celebrates. Premium
 * members go through showCelebration's callbacks, and free members through getCelebrationFree or
 * execute's LiveData. Both paths load the accepted profile through the detail actions, map it with
 * toInput and pair it with an empty message.
 */
package com.zalvara.android.ui.profile.itsamatch

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.model.relationship.IDateProvider
import com.zalvara.android.model.relationship.MembershipTagEnum
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.Profile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The accept celebration experiment: bucket A (the control) sees no celebration, the other
 * buckets see it, premium members on a premium accept and free members on a free one.
 */
class ItsAMatchUseCase2(
    private val preferenceHelper: IPreferenceHelper,
    private val dateProvider: IDateProvider,
    private val membershipTag: MembershipTagEnum,
    private val experimentBucket: ExperimentBucket,
    private val preferenceUtil: PreferenceUtil,
    private val detail: ProfileDetailActions,
    private val dispatcher: CoroutineDispatcher
) : ItsAMatchUseCase {

    private val isInExperiment: Boolean
        get() = experimentBucket != ExperimentBucket.A

    /**
     * FREE and RECENTLY_JOINED count as free members; every other tag counts as premium.
     */
    private val isFreeMember: Boolean
        get() = membershipTag == MembershipTagEnum.FREE || membershipTag == MembershipTagEnum.RECENTLY_JOINED

    /**
     * This and isCelebrationFreeEnabled never both return true for one member.
     */
    override fun isCelebrationEnabled(): Boolean = isInExperiment && !isFreeMember

    override fun isCelebrationFreeEnabled(): Boolean = isInExperiment && isFreeMember

    override fun showCelebration(
        success: (ItsAMatchInput, ItsAMatchMetaData) -> Unit,
        fallback: () -> Unit,
        profileId: String
    ) {
        // The empty message lets the caller fill in its default; fallback is passed through
        // untouched.
        detail.fetchProfile(profileId, { profile ->
            success(toInput(profile), ItsAMatchMetaData(""))
        }, fallback)
    }

    override suspend fun getCelebrationFree(profileId: String): Pair<ItsAMatchInput, ItsAMatchMetaData>? =
        withContext(dispatcher) {
            // Tries the synchronous lookup first; only when that returns null is loadProfile
            // tried, and any exception it throws becomes null.
            val profile = detail.getProfileSync(profileId)
                ?: runCatching { detail.loadProfile(profileId) }.getOrNull()
            // A profile that could not be found or loaded yields null.
            profile?.let { toInput(it) to ItsAMatchMetaData("") }
        }

    override fun execute(profileId: String): LiveData<ItsAMatchState> = liveData {
        // When the free celebration is off, nothing is loaded and the skipped state is emitted.
        val celebration = if (isCelebrationFreeEnabled()) getCelebrationFree(profileId) else null
        // The matched state keeps only the input; the message is dropped.
        emit(celebration?.let { ItsAMatchState.ItsAMatchMatchedState(it.first) } ?: ItsAMatchState.ItsAMatchSkippedState)
    }

    /**
     * avatarUser is null when no member info is stored.
     */
    private fun toInput(profile: Profile) = ItsAMatchInput(
        profileId = profile.id,
        profileName = profile.basic.displayName,
        profilePhotoStatus = profile.photoDetails.status,
        avatarProfile = profile.photoDetails.displayPicture?.mediumImage,
        avatarUser = preferenceHelper.memberInfo?.imagePath
    )
}
