/*
 * Closed root type for pager actions; OnActionDone is one subclass of it.
 */
package com.zalvara.android.ui.profile.pager

sealed class PagerAction
