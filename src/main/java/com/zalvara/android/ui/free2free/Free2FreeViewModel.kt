package com.zalvara.android.ui.free2free

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.ui.setting.draft.DraftItem
import com.zalvara.android.ui.setting.draft.IDraftSettings
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * What the free-to-free draft layer shows: the message that goes with a connect (the default
 * ready-made connect message, else the first), the member's photo, and the ready-made messages to
 * choose from.
 */
data class Free2FreeLayerData(
    val message: String,
    val photoUrl: String?,
    val drafts: List<DraftItem>
)

/**
 * Backs the layer shown to a free member after a connect: the ready-made connect messages come
 * from the draft settings, a picked draft becomes the free-to-free default, and closing the layer records that
 * it is no longer showing.
 */
class Free2FreeViewModel(
    private val draftRepository: IDraftSettings.Repo,
    private val memberRepository: MemberRepository2,
    private val dispatchers: AppCoroutineDispatchers
) : ViewModel() {

    var isDraftLayerShowing: Boolean = false
        private set

    suspend fun draftLayerData(): Flow<Free2FreeLayerData> =
        draftRepository.getCannedMessage(PremiumMessagePreferenceWriter.Type.Connect)
            .map { drafts ->
                val chosen = drafts.firstOrNull { it.isDefault } ?: drafts.firstOrNull()
                Free2FreeLayerData(
                    message = chosen?.content.orEmpty(),
                    photoUrl = memberRepository.getMember()?.photoDetails?.displayPicture?.mediumImage,
                    drafts = drafts
                )
            }
            .flowOn(dispatchers.diskIO)

    fun updateDefaultDraft(draft: DraftItem) {
        viewModelScope.launch(dispatchers.diskIO) {
            draftRepository.setFree2FreeDefaultDraft(draft)
        }
    }

    fun setDraftLayerShowing(showing: Boolean) {
        isDraftLayerShowing = showing
    }

    /** Whether the member may see the layer at all: free members only. */
    fun isFreeMember(): Boolean = memberRepository.getMember()?.account?.isPremium != true
}
