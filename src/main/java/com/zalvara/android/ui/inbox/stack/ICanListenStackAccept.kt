/*
 * Receives card-stack accepts by profile id; the container fragment forwards them.
 */
package com.zalvara.android.ui.inbox.stack

interface ICanListenStackAccept {
    fun onAcceptOnStack(profileId: String)
}
