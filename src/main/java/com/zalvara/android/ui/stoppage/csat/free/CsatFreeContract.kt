/*
 * Declares what a satisfaction survey screen asks of its presenter: choosing a rating, closing,
 * and submitting feedback, alongside start.
 */
package com.zalvara.android.ui.stoppage.csat.free

import com.zalvara.android.data.network.models.RequestCsatStopPageModel
import com.zalvara.android.ui.base.Startable

interface CsatFreeContract: Startable {

    fun onRatingSelected(rating: Int)

    fun onClose()

    fun submitFeedback(model: RequestCsatStopPageModel?, rating: Int, feedback: String, defaultParamsForAPI: Map<String, String>)


}
