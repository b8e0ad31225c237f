package com.zalvara.android.feature.view_config.command

import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.RecalculateRequest
import com.zalvara.android.feature.view_config.data.ViewConfigRepository

class ViewConfigCommandHandlerImpl(
    private val viewConfigRepo: ViewConfigRepository,
    private val malePaStatusUsecase: PaStatusStore,
): ViewConfigCommandHandler {

    // Here we are able to decide on status of phone verification for males,
    // after the view config is initialized.
    private fun notifyMalePaStatusUpdated() {
        malePaStatusUsecase.handle(RecalculateRequest)
    }

    /**
     * Initialize saves before recalculating so the recalculation sees the new config.
     */
    override fun handle(requestDTO: ViewConfigCommand) {
        when (requestDTO) {
            is Initialize -> {
                viewConfigRepo.saveViewConfig(requestDTO.viewConfig)
                // Only Initialize triggers the recalculation; UpdateDock changes docks without
                // notifying the store.
                notifyMalePaStatusUpdated()
            }
            is UpdateDock -> viewConfigRepo.updateDock(requestDTO.dock)
        }
    }
}
