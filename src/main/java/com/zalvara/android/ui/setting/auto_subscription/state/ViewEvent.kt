/*
 * Root of the events the auto-subscription view model consumes.
 */
package com.zalvara.android.ui.setting.auto_subscription.state

sealed class ViewEvent
