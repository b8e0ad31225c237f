/*
 * Collects and checks EMI card details, places the order, then passes the order response and the
 * typed card fields to the payment UI held by graph. onCreate reads the chosen bank, plan and cart
 * from the intent and renders the price summary from them. Confirm runs four validators that share
 * the formValid flag; a passing form becomes a form-parameter map for viewModel.placeOrder. The
 * view model's state LiveData drives the progress dialog and, on success, startPaymentSdk. Results
 * from either the activity result or the JS listener pass through handleDortaRixResult, which
 * routes on the returned url.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.zalvara.android.R as ZalvaraR
import com.zalvara.android.databinding.CardDetailsBinding
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.network.soa_api.placeorder.PlaceOrderApi
import com.zalvara.android.data.payment.Banks
import com.zalvara.android.data.payment.DortaRixResponseDataModel
import com.zalvara.android.data.payment.ShowBankModel
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.custom.CustomDimProgressDialog
import com.zalvara.android.ui.payment.pp2_modes.CardDetailsModel
import com.zalvara.android.ui.payment.pp2_modes.ExperimentBucketProvider
import com.zalvara.android.ui.payment.pp2_modes.graph.DortarixContext
import com.zalvara.android.ui.payment.pp2_modes.graph.createGraphForActivity
import com.zalvara.android.ui.payment.pp2_modes.emi.extensions.setViewVisibility
import com.zalvara.android.ui.payment.pp2_modes.dortarix.PaymentJsListener
import com.zalvara.android.ui.payment.thank_you.ThankYouActivity
import com.zalvara.android.ui.payment.utils.PaymentContants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tooltip.ToolTip
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.constants.PaymentConstant
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.sikhshaadi.android.R

import java.util.Calendar
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Screen where the user enters card details for an EMI payment. It validates the form, places the
 * order through PlaceOrderViewModel, then hands the order and card data to the payment UI from the
 * Dortarix graph. Results come back either through onActivityResult (request code 10) or through the
 * PaymentJsListener callbacks.
 */
