/*
 * Loads data for the current listing type and feeds each emission to GetJobCollector.
 */
package com.zalvara.android.ui.inbox.stack

internal suspend fun StackInboxViewModel.getJobAction() {
    getData(getCurrentListingType()).collect(GetJobCollector(this))
}
