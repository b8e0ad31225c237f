package com.zalvara.android.tracking

/** The evt_ref value of a journey: where the member came from. */
typealias EventSource = String

/** The evt_loc value of a journey: where on the screen the event happened. */
typealias EventLocation = String