class CardDetailsActivity : AppCompatActivity(), View.OnClickListener,
    ExperimentBucketProvider {


    /**
     * Root of activity_card_details; most card inputs are looked up inside ccLayout by id on each
     * use instead of being cached in fields.
     */
    lateinit var binding: com.zalvara.android.databinding.CardDetailsBinding
    /**
     * Not assigned in this class; getExperimentBucket reads it, so reading it before it is set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dortarixAutoOtpExperiment: ExperimentBucket
    /**
     * Built at the end of onCreate; onBackPressed, startPaymentSdk and onDestroy all read
     * paymentUi from it.
     */
    private lateinit var graph: DortarixContext


    lateinit var viewModel: PlaceOrderViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var preferenceUtil: PreferenceUtil
    lateinit var cartDetails: CartDetails
    private var progressDialog: CustomDimProgressDialog? = null

    private var zalvaraCareEnabled = false
    private var boosterEnabled = false
    lateinit var mode: String
    lateinit var mopid: String
    lateinit var currencyToShow: String


    /**
     * Declared nullable, but readIntentExtras casts the extra with a non-null cast, so after
     * onCreate this is set or onCreate has already thrown.
     */
    private var selectedBank: Banks? = null

    private var showBankModel: ShowBankModel? = null

    /**
     * Kept as text and converted with toInt only when the price row is drawn.
     */
    private var zalvaraCareAmount: String? = null

    private var boosterAmount: String? = null

    /**
     * Shared by the four validators: onClick resets it to true, and any validator that fails sets
     * it to false; none sets it back to true.
     */
    private var formValid = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_details)
        // viewModelFactory is not assigned in this class, so injection has to run before
        // ViewModelProvider uses it on the next lines.
        InjectorHolder.injector.inject(this)

        preferenceUtil = PreferenceUtil.getInstance(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[PlaceOrderViewModel::class.java]


        // Order matters: setupClickListeners creates progressDialog, readIntentExtras fills
        // cartDetails, showBankModel and currencyToShow before showPriceDetails reads them, and
        // viewModel must exist before observeViewModel and setupYearSpinner.
        setupClickListeners()
        setupActionBar()
        readIntentExtras()
        showIpAddress()
        observeViewModel()
        showPriceDetails()

        setupYearSpinner()

        setupMonthSpinner()

        setupCardNumberWatcher()

        // Created last, so any path that touches graph before this line would throw on the
        // uninitialized lateinit.
        graph = createGraphForActivity(
            activity = this
        )


    }


    private fun setupCardNumberWatcher() {
        binding.ccLayout.findViewById<TextInputEditText>(ZalvaraR.id.card_number)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(edt: Editable) {
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                // Runs on every keystroke: the Amex check updates the error as soon as the length
                // is valid, and the end icon follows the detected card type.
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    validateCardSupport(charSequence)
                    val cType = ZalvaraUtils.getCardType(charSequence.toString(), "cc", false)
                    showCardIcon(cType)

                }
            })
    }

    override fun getExperimentBucket(): ExperimentBucket {
        return dortarixAutoOtpExperiment
    }

    private fun readIntentExtras() {
        val intent = intent

        // A missing or mistyped extra makes these casts throw, ending onCreate.
        selectedBank = intent.getSerializableExtra("selectedBankModel") as Banks
        showBankModel = intent.getSerializableExtra("showBankModel") as ShowBankModel
        mopid = intent.getStringExtra("mopid") as String
        mode = intent.getStringExtra("mode") as String
        zalvaraCareEnabled = intent.getBooleanExtra("isZalvaraCare", false)
        boosterEnabled = intent.getBooleanExtra("isBooster", false)
        cartDetails = intent.getSerializableExtra("cartDetails") as CartDetails
        val totalPayableAmount = intent.getStringExtra("totalPayableAmount")

        boosterAmount = intent.getStringExtra("boosterAmount")

        zalvaraCareAmount = intent.getStringExtra("zalvaraCareAmount")

        // Prefix placed in front of every amount in the price summary.
        currencyToShow = ZalvaraUtils.getFormattedCurrency(cartDetails.display_currency)

    }

    /**
     * Parses the payment result JSON and uses only its url. A url containing the cancel path shows
     * the error query parameter as a toast; one containing the thank-you path opens
     * ThankYouActivity, passing the order id if there is one.
     */
    private fun handleDortaRixResult(response: String?) {
        try {
            val dortaRixResponseDataModel = Gson().fromJson(
                response,
                DortaRixResponseDataModel::class.java
            )
            val resultEndpoint = dortaRixResponseDataModel.url
            // A result without a url counts as a callback error and the user sees the cancelled
            // message; the progress dialog is not hidden on this path.
            if (resultEndpoint == null) {
                FirebaseTracking.trackEvent(FirebaseTracking.EMI.emi_dortarix_payment_callback_error.name)

                Toast.makeText(
                    this@CardDetailsActivity,
                    getString(R.string.payment_transcation_cancelled),
                    Toast.LENGTH_LONG
                ).show()

                return
            }

            // An empty url matches neither branch, so nothing is shown and the dialog stays as it
            // is.
            if (resultEndpoint.isNotEmpty()) {
                val data = Uri.parse(resultEndpoint)
                hideProgress()
                // The cancel check comes first, so a url containing both paths is handled as a
                // cancel.
                if (resultEndpoint.contains(PaymentContants.cancelUrl)) {
                    FirebaseTracking.trackEvent(FirebaseTracking.EMI.emi_dortarix_payment_cancel.name)

                    val err = data.getQueryParameter(PaymentContants.errorKey)
                    if (err != null) {
                        try {
                            Toast.makeText(this, err, Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (resultEndpoint.contains(PaymentContants.thankYouUrl)) {
                    FirebaseTracking.trackEvent(FirebaseTracking.EMI.emi_dortarix_payment_success.name)

                    //success
                    val intent =
                        Intent(this, ThankYouActivity::class.java)
                    // The order id is optional; ThankYouActivity is started either way and gets
                    // the extra only when the id is non-empty.
                    val orderId =
                        data.getQueryParameter(PaymentContants.orderIdKey)
                    if (!TextUtils.isEmpty(orderId)) {
                        intent.putExtra(PaymentContants.orderIdParam, orderId)
                    }
                    this.startActivity(intent)
                }
            }
        } catch (e: JSONException) {
            FirebaseTracking.trackEvent(FirebaseTracking.EMI.emi_dortarix_payment_callback_error.name)
            e.printStackTrace()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 10 is handled; OK sends the payload to the result parser and CANCELED
        // shows the cancelled message.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                FirebaseTracking.trackEvent(FirebaseTracking.EMI.emi_dortarix_payment_page_ok.name)

                val payload = data?.getStringExtra("payload")
                handleDortaRixResult(data?.getStringExtra("payload"))

            } else if (resultCode == Activity.RESULT_CANCELED) {
                FirebaseTracking.trackEvent(FirebaseTracking.EMI.emi_dortarix_payment_page_cancelled.name)

                val payload = data?.getStringExtra("payload")
                handlePaymentCancelled(data?.getStringExtra("payload"))

            }
        }
    }

    fun hideProgress() {
        // Does nothing when the dialog was never created or is not showing.
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }


    override fun onBackPressed() {
        // While the payment UI reports a payment in progress, back is ignored; otherwise the
        // caller gets backTo = emiPlans.
        if (!graph.paymentUi.isPaymentInProgress())
            finishWithResult("emiPlans")
    }

    private fun showIpAddress() {
        val preferenceUtil = PreferenceUtil.getInstance(this)
        // The stored ipAddress value is appended after footer_text and followed by a closing bold
        // tag, and the whole string is parsed as HTML.
        val footerText = getString(R.string.footer_text) + preferenceUtil.getPreference("ipAddress") + "</b>"
        binding.clMatchGuaranteeAndSecurity.findViewById<TextView>(ZalvaraR.id.tvIp).text =
            Html.fromHtml(footerText)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow follows the same rule as the back button.
                onBackPressed()
                true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }
    }


    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.btnConfirmPayment -> {
                FirebaseTracking.trackEvent(FirebaseTracking.EMI.emi_card_details_confirmed.name)

                // Must be reset before the validators run. All four run with no early exit, so
                // every invalid field shows its error at once.
                formValid = true
                validateCardNumber()
                validateCardName()
                validateExpiry()
                validateCvv()

                // Only a fully valid form shows progress and places the order; the result arrives
                // through the state observer, not as a return value.
                if (formValid) {
                    showProgress()
                    val cartId = preferenceUtil.getPreference(PaymentContants.cartIdKey)
                    val map = HashMap<String, String>()
                    // The order request is sent as form parameters. ERROR_URL contains the cancel
                    // path that handleDortaRixResult looks for in the result url.
                    map[PlaceOrderApi.CONTENT_TYPE] = "application/x-www-form-urlencoded"
                    map[PlaceOrderApi.CART_ID] = cartId
                    map[PlaceOrderApi.MOP_ID] = mopid
                    map[PlaceOrderApi.MODE] = mode
                    map[PlaceOrderApi.OS] = AppConstants.OS
                    map[PlaceOrderApi.PLATFORM] = "android"
                    map[PlaceOrderApi.APPVER] = "9.1.2"
                    map[PlaceOrderApi.PROFILE_BOOSTER] = "$boosterEnabled"
                    map[PlaceOrderApi.ZALVARA_CARE] = "$zalvaraCareEnabled"
                    map[PlaceOrderApi.ERROR_URL] = "http://native_app_fake_url/cancel"
                    // The !! operators hold here because readIntentExtras casts both extras to
                    // non-null types.
                    map[PlaceOrderApi.EMI_BANK] = selectedBank!!.bank_name
                    map[PlaceOrderApi.EMI_TENURE] = "${showBankModel!!.tenure}"
                    map[PlaceOrderApi.EMI_INTEREST_RATE] = "${showBankModel!!.interestRate}"
                    map[PlaceOrderApi.VENDOR_SDK_VERSION] = "2.0.0-7"
                    viewModel.placeOrder(map)
                }


            }

            R.id.card_number -> {
                // Posting defers the scroll until the view has been laid out, so top reflects the
                // current position.
                binding.scrollView.post {
                    binding.scrollView.scrollTo(
                        0,
                        binding.ccLayout.findViewById<TextInputEditText>(ZalvaraR.id.edit_text).top
                    )
                }
            }

            R.id.tvChangePaymentMethod -> {
                // Returns to the caller with backTo = paymentMethodsCollapsed instead of emiPlans.
                finishWithResult("paymentMethodsCollapsed")
            }

            R.id.img_tltp_zalvara_cares -> {
                // Shows the Zalvara Care tooltip anchored to the tapped icon, dismissed by a touch
                // outside it, with 70 side margins.
                ToolTip(this).setLayoutResourceId(R.layout.layout_tooltip_zalvara_cares)
                    .setGravity(Gravity.NO_GRAVITY)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            `in`.dortarix.hypersdk.R.color.colorTextPrimary
                        )
                    )
                    .setLocationByAttachedView(v!!).setTouchOutsideDismiss(
                        true,
                        v
                    ).setMatchParent(false).setMarginLeftAndRight(70, 70)
                    .setStatusBarColorTransparent().show()

            }


        }
    }

    /**
     * Always reports RESULT_OK; the caller tells the exits apart by the backTo extra.
     */
    private fun finishWithResult(resultData: String) {
        val resultIntent = Intent()
        resultIntent.putExtra("backTo", resultData)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()

    }

    private fun validateExpiry() {

        val selectedMonthPos =
            binding.ccLayout.findViewById<Spinner>(ZalvaraR.id.spnr_month).selectedItemPosition
        // Month position 0 always fails. On failure both month and year underlines turn to the
        // error color, although only the month position is checked.
        if (selectedMonthPos == 0 || (selectedMonthPos == 1 && selectedMonthPos <= Calendar.getInstance()
                .get(
                    Calendar.MONTH
                ))
        ) {

            binding.ccLayout.findViewById<TextView>(ZalvaraR.id.tv_expdate_error).visibility = View.VISIBLE

            binding.ccLayout.findViewById<View>(ZalvaraR.id.view_month).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.nav_circular_notify_pending
                )
            )
            binding.ccLayout.findViewById<View>(ZalvaraR.id.view_year).setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.nav_circular_notify_pending
                )
            )

            formValid = false
        } else {
            binding.ccLayout.findViewById<TextView>(ZalvaraR.id.tv_expdate_error).visibility = View.GONE

            binding.ccLayout.findViewById<View>(ZalvaraR.id.view_month).setBackgroundColor(
                ContextCompat.getColor(this, R.color.spinner_underline)
            )
            binding.ccLayout.findViewById<View>(ZalvaraR.id.view_year).setBackgroundColor(
                ContextCompat.getColor(this, R.color.spinner_underline)
            )
        }


    }

    /**
     * Checks length only: at least three characters after trimming, with no upper limit. For
     * example " 12 " fails and "123" passes.
     */
    private fun validateCvv() {
        val cvvField = binding.ccLayout.findViewById<TextInputEditText>(ZalvaraR.id.txt_cvv)
        if (cvvField.text.isNullOrEmpty() || cvvField.text.toString().trim().length < 3) {
            setCvvError(true, "Invalid CVV")
            formValid = false
        } else {
            setCvvError(false, null)
        }
    }

    fun setupMonthSpinner() {
        // validateExpiry reads the position in this array, not the month text; buildCardDetails
        // sends the selected text.
        val monthNumArray = resources.getStringArray(R.array.months_payment2)
        val spinnerArrayAdapter =
            ArrayAdapter(this, R.layout.spinner_item_monthyr, monthNumArray)
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.ccLayout.findViewById<Spinner>(ZalvaraR.id.spnr_month).adapter = spinnerArrayAdapter
    }


    fun setupYearSpinner() {
        // The years come from the view model and are sent as the selected text by
        // buildCardDetails.
        val yearList = viewModel.getEmiYears()
        val yearAdapter =
            ArrayAdapter(this, R.layout.spinner_item_monthyr, yearList)
        yearAdapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )
        binding.ccLayout.findViewById<Spinner>(ZalvaraR.id.spnr_year).adapter = yearAdapter
    }

    /**
     * Needs readIntentExtras to have run; each row reads cartDetails, showBankModel or the add-on
     * flags set there.
     */
    private fun showPriceDetails() {
        showSavings()
        showInterestPrice()
        showSelectedPlan()
        showSelectedPlanPrice()
        showTotalPrice()
        showProfileBooster()
        showZalvaraCare()

    }

    private fun showInterestPrice() {
        // "%,d" groups digits in the default locale, so an interest of 12345 shows as the currency
        // prefix followed by 12,345.
        binding.tvInterestPrice.text = "$currencyToShow${"%,d".format(showBankModel?.interest)}"

    }

    private fun showTotalPrice() {
        binding.tvTotalPrice.text = "$currencyToShow${"%,d".format(showBankModel?.totalEmi)}"
    }

    private fun showZalvaraCare() {
        binding.tvZalvaraCare.setViewVisibility(zalvaraCareEnabled)
        binding.tvZalvaraCarePrice.setViewVisibility(zalvaraCareEnabled)
        binding.imgTltpZalvaraCares.setViewVisibility(zalvaraCareEnabled)
        // The amount is parsed with toInt, so "1299" shows as 1,299; a decimal string such as
        // "1299.00" would not parse.
        if (zalvaraCareEnabled && zalvaraCareAmount != null) {
            binding.tvZalvaraCarePrice.text =
                "$currencyToShow${"%,d".format(zalvaraCareAmount?.toInt())}"
        }
    }


    private fun showProfileBooster() {
        binding.tvProfileBooster.setViewVisibility(boosterEnabled)
        binding.tvProfileBoosterPrice.setViewVisibility(boosterEnabled)
        if (boosterEnabled) {
            // Unlike Zalvara Care, there is no null check here. If boosterAmount is null, format
            // receives null for %d.
            binding.tvProfileBoosterPrice.text = "$currencyToShow${"%,d".format(boosterAmount?.toInt())}"
        }
    }

    private fun showSelectedPlan() {
        // For a product Gold with duration 6 this shows "Gold 6 (Months)".
        binding.tvSelectedPlan.text = "${cartDetails.product_name} ${cartDetails.duration} (Months)"
    }


    private fun showSelectedPlanPrice() {
        // The price goes through Double and is truncated by toInt, so "1499.99" shows as 1,499.
        val priceInDouble = cartDetails.price.toDouble()
        val fullPrice = priceInDouble.toInt()

        binding.tvSelectedPlanPrice.text = "$currencyToShow${"%,d".format(fullPrice)}"
    }

    fun setCardNumberError(isEnabled: Boolean, errorMessage: String?) {
        binding.ccLayout.findViewById<TextInputLayout>(ZalvaraR.id.card_number_layout).isErrorEnabled = isEnabled
        binding.ccLayout.findViewById<TextInputLayout>(ZalvaraR.id.card_number_layout).error = errorMessage
    }

    fun setNameError(isEnabled: Boolean, errorMessage: String?) {
        binding.ccLayout.findViewById<TextInputLayout>(ZalvaraR.id.text_input_layout).isErrorEnabled = isEnabled
        binding.ccLayout.findViewById<TextInputLayout>(ZalvaraR.id.text_input_layout).error = errorMessage
    }

    fun setCvvError(isEnabled: Boolean, errorMessage: String?) {
        binding.ccLayout.findViewById<TextInputLayout>(ZalvaraR.id.text_cvv_layout).isErrorEnabled = isEnabled
        binding.ccLayout.findViewById<TextInputLayout>(ZalvaraR.id.text_cvv_layout).error = errorMessage
    }

    private fun validateCardNumber() {
        val cardNumberField = binding.ccLayout.findViewById<TextInputEditText>(ZalvaraR.id.card_number)
        val number = cardNumberField.text.toString()
        // Empty text and all-zero input such as "0000" get the generic message, and the card brand
        // icon is removed.
        if (number.isEmpty() || number.matches("^[0]+$".toRegex())) {
            setCardNumberError(true, "Please enter a valid Card Number")
            formValid = false
            cardNumberField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            return
        } else if (viewModel.isAmexCard(number)) {
            setCardNumberError(true, getString(R.string.payment_card_not_supported))
            formValid = false
            return
        } else if ((!ZalvaraUtils.validateLuhn(number) || TextUtils.isEmpty(number))) {
            setCardNumberError(true, "Please enter a valid Card Number")
            formValid = false
            return
        }
        // Reached only when all checks above pass; clears any earlier error.
        setCardNumberError(false, null)
    }


    private fun validateCardName() {
        val nameField = binding.ccLayout.findViewById<TextInputEditText>(ZalvaraR.id.edit_text)
        val cardHolderName = nameField.text.toString()

        when {
            // A name made only of spaces counts as empty.
            cardHolderName.trim().isEmpty() -> {
                setNameError(true, "Please enter Name of the Card Holder")
                formValid = false
            }


            // The untrimmed text is passed here, so leading or trailing spaces reach
            // isValidUsername unchanged.
            !ZalvaraUtils.isValidUsername(nameField.text.toString()) -> {
                setNameError(true, "Please enter valid Name of the Card Holder")
                formValid = false
            }

            else -> {
                setNameError(false, null)
            }
        }
    }

    private fun validateCardSupport(charSequence: CharSequence) {
        // Until the number has a valid length the error is cleared, so typing removes an error
        // left by an earlier confirm.
        if (viewModel.isValidLength(charSequence.toString())) {
            if (viewModel.isAmexCard(charSequence.toString())) {
                setCardNumberError(true, getString(R.string.payment_card_not_supported))
            } else {
                setCardNumberError(false, null)
            }
        } else {
            setCardNumberError(false, null)
        }
    }


    private fun observeViewModel() {
        // The observer is tied to this activity's lifecycle. Loader shows the dialog, error hides
        // it and toasts the message, and any other state is ignored.
        viewModel.getStateLiveData().observe(this) { _state ->
            when (_state) {
                is PlaceOrderState.PlaceOrderLoader -> {
                    showProgress()
                }
                is PlaceOrderState.PlaceOrderSuccess -> {
                    hideProgress()


                    FirebaseTracking.trackEvent(FirebaseTracking.EMI.emi_place_order.name)
                    // A success state without a response body hides the dialog but never starts
                    // the payment.
                    _state.placeOrderResponse?.let {
                        startPaymentSdk(it)
                    }
                }

                is PlaceOrderState.PlaceOrderError -> {
                    hideProgress()
                    Toast.makeText(
                        this,
                        _state.errorMsg,
                        Toast.LENGTH_SHORT
                    ).show()
                }


                else -> {}
            }
        }
    }

    fun showProgress() {
        // progressDialog is created in setupClickListeners, which onCreate calls first, so it
        // exists by the time this runs.
        progressDialog?.show()
    }


    private fun startPaymentSdk(paymentResponse: PaymentResponse) {
        // The listener is set before startPayment so callbacks from this payment reach this
        // activity. Redirect and card-info events are ignored.
        graph.paymentUi.setPaymentJsListener(object : PaymentJsListener {
            override fun onRedirect(data: String) {
            }

            override fun onJsonReceived(data: String) {
                // The SDK JSON is expected to carry an otherInfo object. If it is missing,
                // JSONException is thrown here, outside the try in handleDortaRixResult.
                handleDortaRixResult(JSONObject(data).getJSONObject("otherInfo").toString())
            }

            override fun onCardInfo(data: String) {

            }

            override fun onUpiResponse(data: String) {
                // A UPI response is treated as a cancel whatever its content.
                handlePaymentCancelled(data)
            }
        })

        val paymentCode = selectedBank?.bank_code
        val emiTenure = showBankModel?.tenure?.toInt()

        // If the bank has no code or the plan has no tenure, the payment UI is not started and
        // nothing is shown to the user.
        if (paymentCode != null && emiTenure != null) {

            graph.paymentUi.startPayment(
                paymentResponse,
                buildCardDetails(),
                emiTenure,
                paymentCode
            )
        }
    }

    /**
     * Reads the fields when called, so it captures what the user typed when the order succeeded.
     * Argument order is number, holder name, month, year, CVV.
     */
    private fun buildCardDetails() = CardDetailsModel(
        binding.ccLayout.findViewById<TextInputEditText>(ZalvaraR.id.card_number).text.toString(),
        binding.ccLayout.findViewById<TextInputEditText>(ZalvaraR.id.edit_text).text.toString(),
        binding.ccLayout.findViewById<Spinner>(ZalvaraR.id.spnr_month).selectedItem.toString(),
        binding.ccLayout.findViewById<Spinner>(ZalvaraR.id.spnr_year).selectedItem.toString(),
        binding.ccLayout.findViewById<TextInputEditText>(ZalvaraR.id.txt_cvv).text.toString()
    )


    private fun showSavings() {
        // Only the first offer is shown. For example value 20 and discount "500.0" show "20%
        // Savings" and a minus sign before the currency prefix and 500.
        binding.tvSavings.setViewVisibility(cartDetails.offer_details.isNotEmpty())
        binding.tvSavingsAmount.setViewVisibility(cartDetails.offer_details.isNotEmpty())
        if (cartDetails.offer_details.isNotEmpty()) {
            binding.tvSavings.text = "${cartDetails.offer_details[0].value}%" + " Savings"
            binding.tvSavingsAmount.text =
                "- $currencyToShow${"%,d".format(cartDetails.offer_details[0].discount.toDouble().toInt())}"
        }
    }

    /**
     * The response is ignored; every cancel path shows the same message.
     */
    fun handlePaymentCancelled(response: String?) {
        hideProgress()
        Toast.makeText(
            this,
            getString(R.string.payment_transcation_cancelled),
            Toast.LENGTH_LONG
        ).show()
    }

    fun setupClickListeners() {
        binding.ccLayout.findViewById<Button>(ZalvaraR.id.btnConfirmPayment).setOnClickListener(this)
        binding.ccLayout.findViewById<TextInputEditText>(ZalvaraR.id.card_number).setOnClickListener(this)
        binding.ccLayout.findViewById<TextView>(ZalvaraR.id.tvChangePaymentMethod).setOnClickListener(this)

        binding.imgTltpZalvaraCares.setOnClickListener(this)

        // The dialog is cancelable, so the user can close it while the order request is still
        // running; hideProgress then sees it as not showing.
        progressDialog = CustomDimProgressDialog(this)
        progressDialog?.setCancelable(true)
    }

    fun showCardIcon(cType: PaymentConstant.CARD_TYPE) {

        val paymentLogoIcon = when (cType) {
            // Visa, Mastercard and Maestro get an icon; any other type maps to 0, which removes
            // the end icon.
            PaymentConstant.CARD_TYPE.visa -> {
                R.drawable.visa_svg_p2
            }
            PaymentConstant.CARD_TYPE.master -> {
                R.drawable.mastercard_svg_p2
            }
            PaymentConstant.CARD_TYPE.maestro -> {
                R.drawable.maestro_svg_p2
            }
            else -> 0
        }

        // The icon goes in the end slot of the card number field, where validateCardNumber also
        // clears it.
        binding.ccLayout.findViewById<TextInputEditText>(ZalvaraR.id.card_number).setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            paymentLogoIcon,
            0
        )


    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the payment UI held by graph when this activity is destroyed.
        graph.paymentUi.clear()
    }
}
