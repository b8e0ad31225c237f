package com.zalvara.android.data.network.models

/**
 * The payload of a submitted satisfaction survey: the server's message about it.
 */
data class SubmitSurveryFormData(val message: String?)
