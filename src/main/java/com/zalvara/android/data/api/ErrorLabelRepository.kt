/*
 * Resolves error labels from the local DAO by key and fills in profile-based placeholders in their
 * messages. findMapping falls back to a generic mapping when the key is unknown.
 * withGenderPlaceholders builds on findMapping and personalises only the message, leaving the
 * other fields as stored.
 */
package com.zalvara.android.data.api

import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.Dao.ErrorLabelMappingDao
import com.zalvara.android.data.network.models.dashboard.model.StringUtils
import com.zalvara.android.ui.profile.detail.data.GenderEnum

class ErrorLabelRepository(errorLabelApi: ErrorLabelApi, private val errorLabelDao: ErrorLabelMappingDao) {

    /**
     * Each token is replaced at every occurrence. Any gender other than MALE gets the female
     * words, so "{he_she} left" becomes "she left" for an unknown gender.
     */
    private fun applyPlaceholders(
        message: String,
        gender: GenderEnum,
        displayName: String,
        membershipTag: String
    ): String {
        var result = message
        val isMale = gender == GenderEnum.MALE
        if (result.contains("{display_name_profile}")) {
            // Uses the lambda form so that $ or backslash characters in the display name are
            // inserted literally instead of being read as group references.
            result = "\\{display_name_profile\\}".toRegex().replace(result) { displayName }
        }
        if (result.contains("{he_she}")) {
            result = "\\{he_she\\}".toRegex().replace(result, if (isMale) "he" else "she")
        }
        if (result.contains("{He_She}")) {
            result = "\\{He_She\\}".toRegex().replace(result, if (isMale) "He" else "She")
        }
        if (result.contains("{him_her}")) {
            result = "\\{him_her\\}".toRegex().replace(result, if (isMale) "him" else "her")
        }
        if (result.contains("{his_her}")) {
            result = "\\{his_her\\}".toRegex().replace(result, if (isMale) "his" else "her")
        }
        if (result.contains("{male_female}")) {
            result = "\\{male_female\\}".toRegex().replace(result, if (isMale) "male" else "female")
        }
        if (result.contains("{membership_tag}")) {
            result = "\\{membership_tag\\}".toRegex()
                .replace(result, StringUtils.getMembershipDisplayVal(membershipTag, false))
        }
        return result
    }

    /**
     * Serves as the fallback both for unknown keys and for failures in the profile-aware lookup.
     */
    fun defaultMapping(): ErrorLabelMapping = ErrorLabelMapping(
        "",
        "Request Failed",
        "Something went wrong! Please try again later."
    )

    fun withGenderPlaceholders(
        key: String,
        displayName: String,
        gender: GenderEnum,
        membershipTag: String
    ): ErrorLabelMapping {
        val mapping = findMapping(key)
        return mapping.copy(
            message = applyPlaceholders(
                mapping.message ?: "",
                gender,
                displayName,
                membershipTag
            )
        )
    }

    fun findMapping(key: String?): ErrorLabelMapping {
        if (key == null) {
            // A null key gives empty strings, unlike an unknown key, which gets the default
            // message.
            return ErrorLabelMapping("", "", "")
        }
        return errorLabelDao.findById(key) ?: run {
            defaultMapping()
        }
    }
}
