/*
 * Satisfies the Session interface with a logout that does nothing.
 */
package com.zalvara.android.ui.main

import com.evvitix.helpers.session.Session

class NoOpLogoutListener : Session {

    override fun logout() {

    }
}
