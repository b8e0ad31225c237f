package com.zalvara.android.injection.profile.options

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.domain.block_profile.BlockProfileRequest
import com.zalvara.android.model.profile.menu.IProfileOption
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.repo.profile.data.ProfileOptionData
import com.zalvara.android.repo.profile.data.ProfileOptionDataHolder

/**
 * Blocks a profile from a chat screen the way the profile menu's "block" option does, tagged with
 * the listing it was shown in. Blocks the calling thread until the answer comes.
 */
class BlockProfileUseCase(private val profileOptionRepo: IProfileOption.Repo) {

    fun execute(request: BlockProfileRequest): Resource<ProfileOptionData> =
        profileOptionRepo.blockProfileSync(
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
}
