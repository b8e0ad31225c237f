/*
 * Declares the screen operations the presenter drives: rating image and selection, low- and
 * high-rating forms, progress, messages by string resource id, thank-you states and closing.
 */
package com.zalvara.android.ui.stoppage.csat.free

import com.zalvara.android.ui.base.ResultListener

interface CsatFreeView: ResultListener<CsatFreeContract> {

    fun showRatingImage(rating: ICustomerSatisfactionFreeContrat.Rating, type: ICustomerSatisfactionFreeContrat.ImageType)

    fun showSelectedRating(rating: ICustomerSatisfactionFreeContrat.Rating)

    fun showLowRatingForm()

    fun showHighRatingForm()

    fun closeScreen()

    fun showMessage(msg: Int)

    fun showRatingRequired()

    fun showSubmitProgress(msg: String?)

    fun hideProgress()

    fun showLowRatingThanks()

    fun showHighRatingThanks()

}
