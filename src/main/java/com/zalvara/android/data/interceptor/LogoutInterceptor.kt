package com.zalvara.android.data.interceptor

/**
 * The response codes after which the member is logged out: 401, as the screens that log out on
 * an unauthorized count or photo call do.
 */
class LogoutInterceptor {

    companion object {
        @JvmField
        val codeForLogout: Set<Int> = setOf(401)
    }
}
