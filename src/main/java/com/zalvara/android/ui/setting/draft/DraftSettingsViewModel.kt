/*
 * Builds the draft settings screen state and the edit state for a single draft. Premium members
 * see their drafts combined with the edit-before-connect status, and free members see their drafts
 * combined with the canned connect messages. Editing goes through a conflated channel:
 * fetchDraftForType sets the baseline text and emits an initial state. After that, each editDraft
 * compares the new text with that baseline and emits either an initial state or a live one.
 */
package com.zalvara.android.ui.setting.draft

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter.Type
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.connect.PremiumConnectViewModel
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only bucket B changes the list: an auto-send toggle row built from the given item goes first,
 * and AutoSendDraftView rows whose status is Y are dropped. For example, with status Y the connect
 * row is replaced by the toggle, and with N both rows stay. Other buckets return the list
 * unchanged.
 */
internal fun List<DraftViewType>.addToggleView(
    whatsappCtaExperiment: ExperimentBucket,
    draftItem: DraftItem,
    editStatus: ConnectStatus.EditBeforeConnect,
): List<DraftViewType> {
    if (whatsappCtaExperiment == ExperimentBucket.B) {
        val toggleItemView = AutoSendToggleDraftView(
            title = draftItem.title,
            type = draftItem.type,
            description = draftItem.description,
            content = draftItem.content,
            editBeforeConnect = editStatus,
        )
        return listOf(toggleItemView) + this.filter {
            val isAutoEnabled =
                it is AutoSendDraftView && it.editBeforeConnect == ConnectStatus.EditBeforeConnect.Y
            isAutoEnabled.not()
        }
    }
    return this
}

class DraftSettingsViewModel(private val repo: IDraftSettings.Repo,
                             private val premiumConnect: PremiumConnectViewModel,
                             private val appCoroutineDispatchers: AppCoroutineDispatchers)
    : ViewModel() {

    companion object {
        /**
         * Drafts longer than this are flagged, and the remaining count goes negative; for example,
         * 4005 characters gives -5 with isLimitExceed true.
         */
        const val maxCharactersLimit = 4000
    }

    /**
     * Conflated, so a new subscriber receives only the latest state; it is closed in onCleared.
     */
    private val editDraftStream = ConflatedBroadcastChannel<EditDraftViewState>()
    private val validateDraftStream: Flow<EditDraftViewState> = editDraftStream.asFlow()

    /**
     * Trimmed draft from the last fetch; editDraft sends the initial state only when the message
     * equals it exactly.
     */
    private var initialDraft: String = ""

    private fun getInitialState(type: Type, draft: String): InitialEditDraftState {
        return InitialEditDraftState(
                type = type,
                content = draft,
                letterCountRemaining = (maxCharactersLimit - draft.length),
                isLimitExceed = draft.length > maxCharactersLimit
        )
    }

    private fun getLiveEditState(type: Type, draft: String): LiveEditDraftState {
        return LiveEditDraftState(
                type = type,
                content = draft,
                isLimitExceed = draft.length > maxCharactersLimit,
                isDraftBlank = draft.isBlank(),
                letterCountRemaining = (maxCharactersLimit - draft.length)
        )
    }

    fun editDraft(type: Type, message: String) {
        viewModelScope.launch(appCoroutineDispatchers.main) {
            if (message == initialDraft) {
                editDraftStream.send(getInitialState(type, message))
            } else {
                editDraftStream.send(getLiveEditState(type, message))
            }
        }
    }

    override fun onCleared() {
        editDraftStream.close()
    }

    fun resetDraft(type: Type) {
        fetchDraftForType(type)
    }

    fun saveDraft(type: Type, message: String) {
        viewModelScope.launch(appCoroutineDispatchers.main) {
            // The repo writes the draft to preferences and then calls the server, so the whole
            // save runs on the network dispatcher.
            withContext(appCoroutineDispatchers.networkIO) {
                repo.saveDraft(type, message)
            }
        }
    }

    fun setAsDefaultForEveryConnect(saveThisAsDefault : Boolean) {
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            premiumConnect.setAsDefaultForEveryConnect(saveThisAsDefault)
        }
    }

    fun subscribeToEditDraftState(): Flow<EditDraftViewState> {
        // Drops a state equal to the one just emitted, for example when editDraft repeats the same
        // text.
        return validateDraftStream.distinctUntilChanged()
    }

    suspend fun subscribeToState(whatsappCtaExperiment: ExperimentBucket): Flow<DraftSettingsViewState> {
        // Premium status is read once, at subscription time; a later change does not switch the
        // returned flow.
        return when (repo.isUserPremium()) {
            true ->  getStateForPremium(whatsappCtaExperiment)
            false -> getStateForFree()
        }
    }

    private suspend fun getStateForPremium(whatsappCtaExperiment: ExperimentBucket): Flow<DraftSettingsViewState> {

        val drafts = repo.getDrafts()
        val editStatus = repo.getEditStatus()


        // Emits only after both flows have produced a value, then again on each change of either
        // one.
        return drafts.combine(editStatus) { list, editStatus ->
            if (list.isEmpty()) {
                // Mapped from an empty list, so this state always carries no rows.
                EmptyDraftState(list.map {
                    DraftView(it.title, it.type, it.description, it.content)
                })
            } else {
                // In bucket B the connect draft becomes an AutoSendDraftView holding the edit
                // status, and the first draft seeds the toggle row; getDrafts lists the connect
                // draft first.
                DraftsListState(
                        list.map {
                            if ((it.type == Type.Connect) && (whatsappCtaExperiment == ExperimentBucket.B)) {
                                AutoSendDraftView(it.title, it.type, it.description, it.content, editStatus)
                            } else {
                                DraftView(it.title, it.type, it.description, it.content)
                            }
                        }.addToggleView(whatsappCtaExperiment, list.first(), editStatus)
                )
            }
        }.flowOn(appCoroutineDispatchers.diskIO)
    }

    private suspend fun getStateForFree(): Flow<DraftsListState> {
        val drafts = repo.getDrafts()
        val cannedDrafts = repo.getCannedMessage(Type.Connect)

        // Rebuilds the whole list whenever either the drafts or the canned messages change.
        return drafts.combine(cannedDrafts) { drafts, cannedDrafts ->
            val list = drafts.map {
                if (it.type == Type.Connect) {
                    // Uses an empty default if no canned message is marked default; otherwise the
                    // connect row shows that default's content, not the draft's own.
                    SingleSelectFreeUserDraftView(it.title, it.type, "", defaultDraft = cannedDrafts.firstOrNull { it.isDefault }?.content.orEmpty(), preWrittenDraft = cannedDrafts)
                } else {
                    DefaultFreeUserDraftForFreeView(it.title, it.type, it.description, it.content)
                }
            }
            DraftsListState(list)
        }.flowOn(appCoroutineDispatchers.diskIO)
    }

    fun fetchDraftForType(type: Type) {
        viewModelScope.launch(appCoroutineDispatchers.main) {
            // A missing draft becomes empty, and trimming means surrounding whitespace in the
            // stored draft does not count as an edit.
            val draftForType: String = repo.getDraftForType(type).orEmpty()
            initialDraft = draftForType.trim()
            val intialState = getInitialState(type, initialDraft)
            editDraftStream.send(intialState)
        }
    }

    fun updateDefaultDraft(draftItem: DraftItem) {
        // Launched without a dispatcher, so it runs on viewModelScope's own dispatcher while the
        // repo updates preferences and the server.
        viewModelScope.launch {
            repo.setFree2FreeDefaultDraft(draftItem)
        }
    }
}
