/*
 * AcceptedCtaViewState variant carrying nothing but a profile id.
 */
package com.zalvara.android.ui.inbox.stack.accepts

data class RedirectToChatState(val profileId: String) : AcceptedCtaViewState()
