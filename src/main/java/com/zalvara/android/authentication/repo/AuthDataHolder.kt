package com.zalvara.android.authentication.repo

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Holds the last successful authentication of this session; cleared on clearSession and logout.
 */
class AuthDataHolder {
    var resource: Resource<Void>? = null

    fun isLoggedIn(): Boolean = resource?.status == Status.SUCCESS
}
