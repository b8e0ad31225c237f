package com.zalvara.android.repo.profile.decorators

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.profile.detail.data.Profile

/**
 * A profile in the form that a decorator gives it, loading first; refresh asks the server for a
 * fresh copy as well.
 */
interface DecoratedProfileProvider {
    fun fetchProfile(profileId: String, decorator: DECORATOR, refresh: Boolean): LiveData<Resource<Profile?>>
}
