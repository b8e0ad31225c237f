/*
 * Starting only calls pointSourcesToFilteredOut and does nothing else.
 */
package com.zalvara.android.ui.inbox.stack

internal suspend fun StackInboxViewModel.startLetAction() {
    pointSourcesToFilteredOut()
}
