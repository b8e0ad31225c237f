/*
 * Inbox variant of the profile decorator: it observes the profile through the DAO's inbox query,
 * and refresh requests go through the base class tagged INBOX.
 */
package com.zalvara.android.repo.profile.decorators

import androidx.lifecycle.LiveData
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.dao.ProfileDao
import com.zalvara.android.ui.profile.detail.data.Profile

class InboxDecorator(
    private val profileDao: ProfileDao,
    profileDetailRepo: ProfileDetailActions
) : AbstractDecorator(profileDetailRepo) {

    override val type: DECORATOR = DECORATOR.INBOX

    override fun loadProfile(profileId: String): LiveData<Profile> {
        return profileDao.observeProfileWithInbox(profileId)
    }
}
