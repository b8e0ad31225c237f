package com.zalvara.android.features.search.advanced.presentation.searchbyid

import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.AppPreferenceHelper

/**
 * The search-by-id screen's profile checks: whether an id is the signed-in member's own, which
 * search a language lookup leads to, and which outcome a found profile's status leads to.
 */
class ProfileCheckHelper(private val presenter: SearchByIdPresenter) {

    // The id last checked by isSelfId, which the language lookup then searches for.
    private var checkedId: String? = null

    /** True when id is the signed-in member's own login. */
    fun isSelfId(id: String): Boolean {
        checkedId = id
        val memberId = AppPreferenceHelper.getInstance(MyApplication.getAppContext()).memberId
        return memberId != null && memberId.equals(id, ignoreCase = true)
    }

    /** True when id is the signed-in member's own username. */
    fun isSelfUsername(currentUsername: String?, id: String): Boolean =
        currentUsername != null && currentUsername.equals(id, ignoreCase = true)

    /** Searches the checked id in the app's language, or without one when none is set. */
    fun fetchProfileLanguage(language: String?) {
        val id = checkedId ?: return
        if (language.isNullOrEmpty()) presenter.searchByIdNoLanguage(id)
        else presenter.searchByIdWithLanguage(language, id)
    }

    /**
     * A found profile shows unless it is hidden: the server's reason (statusVal) picks the hidden
     * or deleted outcome, and a profile marked hidden ("Y") with no reason shows as hidden.
     */
    fun handleProfileStatus(status: String?, profileHidden: String?, statusVal: String?, profileId: String?) {
        when (statusVal) {
            "profile_hidden_by_member" -> presenter.showHiddenByMember()
            "profile_hidden_by_system", "deactivation_default_reason" -> presenter.showHiddenBySystem()
            "profile_deactivated_by_member", "profile_deactivated_by_system" -> presenter.showDeactivated()
            else -> if ("Y".equals(profileHidden, ignoreCase = true)) presenter.showHidden() else presenter.showSuccess()
        }
    }
}
