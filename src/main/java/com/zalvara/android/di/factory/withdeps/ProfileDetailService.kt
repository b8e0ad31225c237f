package com.zalvara.android.di.factory.withdeps

import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.feature.chat.domain.error_message.ChatErrorCodeRequest
import com.zalvara.android.ui.profile.detail.dao.ProfileDao
import com.zalvara.android.ui.profile.detail.data.GenderEnum

/**
 * The chat error message use case: the error label of the code, its placeholders filled with the
 * profile's display name, gender and membership tag as stored for the profile.
 */
class ProfileDetailService(
    private val errorLabelRepository: ErrorLabelRepository,
    private val profileDao: ProfileDao
) : ChatErrorCodeMessagesUseCase {

    override fun execute(request: ChatErrorCodeRequest): ErrorLabelMapping {
        val summary = profileDao.getBasicSummary(request.profileId)
        return errorLabelRepository.withGenderPlaceholders(
            request.code,
            summary.displayName,
            GenderEnum.getEnum(summary.gender),
            summary.membershipTag
        )
    }
}
