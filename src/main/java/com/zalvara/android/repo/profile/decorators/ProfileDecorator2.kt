package com.zalvara.android.repo.profile.decorators

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.profile.detail.data.Profile

/**
 * The decorated profiles as the screens read them: decorate and getProfile both give
 * fetchProfile's stream (the profile, null only while loading).
 */
interface ProfileDecorator2 : DecoratedProfileProvider {
    @Suppress("UNCHECKED_CAST")
    fun decorate(memberlogin: String, whichImages: DECORATOR, splitMessages: Boolean): LiveData<Resource<Profile>> =
        fetchProfile(memberlogin, whichImages, splitMessages) as LiveData<Resource<Profile>>

    fun getProfile(profileId: String, decorator: DECORATOR, refresh: Boolean): LiveData<Resource<Profile>> =
        decorate(profileId, decorator, refresh)
}
