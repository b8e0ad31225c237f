/*
 * Holds the logged-in member login for the whole process and keeps crash reporting, RUM attributes
 * and the push amplifier in step with it. notifyLoggedIn sends nothing until setMemberlogin has
 * stored a login; logout clears all of these and resets the switcher session to Stack.
 */
package com.zalvara.android.authentication.repo

import com.datadog.android.rum.GlobalRum
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.push_notification.handler.PushAmplifierHandler
import com.zalvara.android.push.notification.handler.amplifier.RequestDTO
import com.zalvara.android.ui.inbox.received.switcher.SwitcherSessionSingleton
import com.evvitix.helpers.session.Session
import kotlin.text.isNullOrBlank

object LoginSessionTracker: Session {

    private var memberlogin: String? = null

    /**
     * Resolved from the injector when the object is first accessed, so InjectorHolder must be
     * ready by then.
     */
    private val eventBus : PushAmplifierHandler = InjectorHolder.getInjector().pushAmplifierHandler()

    private val switcherSession : SwitcherSessionSingleton = InjectorHolder.getInjector().switcherSessionSingleton()

    fun notifyLoggedIn(){
        if(!memberlogin.isNullOrBlank()) {
            eventBus.execute(RequestDTO(isloggedIn = true))
        }
    }

    /**
     * Null or blank input is ignored and leaves any earlier login in place; only logout clears it.
     */
    fun setMemberlogin(memberlogin : String?){
        if(!memberlogin.isNullOrBlank()) {
            this.memberlogin = memberlogin
            FirebaseCrashlytics.getInstance().setUserId(memberlogin)
            GlobalRum.addAttribute("memberlogin",memberlogin)
        }
    }

    override fun logout() {
        memberlogin = null
        FirebaseCrashlytics.getInstance().setUserId("")
        GlobalRum.removeAttribute("memberlogin")
        eventBus.execute(RequestDTO(isloggedIn = false))
        switcherSession.setSessionType(SwitcherSessionSingleton.SessionType.Stack)
    }
}
