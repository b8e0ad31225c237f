/*
 * Unhides the account through the account-deletion repository and keeps the rest of the app in
 * step. Only when the result's status is SUCCESS does it update the hidden_status preference and
 * broadcast HiddenStatusChangedEvent(false). The result of any status is returned through
 * passWithoutData as Resource<Void>.
 */
package com.zalvara.android.di.factory.deletion

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.factory.GlobalBroadcast
import com.zalvara.android.factory.HiddenStatusChangedEvent
import com.zalvara.android.ui.account_deletion.repo.AccountDeleteRepository

class UnhideMemberImpl(
	private val accountDeleteRepo: AccountDeleteRepository,
	private val preferenceUtil: PreferenceUtil,
	private val globalBroadcast: GlobalBroadcast,
) : UnhideMember {
	// On success the stored hidden status is cleared and the change is broadcast
	override suspend fun invoke(): Resource<Void> = accountDeleteRepo.unhideAccount().also {
		// Any status other than SUCCESS skips both the preference write and the broadcast.
		if (it.status == Status.SUCCESS) {
			preferenceUtil.setPreference(
				"hidden_status", ""
			)
			globalBroadcast.broadcast(HiddenStatusChangedEvent(false))
		}
	}.passWithoutData()
}
