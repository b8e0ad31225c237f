package com.zalvara.android.feature.view_config.query

/**
 * Maps each read request to its result.
 */
interface ViewConfigQueryHandler {
    /**
     * Handle the viewconfg requests.
     */
    fun handle(requestDTO: ViewConfigRequest): ViewConfigResult
}
