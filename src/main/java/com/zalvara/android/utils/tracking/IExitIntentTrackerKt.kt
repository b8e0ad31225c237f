/*
 * Adds an extension that records a SessionStart exit-intent event once DelayedRunner has waited
 * the given delay. @file:JvmName exposes it to Java as a static method of IExitIntentTrackerKt.
 */
@file:JvmName("IExitIntentTrackerKt")

package com.zalvara.android.utils.tracking

import com.zalvara.android.ui.inbox.phonebook.DelayedRunner

fun IExitIntentTracker.trackSessionStartWithDelay(delay: Long) {
    DelayedRunner.runDelayed(delay) {
        trackEvent(ExitIntentEvents.SessionStart)
    }
}
