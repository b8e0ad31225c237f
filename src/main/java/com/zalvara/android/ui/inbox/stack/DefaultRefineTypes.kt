/*
 * Supplies the refine types in a fixed order. Each call of the lambda builds a new list.
 */
package com.zalvara.android.ui.inbox.stack

internal val defaultRefineTypes = {
    listOf(
        StackInboxViewModel.RefineType.all,
        StackInboxViewModel.RefineType.premium,
        StackInboxViewModel.RefineType.preferred,
        StackInboxViewModel.RefineType.filtered
    )
}
