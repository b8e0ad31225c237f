package com.zalvara.android.g.q.mapper

import com.datadog.android.rum.GlobalRum
import com.zalvara.android.g.q.defaults.ExperimentRepository

/**
 * Keeps only the accepted experiments and adds each one as a RUM attribute.
 */
class ExperimentTracker(
    private val repository: ExperimentRepository
) : ExperimentFilter {

    /**
     * Keys outside acceptedKeys are dropped; an empty map yields an empty set and no attributes.
     */
    override fun filter(request: RequestDTO): ResponseDTO {
        val accepted = request.experiments.filterKeys {
            acceptedKeys.contains(it)
        }

        // Each accepted key becomes a RUM attribute named "experiment_" plus the key, e.g.
        // "experiment_CA000324".
        accepted.forEach { (key, value) ->
            GlobalRum.addAttribute("experiment_$key", value)
        }

        return ResponseDTO(acceptedKeys = accepted.keys)
    }
}
