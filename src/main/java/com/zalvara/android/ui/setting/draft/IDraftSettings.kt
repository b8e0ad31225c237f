package com.zalvara.android.ui.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.retrofitwrapper.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Holder class only; the draft repository contract lives in the nested Repo interface.
 */
class IDraftSettings {
    interface Repo {
        /**
         * Persists the connect state locally; unlike the suspend members, this and the other plain
         * functions run synchronously on the caller's thread.
         */
        fun saveDraftSettings(currentConnectState: CurrentConnectState)
        fun saveDraftSettingsForFree(canShow: Boolean)
        fun getDraftSetting(): ConnectStatus
        fun canShowFree2FreeLayer(): Boolean
        fun isUserPremium(): Boolean
        /**
         * Null when no draft is stored for the type.
         */
        fun getDraftForType(type: PremiumMessagePreferenceWriter.Type): String?
        fun updateConnectCount(connectStatus: ConnectStatus)

        /***
         * Get list of all possible draft types.
         */
        suspend fun getDrafts(): Flow<List<DraftItem>>

        /**
         * Returns a Flow, so callers collect the canned messages for that type rather than getting
         * them at once.
         */
        suspend fun getCannedMessage(type: PremiumMessagePreferenceWriter.Type): Flow<List<DraftItem>>

        /***
         * Gets the edit-before-connect status.
         */
        suspend fun getEditStatus(): Flow<ConnectStatus.EditBeforeConnect>

        /***
         * Sets the default draft to the given item.
         */
        suspend fun setFree2FreeDefaultDraft(draftItem: DraftItem)

        /***
         * Saves draft with given type and message.
         */
        suspend fun saveDraft(type: PremiumMessagePreferenceWriter.Type, message: String)

        /***
         * Saves a list of canned messages.
         */
        fun saveCannedMessage(connectDraftList: List<CannedMessages>)

        /***
         * Updates the draft setting for the given type.
         */
        suspend fun updateDraftSetting(
            editBeforeConnect: ConnectStatus.EditBeforeConnect,
            type: PremiumMessagePreferenceWriter.Type = PremiumMessagePreferenceWriter.Type.Connect
        ): Resource<Unit>
    }
}
