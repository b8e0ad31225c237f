/*
 * Singleton state mapped to unsatisfactory_experience and sub-reason unable_to_edit_profile.
 */
package com.zalvara.android.ui.account_deletion.logic

object UnableToEditProfile : ExitProcessState()
