/*
 * Calls logout on each Session in the injected set, in iteration order.
 */
package com.zalvara.android.ui.login.module

import com.evvitix.helpers.session.Session

class LogoutManager(private val set: Set<@JvmSuppressWildcards Session>) {

    fun logoutAll() {
        set.forEach { it.logout() }
    }

}
