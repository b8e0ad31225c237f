/*
 * Decides which connect prompt to show, based on a stored draft setting, and keeps that setting up
 * to date. The setting holds an edit-before-connect flag and a connect count. They are read
 * through draftRepo.getDraftSetting and written back through updateConnectCount. getConnectState
 * maps them to a state that carries the saved Connect draft, incrementConnectCount advances the
 * count after a send, and setAsDefaultForEveryConnect changes the flag. Once the flag is N, every
 * later state is the default state until the flag is set back to Y.
 */
package com.zalvara.android.ui.relationship.connect

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.ui.setting.draft.ConnectStatus
import com.zalvara.android.ui.setting.draft.IDraftSettings
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class PremiumConnectLogic(
    private val draftRepo: IDraftSettings.Repo
) : PremiumConnectViewModel {
    /**
     * checks if the user can edit draft before connecting
     * can edit only if editBeforeConnect is Y and
     * the connect count is still less than 4 after incrementing it
     */
    private fun ConnectStatus.canEditBeforeConnect() =
        this.connectCount.plus(1) < 4
                && this.editBeforeConnect == ConnectStatus.EditBeforeConnect.Y

    /**
     * Runs under NonCancellable so the repository writes finish even if the caller's coroutine is
     * cancelled partway through.
     */
    override suspend fun setAsDefaultForEveryConnect(default: Boolean) =
        withContext(coroutineContext + NonCancellable) {
            // Making the draft the default for every connect means no more editing before
            // connecting, so true maps to N and false maps to Y.
            val defaultAsEditBeforeConnect = if (default) {
                ConnectStatus.EditBeforeConnect.N
            } else {
                ConnectStatus.EditBeforeConnect.Y
            }
            val response = draftRepo.updateDraftSetting(defaultAsEditBeforeConnect)
            // The connect status is rewritten only when the draft-setting update reports SUCCESS;
            // any other status skips that write.
            when (response.status) {
                Status.SUCCESS -> {
                    // Re-reads the stored setting so the existing connect count is kept and only
                    // the flag changes.
                    val currentState = draftRepo.getDraftSetting()
                    draftRepo.updateConnectCount(
                        ConnectStatus(
                            defaultAsEditBeforeConnect,
                            currentState.connectCount
                        )
                    )
                }
                else -> Unit
            }

        }

    /**
     * Example: count 2 with Y gives 3 < 4, so it stores Y and 3. Count 3 with Y gives 4, which is
     * not below 4, so it stores N and 4, and every later prompt becomes the default state. A
     * stored N stays N while the count keeps rising.
     */
    override fun incrementConnectCount() {
        val currentState = draftRepo.getDraftSetting()
        draftRepo.updateConnectCount(
            ConnectStatus(
                currentState.canEditBeforeConnect()
                    .let { editBeforeConnect ->
                        if (editBeforeConnect) {
                            ConnectStatus.EditBeforeConnect.Y
                        } else {
                            ConnectStatus.EditBeforeConnect.N
                        }
                    },
                currentState.connectCount + 1
            )
        )
    }

    /**
     * Only the flag and the count decide the state, and a missing Connect draft becomes an empty
     * string. With Y, counts 0, 1 and 2 give the first, second and third states, and any other
     * count gives the fourth. With N the count is ignored.
     */
    override fun getConnectState(profileId: String): ConnectState {
        val currentState = draftRepo.getDraftSetting()
        val preferences = when (currentState.editBeforeConnect) {
            ConnectStatus.EditBeforeConnect.Y -> {
                when (currentState.connectCount) {
                    0 -> FirstConnectState(
                        draftRepo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect) ?: ""
                    )
                    1 -> SecondConnectState(
                        draftRepo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect) ?: ""
                    )
                    2 -> ThirdConnectState(
                        draftRepo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect) ?: ""
                    )
                    else -> FourthConnectState(
                        draftRepo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect) ?: ""
                    )
                }
            }
            ConnectStatus.EditBeforeConnect.N -> {
                DefaultConnectState(
                    draftRepo.getDraftForType(PremiumMessagePreferenceWriter.Type.Connect) ?: ""
                )
            }
        }
        return preferences
    }
}
