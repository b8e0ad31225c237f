/*
 * Contract for building the add-on section's UI state from a RequestDTO.
 */
package com.zalvara.android.feature.payment.usecase.order_summary.get_zalvara_cares_data

interface IGetZalvaraCaresData {
    operator fun invoke(requestDTO: RequestDTO): ZalvaraCareUIData
}
