/*
 * Single stateless matches-list state; every use shares one instance.
 */
package com.zalvara.android.ui.matches.revamp.data

object ShowMyMatchesNudgeState : MatchesListState()
