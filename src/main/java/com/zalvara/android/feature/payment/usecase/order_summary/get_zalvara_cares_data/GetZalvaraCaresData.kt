package com.zalvara.android.feature.payment.usecase.order_summary.get_zalvara_cares_data

class GetZalvaraCaresData : IGetZalvaraCaresData {
    override fun invoke(requestDTO: RequestDTO): ZalvaraCareUIData {
        var hasZalvaraCares = false
        var zalvaraCaresData: ZalvaraCaresData? = null
        requestDTO.zalvaraCareData?.let {
            // All three checks must pass, so a zero amount, blank header or null tooltip leaves
            // the section hidden and zalvaraCares null. A null amount is rejected by the amount
            // check as well.
            if ((it.amount != null && it.amount != 0) && !it.header.isNullOrBlank() && it.tooltip_text != null) {
                // Always true once the check above passed, so the section shows exactly when
                // zalvaraCaresData is built.
                hasZalvaraCares = requestDTO.zalvaraCareData?.amount != 0
                zalvaraCaresData = ZalvaraCaresData(
                    headerText = requestDTO.zalvaraCareData!!.header,
                    tooltipText = requestDTO.zalvaraCareData!!.tooltip_text,
                    amount = requestDTO.zalvaraCareData!!.amount!!,
                    amountText = requestDTO.currencySymbol + requestDTO.zalvaraCareData!!.amount
                )
            }
        }

        // The selected flag comes straight from the request, even when the section is hidden.
        return ZalvaraCareUIData(
            zalvaraCares = zalvaraCaresData,
            isZalvaraCaresSelected = requestDTO.ishZalvaraCaresDefault,
            showZalvaraCaresSection = hasZalvaraCares && (zalvaraCaresData != null)
        )
    }
}
