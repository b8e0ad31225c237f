package com.zalvara.android.ui.payment.pp2_modes.upi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.R.id as ZalvaraRId
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.custom.CustomDimProgressTextDialog
import com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.data.model.DownTimeMOP
import com.zalvara.android.ui.payment.pp2_modes.downtimeaware.ui.WarningTextView
import com.zalvara.android.ui.payment.pp2_modes.dortarix.PaymentSubmitter
import com.zalvara.android.ui.payment.pptracking.InjectorHolder
import com.zalvara.android.ui.payment.utils.PaymentContants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.handlers.IInflateLayouts
import com.zalvara.android.utils.handlers.IInflateUPILayouts
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.sikhshaadi.android.R

class UpiPaymentHandler(
    private val context: Context,
    private val parentView: IInflateLayouts,
    private val mopid: String,
    private val mode: String,
    private val isBooster: Boolean,
    private val isZalvaraCare: Boolean,
    private val layerColor: String?,
    private val dortarixGateway: PaymentSubmitter,
    private val dortarixUpiExperiment: ExperimentBucket
) : IInflateUPILayouts, UpiView, View.OnClickListener {

    lateinit var preferenceUtil: PreferenceUtil
    lateinit var view: View
    lateinit var iListener: UpiPaymentListener
    private val tracker by lazy {
        InjectorHolder.injector.tracker
    }

    private fun hideKeyboard() {
        val view = (context as Activity).currentFocus ?: View(context)
        // Falls back to a fresh View when nothing has focus, whose null window token makes the
        // hide request do nothing.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun setupListeners() {
        // Created here, so hideLoading and onClick must not run before addLayout has called this
        // method.
        progressDialogDim = CustomDimProgressTextDialog(
            context,
            context.getString(R.string.process_payment)
        )
        view.findViewById<RelativeLayout>(ZalvaraRId.rl_upi_vpa).setOnClickListener(this)
        view.findViewById<CardView>(ZalvaraRId.cardView_upi_intent_flow).setOnClickListener(this)
        view.findViewById<Button>(ZalvaraRId.btn_next).setOnClickListener(this)
        // Cancelling the dim dialog only shows a toast; the payment request itself is not stopped.
        progressDialogDim.setCancelable(true)
        progressDialogDim.setOnCancelListener {
            Toast.makeText(context, context.getString(R.string.payment_transcation_cancelled), Toast.LENGTH_SHORT).show()
        }
    }

    override fun showLoading() {
        view.findViewById<Button>(ZalvaraRId.btn_next).isEnabled = false
        view.findViewById<Button>(ZalvaraRId.btn_next).isClickable = false
        view.findViewById<Button>(ZalvaraRId.btn_next).visibility = View.GONE
        view.findViewById<ProgressBar>(ZalvaraRId.pb_button).visibility = View.VISIBLE
        view.findViewById<TextInputLayout>(ZalvaraRId.tl_vpa).error = null
    }

    override fun addLayout(viewGroup: ViewGroup) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching, then added at index 0 so the UPI block sits above earlier
        // children.
        view = inflater.inflate(R.layout.layout_upi_mode_latest, viewGroup, false)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        viewGroup.addView(view, 0)
        preferenceUtil = PreferenceUtil.getInstance(context)
        // iListener exists only after addLayout, so clicks before inflation would hit an
        // uninitialised property.
        iListener = UpiPaymentPresenter2(preferenceUtil, this, dortarixUpiExperiment)
        setupListeners()
    }

    override fun openPaymentModes(paymentResponse: PaymentResponse) {
        (context as PaymentModesActivity).apply {
            showUpiAppsSheet(paymentResponse.data.orderId, paymentResponse.data.formData)
        }
    }

    override fun hideLoading() {
        view.findViewById<ProgressBar>(ZalvaraRId.pb_button).visibility = View.GONE
        view.findViewById<Button>(ZalvaraRId.btn_next).isEnabled = true
        view.findViewById<Button>(ZalvaraRId.btn_next).isClickable = true
        view.findViewById<Button>(ZalvaraRId.btn_next).visibility = View.VISIBLE
        progressDialogDim.dismiss()
    }

    override fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showVpaError() {
        view.findViewById<TextInputLayout>(ZalvaraRId.tl_vpa).error = context.getString(R.string.txt_enter_valid_upi_addr)
    }

    override fun launchCompletePayment(paymentResponse: PaymentResponse, vpaAddress: String) {
        // Bucket B hands the VPA to the Dortarix submitter; every other bucket opens the separate
        // complete-payment screen.
        if (dortarixUpiExperiment == ExperimentBucket.B) {
            (context as PaymentModesActivity).apply {
                supportActionBar?.hide()
            }
            dortarixGateway.submitVpa(paymentResponse, vpaAddress)
        } else {
            val intent = Bundle().also {
                it.putString(PaymentContants.orderIdParam, paymentResponse.data.orderId)
                // The layer colour is passed on only when one was given, so the next screen can
                // keep its own default.
                if (layerColor != null) {
                    it.putString(PaymentContants.layerColorKey, layerColor)
                }
            }.let { Intent(context, UpiCompletePaymentActivity::class.java).putExtras(it) }
            context.startActivity(intent)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Tapping the intent card starts the flow named startUpiVpaPayment, which takes no
            // address.
            R.id.cardView_upi_intent_flow -> {
                FirebaseTracking.trackEvent(FirebaseTracking.UPI.upi_intent_clicked.name)
                progressDialogDim.show()
                iListener.startUpiVpaPayment(mopid, mode, isBooster, isZalvaraCare)
            }
            R.id.btn_next -> {
                hideKeyboard()
                // The address must contain exactly one '@' and be non-blank after trimming, e.g.
                // "name@bank" passes, "name" and "a@b@c" fail.
                if (view.findViewById<TextInputEditText>(ZalvaraRId.et_vpa).text.toString().count { it == '@' } == 1 &&
                    !TextUtils.isEmpty(view.findViewById<TextInputEditText>(ZalvaraRId.et_vpa).text.toString().trim { it <= ' ' })
                ) {
                    // The untrimmed text is sent, so surrounding spaces reach the payment call.
                    iListener.startUpiIntentPayment(view.findViewById<TextInputEditText>(ZalvaraRId.et_vpa).text.toString(), mopid, mode, isBooster, isZalvaraCare)
                    FirebaseTracking.trackEvent(FirebaseTracking.UPI.upi_vpa_clicked.name)
                } else {
                    view.findViewById<TextInputLayout>(ZalvaraRId.tl_vpa).error = context.getString(R.string.txt_enter_valid_upi_addr)
                }
            }
        }
    }

    fun getContext(): Context {
        return context
    }
    private lateinit var progressDialogDim : CustomDimProgressTextDialog

    override fun showDownTimeWarning(modeOfPayment: DownTimeMOP) {
        // Warnings can arrive before addLayout; they are skipped until the view exists.
        if (::view.isInitialized) {
            view.findViewById<WarningTextView>(ZalvaraRId.tv_mop_warning)?.setWarningText(modeOfPayment.text)
        }
    }

    fun release() {

    }

    fun setTotalAmount(total: Spannable) {
        // Requires addLayout to have run, since view is lateinit.
        view.findViewById<TextView>(ZalvaraRId.txt_payable_amnt).text = total
    }

}
