/*
 * Builds the Paytm payment section inside a host BaseActivity and drives its payment flow.
 * attachTo inflates the layout, runs injection, gets the activity-scoped view model and starts
 * observing it. It must run before any method that reads view, viewModel or preferenceUtil, which
 * are lateinit. A click on Continue builds the place-order form map and passes it to the view
 * model. The observed states toggle the loader, show error toasts, or hand the params to
 * PaytmCallbackHandler with this class as the callback, and a returned response bundle is
 * converted and sent to the verification activity.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalvara.android.R.id
import com.zalvara.android.data.network.soa_api.placeorder.PlaceOrderApi
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.base.BaseActivity
import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.data.model.DownTimeMOP
import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.ui.WarningTextView
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationActivity
import com.zalvara.android.ui.payment.pptracking.PPEventType
import com.zalvara.android.ui.payment.pptracking.PaymentEvent
import com.zalvara.android.ui.payment.pptracking.PaymentEventTracker
import com.zalvara.android.ui.payment.pptracking.PaymentPageType
import com.zalvara.android.ui.payment.utils.PaymentContants
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.handlers.IInflateLayouts
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.sikhshaadi.android.R

class PaytmModeView(
    val context: Context,
    val parentView: IInflateLayouts,
    private val mopid: String,
    private val mode: String,
    private val isBooster: Boolean,
    private val isZalvaraCare: Boolean,
    private val layerColor: String?
) : View.OnClickListener, PaytmCallback {
    /**
     * Set by injection in attachTo; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: PaytmViewModel
    lateinit var view: View
    lateinit var preferenceUtil: PreferenceUtil;

    /**
     * Resolved on first use from the payment-tracking InjectorHolder, which is a different holder
     * from the one used in attachTo.
     */
    val tracker: PaymentEventTracker by lazy {
        com.zalvara.android.ui.payment.pptracking.InjectorHolder.injector.tracker
    }


    private fun observeViewModel() {
        // The observer is tied to the host activity's lifecycle, so context must be a BaseActivity
        // or this cast throws ClassCastException.
        viewModel.getPaymentStates()?.observe(context as BaseActivity, object : Observer<PaytmDelegateState> {
            override fun onChanged(state: PaytmDelegateState?) {
                when {
                    state is PaytmDelegateState.PlacingOrderUndefinedError -> {
                        showToast(state.errorMessage)
                    }
                    state is PaytmDelegateState.PlacingOrderError -> {
                        showToast(state.errorMessage)
                    }
                    state is PaytmDelegateState.PlacingOrderLoading -> {
                        setLoading(state.loading)
                    }
                    state is PaytmDelegateState.PlacingOrderSuccess -> {
                    }
                    state is PaytmDelegateState.InitiatePaytmSdk -> {
                        // Passes the payment params to PaytmCallbackHandler with this view as its
                        // PaytmCallback, so the outcome returns through onPaytmResponse,
                        // onPaymentError or onPaymentFailed.
                        PaytmCallbackHandler(context, state.paymentParams, this@PaytmModeView)
                    }
                }
            }
        })
    }


    override fun onPaytmResponse(paytmResponse: Bundle?) {
        // A null bundle is ignored: no verification screen opens and the loading state is left as
        // it is.
        if (paytmResponse != null) {
            openVerification(paytmResponse)
        }
    }

    override fun onPaymentError(error: String?) {
        // Closes the gateway screen-time measurement opened by the EventStart in startPayment.
        tracker.trackEvent(PaymentEvent.ScreenTimeTrackingEvents(PaymentPageType.PaymentGateway("PAYTM"), PPEventType.EventEnd))

        // A null error is treated as a user cancellation and shows the cancelled message instead.
        if (error != null) {
            showToast(error)
        }else {
            showToast(context.getString(R.string.paytm_transaction_cancelled_msg))
        }
    }

    override fun onPaymentFailed() {
        // Brings the Continue button back so the user can retry.
        setLoading(false)
        showToast(context.getString(R.string.something_went_wrong_error))
    }

    fun attachTo(viewGroup: ViewGroup) {
        // The layout is inflated with a null root, so the XML root's layout attributes are
        // dropped; the params on the next line set full width and wrap-content height instead.
        view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.layout_paytm_mode,
            null
        )

        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Index 0 places this section before the container's existing children.
        viewGroup.addView(view, 0)


        // Fills viewModelFactory, so it must come before the ViewModelProviders call that uses the
        // factory.
        InjectorHolder.getInjector().inject(this);

        bindContinueButton()
        preferenceUtil = PreferenceUtil.getInstance(context)

        // Scoped to the host activity, so every request for PaymentViewModel from this factory in
        // the same activity shares one instance; the result is stored as PaytmViewModel, so
        // PaymentViewModel must implement it.
        viewModel = ViewModelProviders
            .of(
                (context as BaseActivity),
                viewModelFactory
            ).get(PaymentViewModel::class.java)

        // Observing comes last, so view and viewModel are both set before any state can arrive.
        observeViewModel()

    }


    fun bindContinueButton() {
        view.findViewById<Button>(id.btnContinue).setOnClickListener(this)
    }

    fun startPayment() {
        // The cart id comes from shared preferences under PaymentContants.cartIdKey.
        val cartId = preferenceUtil.getPreference(PaymentContants.cartIdKey)
        val map: HashMap<String, String> = HashMap()
        // A content-type entry is mixed in with the form fields, and all of them go to
        // startPayment as one string map.
        map[PlaceOrderApi.CONTENT_TYPE] = "application/x-www-form-urlencoded"
        map[PlaceOrderApi.CART_ID] = cartId
        map[PlaceOrderApi.MOP_ID] = mopid
        map[PlaceOrderApi.MODE] = mode
        map[PlaceOrderApi.OS] = AppConstants.OS
        map[PlaceOrderApi.PLATFORM] = "android"
        map[PlaceOrderApi.APPVER] = "9.1.2"
        // The booleans are sent as the strings "true" or "false".
        map[PlaceOrderApi.PROFILE_BOOSTER] = "${isBooster}"
        map[PlaceOrderApi.ZALVARA_CARE] = "${isZalvaraCare}"
        map[PlaceOrderApi.ERROR_URL] = "http://native_app_fake_url/cancel"

        // Starts the gateway screen-time timer, which onPaymentError ends.
        tracker.trackEvent(PaymentEvent.ScreenTimeTrackingEvents(PaymentPageType.PaymentGateway("PAYTM"), PPEventType.EventStart))

        viewModel.startPayment(map)
    }


    fun setLoading(loading: Boolean) {
        val btnContinue = view.findViewById<Button>(id.btnContinue)
        // The button and the loader swap visibility, so exactly one of them is shown; calling this
        // before attachTo throws because view is lateinit.
        btnContinue.visibility = if (loading) View.GONE else View.VISIBLE

        val pbLoader = view.findViewById<ProgressBar>(id.pbLoader)
        pbLoader.visibility = if (loading) View.VISIBLE else View.GONE
    }


    fun openVerification(paytmResponse: Bundle) {
        // The view model turns the Paytm response into a String map, which goes to
        // PaytmPaymentVerificationActivity as a Serializable extra together with the layer colour,
        // which may be null.
        val extras = viewModel.toVerificationParams(paytmResponse)
        val intent = Intent(context, PaytmPaymentVerificationActivity::class.java)
        intent.putExtra(PaymentContants.layerColorKey, layerColor)
        intent.putExtra(PaymentContants.paytmResponseBundleKey, extras)
        context.startActivity(intent)
    }

    fun showDownTimeWarning(modeOfPayment: DownTimeMOP) {
        // The warning can arrive before the layout has been attached
        if (::view.isInitialized) {
            val warningView = view.findViewById<WarningTextView>(id.tv_mop)

            // findViewById returns null when the layout has no tv_mop, and then no warning is
            // shown.
            warningView?.run {
                warningView.setWarningText(modeOfPayment.text)
            }
        }
    }

    fun setTotalPayable(amount: Spannable) {
        // Unlike showDownTimeWarning, this has no initialization check, so attachTo must have run
        // first.
        val totalPayable = view.findViewById<TextView>(id.tvTotalPayablePaytm)
        totalPayable.text = amount
    }

    fun showToast(errorMessage: String?) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
    }


    override fun onClick(v: View?) {
        // Only btnContinue is handled, and any other click is ignored.
        when (v?.id) {
            R.id.btnContinue -> {
                FirebaseTracking.trackEvent(FirebaseTracking.PAYTM.patym_clicked_to_pay.name)
                startPayment()
            }
        }
    }
}
