/*
 * Experiment buckets; CreateRegSessionUseCase assigns only A or B, and RegisterMetaData carries
 * the chosen one.
 */
package com.zalvara.kmm.registration.domain.usecase.create_reg_session

enum class ExperimentBucket {
    A,
    B,
    C,
    O
}
