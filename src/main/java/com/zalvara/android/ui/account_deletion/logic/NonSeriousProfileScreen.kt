/*
 * State carrying isNRI; maps to unsatisfactory_experience and nonserious_misuse whatever the flag.
 */
package com.zalvara.android.ui.account_deletion.logic

data class NonSeriousProfileScreen(val isNRI: Boolean = false) : ExitProcessState()
