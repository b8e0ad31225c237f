package com.zalvara.android.di.factory.chat

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.ProfileOption

/**
 * Sends a member's intents about a profile (add, delete, report misuse) to the back end.
 */
interface ProfileIntentRepo {
    fun reportMisuse(profileOption: ProfileOption): Resource<Void>
    fun deleteIntent(profileOption: ProfileOption): Resource<Void>
    fun addIntent(profileOption: ProfileOption): Resource<Void>
}
