/*
 * Singleton state mapped to unsatisfactory_experience and sub-reason too_many_calls.
 */
package com.zalvara.android.ui.account_deletion.logic

object TooManyCalls : ExitProcessState()
