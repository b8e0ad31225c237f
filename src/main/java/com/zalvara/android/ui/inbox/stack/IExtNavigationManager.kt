/*
 * Navigation requests that fragments pass up to a parent fragment or activity implementing this
 * interface.
 */
package com.zalvara.android.ui.inbox.stack

import com.zalvara.android.utils.constants.AppConstants

interface IExtNavigationManager {
    enum class IntentKeys{
        redirectTo
    }

    fun redirectTo(subTab: AppConstants.REQUEST_SUB_TABS)

    fun redirectToMatches()
}
