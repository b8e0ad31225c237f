/*
 * Exposes the activity's phoneCallListener as a reference that can read or replace it.
 */
package com.zalvara.android.ui.chat.meet.ui

import com.zalvara.android.ui.main.PhoneCallListener
import kotlin.reflect.KMutableProperty0

internal val FullScreenCallActivity.phoneCallListenerProperty: KMutableProperty0<PhoneCallListener>
    get() = this::phoneCallListener
