/*
 * Receives card-stack declines by profile id; the container fragment forwards them.
 */
package com.zalvara.android.ui.inbox.stack

interface ICanListenStackDecline {
    fun onDeclinedOnStack(profileId: String)
}
