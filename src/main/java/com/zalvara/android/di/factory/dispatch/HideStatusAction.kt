/*
 * Actions accepted by HideStatusViewModel.add; AddAction starts the unhide request.
 */
package com.zalvara.android.di.factory.dispatch

sealed class HideStatusAction {
	object AddAction : HideStatusAction()
}
