package com.zalvara.android.modules.chat.domain.report

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.profile.menu.IProfileOption
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.repo.profile.data.ProfileOptionData
import com.zalvara.android.repo.profile.data.ProfileOptionDataHolder

/**
 * Sends a misuse report the way the profile menu's "report" option does; the repository blocks
 * the profile once the report is taken. Blocks the calling thread until the answer comes.
 */
class ReportProfileUseCase(private val profileOptionRepo: IProfileOption.Repo) {

    fun report(request: ReportProfileRequest): Resource<ProfileOptionData> =
        profileOptionRepo.reportMisuseSync(
            ProfileOptionDataHolder(
                MetaKey(request.eventJourney, profileId = request.profileId),
                ProfileOptionData(
                    profileid = request.profileId,
                    category = request.category,
                    message = request.note,
                    type = "report",
                    profileType = request.journeyType
                )
            )
        )
}
