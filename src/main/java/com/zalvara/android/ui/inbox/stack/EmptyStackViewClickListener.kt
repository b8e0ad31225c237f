/*
 * Click listener for the empty-stack view; each tap passes the status fixed at construction to the
 * fragment's onRedirection.
 */
package com.zalvara.android.ui.inbox.stack

import android.view.View

internal class EmptyStackViewClickListener(
    private val navigateToStatus: InboxEmptyNavigationUseCase.Status,
    private val fragment: StackInboxFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.onRedirection(navigateToStatus)
    }
}
