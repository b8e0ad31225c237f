package com.zalvara.android.ui.free2free

import androidx.lifecycle.ViewModel
import com.zalvara.android.ui.setting.draft.IDraftSettings
import javax.inject.Inject

/**
 * The layer is for free members only, and only while the draft settings still allow it.
 */
class Free2FreeDraftViewModel @Inject constructor(
    private val draftRepo: IDraftSettings.Repo
) : ViewModel(), Free2FreeDraft {

    override fun shouldLaunch(): Boolean = !draftRepo.isUserPremium() && draftRepo.canShowFree2FreeLayer()
}
