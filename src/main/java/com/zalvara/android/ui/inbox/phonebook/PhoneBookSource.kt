/*
 * Phone book data contract: initialise for a profile type, observe paginated id lists as LiveData,
 * trigger a refresh, and read the contact quota as two integers.
 */
package com.zalvara.android.ui.inbox.phonebook

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

interface PhoneBookSource {
    fun init(profileType: ProfileTypeConstants)
    fun getPhoneBookList(): LiveData<Resource<PaginatedList<String>>>
    fun refreshPhoneBook()
    fun getContactQuota(): Pair<Int, Int>
}
