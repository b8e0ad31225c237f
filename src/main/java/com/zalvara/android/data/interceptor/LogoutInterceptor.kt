package com.zalvara.android.data.interceptor

/**
 * The answers of the back end after which the member's session is over: the access token is no
 * longer accepted (401) or the member may no longer sign in (403).
 */
object LogoutInterceptor {
    val codeForLogout: Set<Int> = setOf(401, 403)
}
