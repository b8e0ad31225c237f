package com.zalvara.android.ui.payment.pp2_modes.graph

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.payment.pp2_modes.CardDetailsModel
import com.zalvara.android.ui.payment.pp2_modes.ExperimentBucketProvider
import com.zalvara.android.ui.payment.pp2_modes.dortarix.DortarixPaymentPresenter
import com.zalvara.android.ui.payment.pp2_modes.dortarix.PaymentJsListener
import com.zalvara.android.ui.payment.pp2_modes.dortarix.PaymentSubmitter
import com.zalvara.android.ui.payment.pptracking.r.PayloadGenerator
import com.zalvara.android.ui.payment.pptracking.r.PaymentTrackingReporter
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * What a plans screen needs of the payment graph: the funnel reporter for its PP1 and PTP events.
 */
class TrackingContext(val tracker: PaymentTrackingReporter)

/**
 * What a payment screen needs of the payment graph: the Dortarix payment UI and the funnel reporter.
 */
class DortarixContext(
    val paymentUi: DortarixPaymentUi,
    val paymentTrackingReporter: PaymentTrackingReporter
)

/**
 * The Dortarix SDK as a payment screen drives it. The submitter (and with it the SDK session) is
 * only made when a payment starts, so a screen that never pays starts no session.
 */
class DortarixPaymentUi(createSubmitter: () -> PaymentSubmitter) {

    private val submitterHolder = lazy(createSubmitter)
    private val submitter by submitterHolder

    fun setPaymentJsListener(listener: PaymentJsListener?) {
        submitter.setCallback(listener)
    }

    /**
     * An EMI payment on the card: the SDK first reads the card's brand, then pays with the tenure
     * at the bank.
     */
    fun startPayment(
        paymentResponse: PaymentResponse,
        cardDetails: CardDetailsModel,
        emiTenure: Int,
        bankCode: String
    ) {
        submitter.submitCardForBank(paymentResponse, cardDetails, emiTenure, bankCode)
    }

    /**
     * True while the SDK's own screen is up: the SDK then takes the back press itself.
     */
    fun isPaymentInProgress(): Boolean =
        submitterHolder.isInitialized() && submitter.handleBackPressed()

    fun clear() {
        if (submitterHolder.isInitialized()) submitter.clear()
    }
}

private fun createPaymentTrackingReporter(context: Context): PaymentTrackingReporter {
    val preferenceHelper = AppPreferenceHelper.getInstance(context.applicationContext)
    return PaymentTrackingReporter(SnowPlowKafkaTracker(preferenceHelper), PayloadGenerator(preferenceHelper))
}

fun Fragment.createGraphForFragment(): TrackingContext =
    TrackingContext(createPaymentTrackingReporter(requireContext()))

/**
 * The activity's experiment bucket decides the SDK's automatic OTP.
 */
fun <T> createGraphForActivity(activity: T): DortarixContext
        where T : FragmentActivity, T : ExperimentBucketProvider =
    DortarixContext(
        paymentUi = DortarixPaymentUi {
            DortarixPaymentPresenter(activity, null, activity.getExperimentBucket())
        },
        paymentTrackingReporter = createPaymentTrackingReporter(activity)
    )
