/*
 * Singleton event posted once the unhide request reports SUCCESS.
 */
package com.zalvara.android.di.factory.dispatch

object HideStatusSuccessState : HideStatusState()
