package com.zalvara.android.chat.recent.repository.local

import androidx.lifecycle.LiveData
import com.zalvara.android.ui.profile.detail.data.Profile

/**
 * A stored profile joined with its chat data and meet settings (Room DAO; see ProfileDaoImpl).
 */
abstract class ProfileLocalSource {

    /**
     * Emits the profile again whenever the profile, chat or meet settings tables change; null while
     * it is not stored.
     */
    abstract fun observeProfile(profileId: String): LiveData<Profile>

    abstract fun getProfile(profileId: String): Profile?
}
