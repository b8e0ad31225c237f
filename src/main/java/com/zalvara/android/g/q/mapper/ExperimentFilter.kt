/*
 * Contract that reduces a map of experiments to the keys it accepts.
 */
package com.zalvara.android.g.q.mapper

interface ExperimentFilter {
    fun filter(experiments: RequestDTO): ResponseDTO
}
