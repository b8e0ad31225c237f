/*
 * Profile decorator of the CHAT kind that serves profiles from the local chat profile store.
 * loadProfile returns LiveData observed from ProfileLocalSource for the given id, and the
 * ProfileDetailActions it receives is only handed on to AbstractDecorator.
 */
package com.zalvara.android.chat.profile

import androidx.lifecycle.LiveData
import com.zalvara.android.chat.recent.repository.local.ProfileLocalSource
import com.zalvara.android.repo.profile.decorators.AbstractDecorator
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.Profile

class ChatProfileDecorator constructor(
    private val chatProfileDao: ProfileLocalSource,
    profileDetailRepo: ProfileDetailActions
) : AbstractDecorator(profileDetailRepo) {

    override val type: DECORATOR
        get() = DECORATOR.CHAT

    override fun loadProfile(profileId: String): LiveData<Profile> {
        return chatProfileDao.observeProfile(profileId)
    }
}
