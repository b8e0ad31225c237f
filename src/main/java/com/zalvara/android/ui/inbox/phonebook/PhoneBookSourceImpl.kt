package com.zalvara.android.ui.inbox.phonebook

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class PhoneBookSourceImpl(
    private val repo: ProfileDetailActions,
    private val appPreferenceHelper: IPreferenceHelper
) : PhoneBookSource {
    override fun init(profileType: ProfileTypeConstants) {
        // Refreshes the list for the given type with no page argument and no filters.
        repo.refreshProfiles(profileType, null, emptyMap())
    }

    /**
     * Always reads the phone book list, whatever type init was given.
     */
    override fun getPhoneBookList() = repo.observeRefinedProfileIdsPaged(profileType = ProfileTypeConstants.inbox_phone_book)

    override fun refreshPhoneBook() {
        // Clearing the filters to an empty map is how the phone book list gets refreshed.
        repo.updateProfileFilters(
            profileType = ProfileTypeConstants.inbox_phone_book,
            filters = emptyMap()
        )
    }

    override fun getContactQuota() = appPreferenceHelper.totalContactQuota
}
