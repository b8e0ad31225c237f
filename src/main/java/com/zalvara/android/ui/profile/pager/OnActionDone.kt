/*
 * Pager action holding an optional action string once an action is done.
 */
package com.zalvara.android.ui.profile.pager

data class OnActionDone( val action: String?) : PagerAction()
