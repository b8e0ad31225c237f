package com.zalvara.android.ui.relationship

/**
 * What the profile detail screen's component hands out for the queue of connects; the screens ask
 * for it by this type and the module binds ConnectQueue to it.
 */
interface ConnectQueueInterface
