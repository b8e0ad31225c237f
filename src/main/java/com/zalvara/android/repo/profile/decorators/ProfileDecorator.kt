package com.zalvara.android.repo.profile.decorators

import androidx.lifecycle.LiveData
import com.zalvara.android.ui.profile.detail.data.Profile

/**
 * One decorated form of a profile (inbox, search ...): where it is stored and how a fresh copy is
 * asked for.
 */
interface ProfileDecorator {
    val type: DECORATOR

    fun loadProfile(profileId: String): LiveData<Profile>

    fun requestProfile(profileId: String)
}
