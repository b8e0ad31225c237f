package com.zalvara.android.ui.chat.meet.ui

import androidx.lifecycle.lifecycleScope
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import kotlinx.coroutines.flow.collect

/**
 * Collects the meet screen events in the activity's lifecycle scope and hands each event,
 * together with the previous one, to [bindFunc].
 * */
fun FullScreenCallActivity.bind(bindFunc: (MeetCall, MeetCall?) -> Unit) {
    // Collection runs only while the activity is at least started; it is suspended when stopped
    // and cancelled with the lifecycle.
    lifecycleScope.launchWhenStarted {
        // Null for the first event, so bindFunc must handle having no previous event.
        var oldEvent: MeetCall? = null
        zalvaraMeetManager.meetScreenEvents.collect {
            bindFunc(it, oldEvent)
            oldEvent = it
        }
    }
}
