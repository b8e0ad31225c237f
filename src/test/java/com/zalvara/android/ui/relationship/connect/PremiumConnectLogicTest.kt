/*
 * Checks PremiumConnectLogic against a hand-written in-memory IDraftSettings.Repo. One test covers
 * which connect prompt it picks as the connect count grows; the other covers when it stores the
 * edit-before-connect choice. The fake holds a ConnectStatus that the logic reads and writes,
 * returns a fixed connect draft, and lets the test change the server result between calls. Repo
 * members the logic is not expected to use throw UnsupportedOperationException, so a call to any
 * of them fails the test.
 */
package com.zalvara.android.ui.relationship.connect

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.setting.draft.CannedMessages
import com.zalvara.android.ui.setting.draft.ConnectStatus
import com.zalvara.android.ui.setting.draft.ConnectStatus.EditBeforeConnect
import com.zalvara.android.ui.setting.draft.CurrentConnectState
import com.zalvara.android.ui.setting.draft.DraftItem
import com.zalvara.android.ui.setting.draft.IDraftSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PremiumConnectLogicTest {

    /**
     * Both properties are vars, so the logic's writes and the test's changes are seen by later
     * steps.
     */
    private class Repo(var status: ConnectStatus, var updateResult: Resource<Unit>) : IDraftSettings.Repo {
        override fun getDraftSetting() = status
        override fun updateConnectCount(connectStatus: ConnectStatus) { status = connectStatus }
        /**
         * Only the Connect type has a draft, "hello", which every expected state carries.
         */
        override fun getDraftForType(type: PremiumMessagePreferenceWriter.Type): String? =
            if (type == PremiumMessagePreferenceWriter.Type.Connect) "hello" else null
        override suspend fun updateDraftSetting(
            editBeforeConnect: EditBeforeConnect,
            type: PremiumMessagePreferenceWriter.Type
        ) = updateResult
        override fun saveDraftSettings(currentConnectState: CurrentConnectState) = throw UnsupportedOperationException()
        override fun saveDraftSettingsForFree(canShow: Boolean) = throw UnsupportedOperationException()
        override fun canShowFree2FreeLayer() = throw UnsupportedOperationException()
        override fun isUserPremium() = throw UnsupportedOperationException()
        override suspend fun getDrafts(): Flow<List<DraftItem>> = throw UnsupportedOperationException()
        override suspend fun getCannedMessage(type: PremiumMessagePreferenceWriter.Type): Flow<List<DraftItem>> = throw UnsupportedOperationException()
        override suspend fun getEditStatus(): Flow<EditBeforeConnect> = throw UnsupportedOperationException()
        override suspend fun setFree2FreeDefaultDraft(draftItem: DraftItem) = throw UnsupportedOperationException()
        override suspend fun saveDraft(type: PremiumMessagePreferenceWriter.Type, message: String) = throw UnsupportedOperationException()
        override fun saveCannedMessage(connectDraftList: List<CannedMessages>) = throw UnsupportedOperationException()
    }

    @Test
    fun promptFollowsTheConnectCountUntilEditingStops() {
        val repo = Repo(ConnectStatus(EditBeforeConnect.Y, 0), Resource.success(Unit))
        val logic = PremiumConnectLogic(repo)
        val seen = mutableListOf<ConnectState>()
        // Each round reads the state, then bumps the count. With editing on, counts 0 to 3 give
        // the first to fourth prompts, and count 4 gives the default state.
        repeat(5) {
            seen += logic.getConnectState("p")
            logic.incrementConnectCount()
        }
        assertEquals(
            listOf(
                FirstConnectState("hello"), SecondConnectState("hello"), ThirdConnectState("hello"),
                FourthConnectState("hello"), DefaultConnectState("hello")
            ),
            seen
        )
        // After five increments the count is 5 and editing is N. Increments are therefore still
        // saved after the default state is reached.
        assertEquals(ConnectStatus(EditBeforeConnect.N, 5), repo.status)
    }

    @Test
    fun defaultForEveryConnectIsStoredOnlyAfterTheServerAccepts() = runBlocking {
        val repo = Repo(ConnectStatus(EditBeforeConnect.Y, 2), Resource.error<Unit>("no"))
        val logic = PremiumConnectLogic(repo)
        // While the server answers with an error, choosing the default leaves the stored status
        // unchanged.
        logic.setAsDefaultForEveryConnect(true)
        assertEquals(ConnectStatus(EditBeforeConnect.Y, 2), repo.status)
        repo.updateResult = Resource.success(Unit)
        // Once the server succeeds, true stores N and the later false stores Y. The count of 2 is
        // kept both times.
        logic.setAsDefaultForEveryConnect(true)
        assertEquals(ConnectStatus(EditBeforeConnect.N, 2), repo.status)
        logic.setAsDefaultForEveryConnect(false)
        assertEquals(ConnectStatus(EditBeforeConnect.Y, 2), repo.status)
    }
}
