/*
 * Singleton state mapped to unsatisfactory_experience and sub-reason unhappy_with_matches.
 */
package com.zalvara.android.ui.account_deletion.logic

object UnhappyWithMatches : ExitProcessState()
