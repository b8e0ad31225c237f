/*
 * Extends the error-label lookup with profile data, so failed responses show messages personalised
 * with a profile's name, gender and membership tag. The profile-aware
 * setErrorMessageFromDbIfNeeded reads the short code from the error model, fetches the label
 * through getError, and writes its message and header back into the same Resource. It also turns a
 * MetaKey into MetaData using the paging cache and the profile DAO.
 */
package com.zalvara.android.data.api

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.network.soa_api.request.MetaData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.factory.BaseRepository
import com.zalvara.android.di.factory.ProfilePagingCache
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.ui.profile.detail.dao.ProfileDao
import com.zalvara.android.ui.profile.detail.data.GenderEnum

open class ProfileErrorLabelRepo constructor(
    errorLabelRepo: ErrorLabelRepository,
    val pageRepo: ProfilePagingCache,
    val profileDao: ProfileDao,
) : BaseErrorLabelRepo(errorLabelRepo), BaseRepository {

    /**
     * Follows the same flow as the base version, but takes a profile id so the placeholders can be
     * filled for that profile.
     */
    fun <T : Any> Resource<T>.setErrorMessageFromDbIfNeeded(
        profileId: String
    ): Resource<T> {
        if (status == Status.UNSUCCESSFUL) {
            val errorModel = this.errorModel
            val shortcode = errorModel?.message_shortcode

            // Look up error label mapping from database
            val errorLabelMapping = if (errorModel != null && shortcode != null) {
                getError(
                    profileId = profileId, shortCode = shortcode
                )
            } else null

            // Update error model with dynamic message and header from database
            if (errorLabelMapping != null) {
                this.errorModel = this.errorModel?.copy(
                    message = errorLabelMapping.message,
                    header = errorLabelMapping.header
                )
            }
        }

        return this
    }

    override fun getError(
        profileId: String,
        shortCode: String
    ): ErrorLabelMapping {
        // Any exception from the profile lookup or from placeholder filling yields the generic
        // default mapping instead of reaching the caller.
        return try {
            val summary = profileDao.getBasicSummary(profileId)
            errorLabelRepo.withGenderPlaceholders(
                key = shortCode,
                displayName = summary.displayName,
                gender = GenderEnum.getEnum(summary.gender),
                membershipTag = summary.membershipTag
            )
        } catch (e: Exception) {
            e.printStackTrace()
            errorLabelRepo.defaultMapping()
        }
    }

    protected fun MetaKey.toMetaData(): MetaData {
        val eventKeyProfileTypeConstants =
            eventJourney.profileType
        val pagingData = if (eventKeyProfileTypeConstants != null) {
            // Asks the paging cache with 0 as its second argument. Without a profile type, the
            // page key falls back to empty.
            pageRepo.getPagingData(
                eventKeyProfileTypeConstants,
                0
            )
        } else null
        val pageKey = pagingData?.pageKey ?: ""
        // A null or blank profile id skips the DAO call, and a null result from the DAO also gives
        // an empty profile key.
        val profileKey = profileId?.takeIf { it.isNotBlank() }?.let {
            profileDao.getOtherSe(it)
        } ?: ""
        return MetaData(
            pageKey = pageKey,
            profileKey = profileKey,
            metaKey = this
        )
    }
}
