package com.zalvara.android.notification.handler

/**
 * Bundle key that marks a new landing; it is read by name, so changing it breaks readers of
 * existing bundles.
 */
object NewLandingHolder {
    /*
    This holds the new landing bundle key.
    This is Singleton, can be accessed by anyone no need to inject.
    */
    val landingKey = "new_landing"
}
