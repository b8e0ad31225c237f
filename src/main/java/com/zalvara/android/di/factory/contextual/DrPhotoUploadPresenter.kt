/*
 * Passes the card's session flags through to the UI layer by handing each call straight to the
 * injected DrPhotoUploadUseCase, whose implementation keeps them in the stored preference.
 */
package com.zalvara.android.di.factory.contextual

import com.zalvara.android.dailyrecommendation.upload.DrPhotoUploadUseCase
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.evvitix.helpers.viewmodel.LiveViewModel

internal class DrPhotoUploadPresenter(
    private val useCase: DrPhotoUploadUseCase
) : BaseViewModel<UIState, DrPhotoUploadState>(), LiveViewModel<UIState, DrPhotoUploadState> {

    fun isDrPhotoUploadViewed(): Boolean = useCase.isDrPhotoUploadViewed()

    fun markDrPhotoUploadViewed() = useCase.markDrPhotoUploadViewed()

    fun markAttemptedFromDr() = useCase.markAttemptedFromDr()
}
