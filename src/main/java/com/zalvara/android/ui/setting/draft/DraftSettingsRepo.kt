package com.zalvara.android.ui.setting.draft

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import kotlin.coroutines.coroutineContext

suspend fun IPreferenceHelper.getCannedMessageAsFlow(): Flow<List<CannedMessages>> {
    // Each emitted JSON string is parsed again into a list; malformed JSON throws inside the flow.
    return getCannedMessages(coroutineContext).map {
        val type: Type = object : TypeToken<List<CannedMessages>>() {}.type
        Gson().fromJson(it, type)
    }
}

/**
 * The member's message drafts and their settings: the drafts live in the stored preferences (and
 * are saved on the server too), the connect settings (edit before connect, connects left) come with
 * the member's data, and a free member's default connect message is one of the canned messages.
 */
class DraftSettingsRepo @Inject constructor(
    private val api: DraftSettingsApi,
    private val preferenceHelper: IPreferenceHelper,
    private val messageWriter: PremiumMessagePreferenceWriter
) : IDraftSettings.Repo {

    private fun memberLogin(): String = preferenceHelper.memberInfo.memberLogin ?: ""

    /**
     * The heading of a draft of the given type; a free member's connect message is "Message on
     * Connect".
     */
    fun getTitle(type: PremiumMessagePreferenceWriter.Type): String = when (type) {
        PremiumMessagePreferenceWriter.Type.Connect -> if (isUserPremium()) "Connect Message" else "Message on Connect"
        PremiumMessagePreferenceWriter.Type.Accept -> "Accept Message"
        PremiumMessagePreferenceWriter.Type.Remind -> if (isUserPremium()) "Remind Message" else "Message on Remind"
        PremiumMessagePreferenceWriter.Type.Decline -> "Decline Message"
    }

    /**
     * An unknown status is taken as "do not edit before connect".
     */
    override fun saveDraftSettings(currentConnectState: CurrentConnectState) {
        val edit = ConnectStatus.EditBeforeConnect.values()
            .firstOrNull { it.name.equals(currentConnectState.status, ignoreCase = true) }
            ?: ConnectStatus.EditBeforeConnect.N
        preferenceHelper.setConnectCountStatus(ConnectStatus(edit, currentConnectState.count))
        preferenceHelper.setCanShowFree2FreeDraftLayer(currentConnectState.showFreeMessageLayer)
    }

    override fun saveDraftSettingsForFree(canShow: Boolean) {
        preferenceHelper.setCanShowFree2FreeDraftLayer(canShow)
    }

    override fun getDraftSetting(): ConnectStatus = preferenceHelper.connectStatus

    override fun canShowFree2FreeLayer(): Boolean = preferenceHelper.canShowFree2FreeDraftLayer()

    override fun isUserPremium(): Boolean = preferenceHelper.isMemberPremium()

    override fun getDraftForType(type: PremiumMessagePreferenceWriter.Type): String? {
        val drafts = preferenceHelper.draftedMessages ?: return null
        return when (type) {
            PremiumMessagePreferenceWriter.Type.Connect -> drafts.express_interest
            PremiumMessagePreferenceWriter.Type.Accept -> drafts.accept_interest
            PremiumMessagePreferenceWriter.Type.Remind -> drafts.send_reminder
            PremiumMessagePreferenceWriter.Type.Decline -> drafts.decline_reminder
        }
    }

    override fun updateConnectCount(connectStatus: ConnectStatus) {
        preferenceHelper.setConnectCountStatus(connectStatus)
    }

    /**
     * The connect draft, then the remind draft; each change of either emits the pair again.
     */
    override suspend fun getDrafts(): Flow<List<DraftItem>> = DraftsCombineFlow(
        arrayOf(
            ConnectDraftItemMappingFlow(preferenceHelper.getConnectDraft(coroutineContext)),
            RemindDraftItemMappingFlow(preferenceHelper.getRemindDraft(coroutineContext), this)
        )
    )

    override suspend fun getCannedMessage(type: PremiumMessagePreferenceWriter.Type): Flow<List<DraftItem>> =
        CannedMessageMappingFlow(preferenceHelper.getCannedMessageAsFlow(), this, type)

    override suspend fun getEditStatus(): Flow<ConnectStatus.EditBeforeConnect> =
        EditStatusMappingFlow(preferenceHelper.getEditBeforeConnect(coroutineContext))

    /**
     * The chosen canned message becomes the only default one, and the member's connect draft on
     * the server, which sends it with the member's next connect.
     */
    override suspend fun setFree2FreeDefaultDraft(draftItem: DraftItem) {
        val messages = preferenceHelper.cannedMessages ?: return
        saveCannedMessage(messages.map {
            it.copy(default = if (it.message == draftItem.content) "Y" else "N")
        })
        api.saveDraft(memberLogin(), PremiumMessagePreferenceWriter.Type.Connect, draftItem.content)
    }

    /**
     * Saved on the device first, so the draft shows at once, then on the server.
     */
    override suspend fun saveDraft(type: PremiumMessagePreferenceWriter.Type, message: String) {
        messageWriter.write(type, message)
        api.saveDraft(memberLogin(), type, message)
    }

    override fun saveCannedMessage(connectDraftList: List<CannedMessages>) {
        preferenceHelper.saveCannedMessages(connectDraftList)
    }

    /**
     * The setting is stored on the device only once the server has taken it.
     */
    override suspend fun updateDraftSetting(
        editBeforeConnect: ConnectStatus.EditBeforeConnect,
        type: PremiumMessagePreferenceWriter.Type
    ): Resource<Unit> {
        val result = api.updateDraftSetting(memberLogin(), type, editBeforeConnect)
        if (result.status == Status.SUCCESS) {
            preferenceHelper.setConnectCountStatus(getDraftSetting().copy(editBeforeConnect = editBeforeConnect))
        }
        return result
    }
}
