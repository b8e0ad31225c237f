package com.zalvara.android.ui.account_deletion.logic

/**
 * The list of sub-reasons of an unsatisfactory experience.
 */
object UnsatisfactoryExperienceScreen : ExitProcessState()
