package com.zalvara.android.injection.profile.options

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.domain.block_profile.BlockProfileRequest
import com.zalvara.android.model.profile.menu.IProfileOption
import com.zalvara.android.model.profile.menu.OptionBasedProfileRemovalCondition
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.repo.profile.data.ProfileOptionData
import com.zalvara.android.repo.profile.data.ProfileOptionDataHolder
import com.zalvara.android.repo.counts.ProfileListCountRepo
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.profile.detail.ProfileDetailActions

/**
 * Blocks a profile from a chat screen the way the profile menu's "block" option does. Blocks the
 * calling thread until the answer comes.
 */
class BlockProfileUseCase(
    private val profileOptionRepo: IProfileOption.Repo,
    private val trackerManager: TrackerManager,
    private val profileDetailActions: ProfileDetailActions,
    private val profileListCountRepo: ProfileListCountRepo,
    private val removalCondition: OptionBasedProfileRemovalCondition
) {

    /**
     * A blocked profile leaves the listing it was shown in, and that listing's count, unless the
     * listing keeps its profiles on a block.
     */
    fun execute(request: BlockProfileRequest): Resource<ProfileOptionData> {
        val result = profileOptionRepo.blockProfileSync(
            ProfileOptionDataHolder(
                MetaKey(request.eventJourney, profileId = request.profileId),
                ProfileOptionData(
                    profileid = request.profileId,
                    type = "block",
                    profileType = request.profileType
                )
            ),
            true
        )
        val listing = request.profileType
        if (result.status == Status.SUCCESS && listing != null && removalCondition(listing, "block")) {
            profileDetailActions.removeProfile(request.profileId)
            profileListCountRepo.decrementCount(listing)
        }
        return result
    }
}
