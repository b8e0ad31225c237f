/*
 * AcceptedCtaViewState variant carrying only a profile id.
 */
package com.zalvara.android.ui.inbox.stack.accepts

data class ViewContactVIPState(val profileId: String) : AcceptedCtaViewState()
