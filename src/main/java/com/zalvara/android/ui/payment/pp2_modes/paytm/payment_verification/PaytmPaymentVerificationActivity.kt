/*
 * Screen shown while a Paytm payment is checked with the server. onCreate reads the payment map
 * and an optional extra from the intent, gets the view model, starts verification only on a fresh
 * start, then observes the result. Each state logs a Firebase event. A completed order opens
 * ThankYouActivity and other states show a toast, and all four then finish the screen.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.payment.pptracking.PPEventType
import com.zalvara.android.ui.payment.pptracking.PaymentEvent
import com.zalvara.android.ui.payment.pptracking.PaymentEventTracker
import com.zalvara.android.ui.payment.pptracking.PaymentPageType
import com.zalvara.android.ui.payment.thank_you.ThankYouActivity
import com.zalvara.android.ui.payment.utils.PaymentContants
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.sikhshaadi.android.R
import javax.inject.Inject

class PaytmPaymentVerificationActivity : AppCompatActivity() {

    lateinit var viewModel: PaymentVerificationViewModel


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This tracker comes from the InjectorHolder in the pptracking package, not the one used in
     * onCreate.
     */
    val tracker: PaymentEventTracker by lazy { com.zalvara.android.ui.payment.pptracking.InjectorHolder.injector.tracker }

    lateinit var map: Map<String, String>

    /**
     * Holds the intent's layerColorKey extra, which is passed on to ThankYouActivity under the
     * same key; only this class can set it.
     */
    var orderId : String? = null
        private set

    private fun observeViewModel() {
        viewModel.result.observe(this, Observer { state ->

            when (state) {
                is PaymentVerificationState.verifyOrderError -> {
                    FirebaseTracking.trackEvent(
                        FirebaseTracking.PAYTM.patym_failed_payment.name
                    )

                    showError(state.errorMessage)


                    closeScreen()
                }
                is PaymentVerificationState.verifyOrderSuccessCompleteTransaction -> {
                    FirebaseTracking.trackEvent(
                        FirebaseTracking.PAYTM.patym_successful_payment.name
                    )

                    val intent = Intent(this, ThankYouActivity::class.java)
                    intent.putExtra(PaymentContants.orderIdParam, state.orderId)
                    // The second extra is added only when the launching intent supplied a
                    // non-empty value.
                    if(!TextUtils.isEmpty(orderId)){
                        intent.putExtra(PaymentContants.layerColorKey,orderId)
                    }
                    startActivity(intent)
                    closeScreen()
                }
                is PaymentVerificationState.verifyOrderSuccessIncompleteTransaction -> {
                    FirebaseTracking.trackEvent(
                        FirebaseTracking.PAYTM.patym_successful_incomplete_payment.name
                    )

                    showError(state.errorMessage)
                    closeScreen()
                }
                is PaymentVerificationState.verifyOrderUndefinedError -> {
                    FirebaseTracking.trackEvent(
                        FirebaseTracking.PAYTM.patym_undefined_value.name
                    )

                    showError(state.errorMessage)
                    closeScreen()
                }
            }
        })
    }

    fun closeScreen() {
        finish()
    }

    /**
     * Each call also records a screen-time end event for the PAYTM gateway, including the
     * back-press message, where the screen stays open.
     */
    fun showError(errorMessage: String) {
        tracker.trackEvent(
            PaymentEvent.ScreenTimeTrackingEvents(
                PaymentPageType.PaymentGateway("PAYTM"),
                PPEventType.EventEnd
            )
        )
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * super is never called, so back never closes this screen; only a result state finishes it.
     */
    override fun onBackPressed() {

        showBackPressError()

    }

    fun showBackPressError() {

        val message = getString(R.string.back_press_error_paytm_verification)
        showError(message)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paytm_payment_verification)
        // Injection must happen before viewModelFactory is read below.
        InjectorHolder.getInjector().inject(this)

        val extras = intent
        orderId = extras.getStringExtra(PaymentContants.layerColorKey)

        val paymentDataObject =
            this.intent.getSerializableExtra(PaymentContants.paytmResponseBundleKey)
        // The launching intent must carry this extra as a serializable map; the cast fails if it
        // is missing.
        map = paymentDataObject as Map<String, String>

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(PaymentVerificationViewModelImpl::class.java)

        // This is null on a fresh start, so the request is sent only then and is not repeated
        // after a configuration change.
        if (lastNonConfigurationInstance == null) {
            viewModel.startVerification(map)
        }

        observeViewModel()
    }
}
