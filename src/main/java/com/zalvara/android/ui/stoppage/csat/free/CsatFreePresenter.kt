/*
 * Drives a satisfaction survey screen. It turns a chosen star value into a rating, an image and a
 * low- or high-rating form on the view, and sends the feedback through the stop-page API. The
 * experiment bucket, together with the gender read from preferences at construction, decides which
 * image set is shown. Submission is asynchronous: progress is shown before the request and hidden
 * in both callbacks. Whether the rating is three or less then picks the thank-you state or the
 * failure message.
 */
package com.zalvara.android.ui.stoppage.csat.free

import com.zalvara.android.data.network.models.RequestCsatStopPageModel
import com.zalvara.android.data.network.models.SubmitSurveryFormData
import com.zalvara.android.data.network.zend_api.base.GenericResponse
import com.zalvara.android.data.network.zend_api.stop_page.StopPageAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.sikhshaadi.android.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CsatFreePresenter(val mView: CsatFreeView, private val appPreferenceHelper: IPreferenceHelper,
                        private val stopPageAPI: StopPageAPI,
                        private val csatExperimentBucket: ExperimentBucket) : CsatFreeContract {

    /**
     * Read once when the presenter is built, so a gender change in preferences afterwards is not
     * seen by this instance.
     */
    private var gender: GenderEnum = appPreferenceHelper.getGender()

    /**
     * In bucket B the image set follows gender, with MALE giving hunky and FEMALE giving dory;
     * every other bucket always gets hunky.
     */
    private fun resolveImageType():ICustomerSatisfactionFreeContrat.ImageType {
        var type:ICustomerSatisfactionFreeContrat.ImageType
        if(ExperimentBucket.B == csatExperimentBucket) {
            type = when(gender) {
                GenderEnum.MALE -> {
                    ICustomerSatisfactionFreeContrat.ImageType.hunky
                }
                GenderEnum.FEMALE -> {
                    ICustomerSatisfactionFreeContrat.ImageType.dory
                }
            }
        } else {
            type = ICustomerSatisfactionFreeContrat.ImageType.hunky
        }
        return type
    }

    /**
     * Maps 1 to 5 onto the matching Rating; anything else, such as 0 or 6, falls back to default.
     */
    private fun ratingFor(rating: Int): ICustomerSatisfactionFreeContrat.Rating {
        val ratingV =
        when(rating) {
            1 -> ICustomerSatisfactionFreeContrat.Rating.one
            2 -> ICustomerSatisfactionFreeContrat.Rating.two
            3 -> ICustomerSatisfactionFreeContrat.Rating.three
            4 -> ICustomerSatisfactionFreeContrat.Rating.four
            5 -> ICustomerSatisfactionFreeContrat.Rating.five
            else -> ICustomerSatisfactionFreeContrat.Rating.default
        }
        return ratingV
    }

    /**
     * Three or less counts as low, so 3 gives the low form and 4 gives the high form.
     */
    override fun onRatingSelected(rating: Int) {
        //1. Show selected rating
        mView.showSelectedRating(ratingFor(rating))
        //2. Show form for low rating else show form for high rating
        if (rating <= 3){
            mView.showLowRatingForm()
        } else{
            mView.showHighRatingForm()
        }
        // Bucket B shows the image for the exact rating, while other buckets collapse to two
        // images, for example 1 or 3 shows two and 4 or 5 shows four.
        if(ExperimentBucket.B == csatExperimentBucket) {
            mView.showRatingImage(ratingFor(rating), resolveImageType())
        } else {
            if (rating <= 3) {
                mView.showRatingImage(ICustomerSatisfactionFreeContrat.Rating.two, resolveImageType())
            } else {
                mView.showRatingImage(ICustomerSatisfactionFreeContrat.Rating.four, resolveImageType())
            }
        }

    }

    override fun onClose() {
        mView.closeScreen()
    }

    /**
     * With a null model nothing is sent and the low-rating thanks appears at once; a rating of
     * zero or less asks for a rating instead of sending.
     */
    override fun submitFeedback(model: RequestCsatStopPageModel?, rating: Int, feedback: String, defaultParamsForAPI: Map<String, String>) {

        if(model != null) {
            //1. Show message if no rating is done
            if (rating <= 0) {
                mView.showRatingRequired()
            } else {
                // Rating is sent as text, premium is fixed to false, the reason id is left empty,
                // and the survey number is taken from the model's data.
                val requestBody = StopPageAPI.SurveySubmitModel().apply {

                    setRating("" + rating)
                    setSuggestion(feedback)
                    setIsPremium("false")
                    setReason_id("")
                    setSurvey_no(model.getData().getSurvey_no())
                }
                mView.showSubmitProgress(null)
                val call = stopPageAPI.submitSurveyForm(requestBody, defaultParamsForAPI)
                // Retrofit runs the request off the caller's thread and on Android delivers these
                // callbacks on the main thread, so the view calls below run on the UI thread.
                call.enqueue(object : Callback<GenericResponse<SubmitSurveryFormData>> {
                    // On a transport failure only low ratings show the failure message; ratings
                    // above three still show the high-rating thanks.
                    override fun onFailure(call: Call<GenericResponse<SubmitSurveryFormData>>, t: Throwable) {
                        mView.hideProgress()
                        if (rating <= 3) {
                            mView.showMessage(R.string.cs_msg_failed_to_submit_customer_feedback)
                        } else {
                            mView.showHighRatingThanks()
                        }
                    }

                    override fun onResponse(call: Call<GenericResponse<SubmitSurveryFormData>>, response: Response<GenericResponse<SubmitSurveryFormData>>) {
                        mView.hideProgress()
                        // A non-2xx response shows the failure message whatever the rating was.
                        if(response.isSuccessful){
                            if (rating <= 3) {
                                mView.showLowRatingThanks()
                            } else {
                                mView.showHighRatingThanks()
                            }
                        } else {
                            mView.showMessage(R.string.cs_msg_failed_to_submit_customer_feedback)
                        }

                }
            })
        }
        } else{
            mView.showLowRatingThanks()
        }



    }

    /**
     * Shows the default rating image before any star is chosen.
     */
    override fun start() {
        mView.showRatingImage(ICustomerSatisfactionFreeContrat.Rating.default, resolveImageType())
    }

}
