package com.zalvara.android.feature.advancesearch.domain.model

/**
 * One step of the income range: the value sent with the search, the label shown and its currency.
 */
data class IncomeOption(val value: String?, val label: String?, val currency: String?)
