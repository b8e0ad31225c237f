package com.zalvara.android.di.factory.withdeps

import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.feature.chat.domain.error_message.ChatErrorCodeRequest
import com.zalvara.android.ui.profile.detail.dao.ProfileBasicSummary
import com.zalvara.android.ui.profile.detail.dao.ProfileDao
import com.zalvara.android.ui.profile.detail.data.GenderEnum

/**
 * The error label of a chat code, its placeholders filled with the profile's name, gender and
 * membership as stored; a profile not stored gets the label's text with empty names.
 */
class ChatErrorCodeMessagesUseCase(
    private val errorLabelRepository: ErrorLabelRepository,
    private val profileDao: ProfileDao
) {

    suspend fun execute(request: ChatErrorCodeRequest): ErrorLabelMapping {
        val summary: ProfileBasicSummary? = profileDao.getBasicSummary(request.profileId)
        return errorLabelRepository.withGenderPlaceholders(
            request.code,
            summary?.displayName.orEmpty(),
            GenderEnum.getEnum(summary?.gender.orEmpty()),
            summary?.membershipTag.orEmpty()
        )
    }
}
