/*
 * Base type for the one-off events HideStatusViewModel posts: success or message.
 */
package com.zalvara.android.di.factory.dispatch

sealed class HideStatusState
