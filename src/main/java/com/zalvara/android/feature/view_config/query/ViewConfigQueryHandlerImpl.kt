/*
 * Answers view config queries by reading the repository. Each request type maps to one result
 * type; a dock lookup is wrapped in DockStatus.
 */
package com.zalvara.android.feature.view_config.query

import com.zalvara.android.feature.view_config.data.ViewConfigRepository

class ViewConfigQueryHandlerImpl(
    private val viewConfigRepo: ViewConfigRepository,
): ViewConfigQueryHandler {
    override fun handle(requestDTO: ViewConfigRequest): ViewConfigResult {
        return when (requestDTO) {
            is GetDockStatus -> {
                DockStatus(viewConfigRepo.isDockEnabled(requestDTO.dockType))
            }
        }
    }
}
