/*
 * Two calls that hold and then free an animation lock.
 */
package com.zalvara.android.ui.relationship.profile_details

interface AnimationLock {
    fun lock()
    fun release()
}
