/*
 * Search variant of the profile decorator: it observes the profile by id through the DAO, and
 * refresh requests go through the base class tagged SEARCH.
 */
package com.zalvara.android.repo.profile.decorators

import androidx.lifecycle.LiveData
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.dao.ProfileDao
import com.zalvara.android.ui.profile.detail.data.Profile

class SearchDecorator(
    private val profileDao: ProfileDao,
    profileDetailRepo: ProfileDetailActions
) : AbstractDecorator(profileDetailRepo) {

    override val type: DECORATOR = DECORATOR.SEARCH

    override fun loadProfile(profileId: String): LiveData<Profile> {
        return profileDao.observeProfileById(profileId)
    }
}
