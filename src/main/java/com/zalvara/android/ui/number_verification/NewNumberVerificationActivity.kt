/*
 * Drives a phone-number verification screen: it shows the user's number, lets them edit it,
 * request or resend a four-character code and submit it, while an SMS receiver can fill in and
 * submit the code on its own. A view model does the requests and answers with state objects, which
 * onStateChanged turns into view changes, dialogs, result intents and navigation. Current and
 * pending copies of number, country code and country sit side by side, and an edit lives in the
 * pending copies until a success state copies them over. The integer regType read from the intent
 * selects the entry event, the result extras and many branches, and a non-null rogPage switches
 * verification to a flow that ends in callRog. Most exits set a result intent that carries regType
 * back to the caller.
 */
package com.zalvara.android.ui.number_verification

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.zalvara.android.R
import com.zalvara.android.data.network.ZalvaraNetworkManager
import com.zalvara.android.data.network.models.RequestGetSettingsData
import com.zalvara.android.data.network.models.privacyPhoneSetting.ListData
import com.zalvara.android.data.network.models.privacyPhoneSetting.PrivacyPhoneSettingsLayer
import com.zalvara.android.data.network.soa_api.preference.request.photo_privacy.BodyPhotoPrivacy
import com.zalvara.android.data.network.soa_api.preference.request.photo_privacy.Privacy
import com.zalvara.android.data.number_verification.RequestDataModel
import com.zalvara.android.data.number_verification.VerifyOtpRequestDataModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.databinding.NumberVerificationBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.experiment.ExperimentRepository
import com.zalvara.android.tracking.MalePaNumberVerifyGamificationEvent
import com.zalvara.android.tracking.trackers.framework.ScreenTrackable
import com.zalvara.android.ui.main.MainNavigator
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.rog.ROGStopPageActivity
import com.zalvara.android.ui.splitpage.SplitPageActivity
import com.zalvara.android.utils.CommonBroadcastForBatch
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tracking.FirebaseTracking
import java.util.HashMap
import javax.inject.Inject

/**
 * Every view wired in bindClickListeners reports to onClick, so a new clickable view needs both a
 * listener there and a branch in onClick.
 */
class NewNumberVerificationActivity : BaseActivity(), View.OnClickListener, ScreenTrackable {

    /**
     * Filled by the inject call in onCreate, which has to run before the view model is fetched
     * with this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Used only by trackEvent and trackGamificationEvent, and only while regType is 1006.
     */
    @Inject
    lateinit var malePaTracker: ExperimentRepository

    lateinit var binding: NumberVerificationBinding
    private lateinit var numberVerificationViewModel: NumberVerificationViewModel
    /**
     * Counts back presses on a stop page; a posted reset sets it back to 0 four seconds after the
     * first press, so only two presses inside that window leave the screen.
     */
    private var backPressCount = 0
    /**
     * Set only when the VERIFY_NUMBER_AS_STOP_PAGE state arrives and never cleared; while true,
     * onBackPressed demands a second press.
     */
    private var isStopPage = false
    /**
     * Holds 0 until initView reads the intent extra; the extra defaults to 2 when missing, and
     * trackEntryEvent logs that as first_time_reg_user.
     */
    private var regType: Int = 0
    /**
     * Assigned only in the USER_CLICKED_ON_NUMBER_SETTING branch, which is also the only place it
     * is read.
     */
    private lateinit var privacyPhoneSettingsLayerList: List<ListData>
    private var mobileNumber: String? = null
    /**
     * The number being edited; initPendingValues and requestNumberUpdate set it, and only the
     * update-success and send-success states copy it back into mobileNumber.
     */
    private var pendingMobileNumber: String? = null
    private var countryCode: String? = null
    private var pendingCountryCode: String? = null
    private var mobileCountry: String? = null
    private var pendingCountry: String? = null
    private var dialog: Dialog? = null
    /**
     * Read from the "rogPage" extra in initView and again in two state branches; when non-null, a
     * verified code goes through callRog instead of finishing with a result, and the home arrow is
     * hidden.
     */
    private var rogPage: String? = null
    /**
     * Last choice from the privacy dialog, null until one is picked; its JSON rides along in the
     * 1004 cancel results, where a null item becomes the text "null".
     */
    private var privacySettingItem: RequestGetSettingsData.PrivacySettingItem? = null
    /**
     * Options for the phone privacy dialog, parsed from JSON in loadPrivacySettings; while null,
     * the dialog cannot open and the number-setting state shows no selected label.
     */
    private var privacyPhoneSettingsLayer: PrivacyPhoneSettingsLayer? = null

    @Inject
    lateinit var numberVerificationDialogs: NumberVerificationDialogs

    /**
     * The running 30-second resend lock, kept so that typing a full code can cancel it early.
     */
    private var resendCountDownTimer: CountDownTimer? = null

    /**
     * Built while the activity is constructed, before binding exists; the callbacks touch views
     * only when an SMS event arrives, which is after onCreate has registered the receiver.
     */
    private val smsReceiver = SmsBroadcastReciever(
        createSmsSuccessCallback(),
        createSmsTimeoutCallback(),
        createSmsErrorCallback()
    )

    /**
     * Watches the code field; on a full four-character code it ends the resend lock early and
     * shifts the green emphasis to the verify button.
     */
    private val otpTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            // Fires only while the resend label contains the resend_otp text, case ignored, and
            // exactly four characters are in the field; three or five leave the countdown running.
            if (
                binding.btnResendOtp.text.contains(getString(R.string.resend_otp), ignoreCase = true)
                && editable.length == 4
            ) {
                updateResendButtonStyles()
                stopResendCountdown()
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * Order matters: the binding has to exist before views are touched, injection has to precede
     * the factory lookup, and the view model has to exist before initView reads the number from
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_number_verification_activity)
        InjectorHolder.getInjector().inject(this)
        loadPrivacySettings()
        numberVerificationViewModel = ViewModelProviders
            .of(this, viewModelFactory)
            .get(NumberVerificationViewModelImpl::class.java)

        // A null state is dropped; any other state goes to onStateChanged.
        numberVerificationViewModel.getState()
            .observe(this, Observer { it?.let { onStateChanged(it) } })
        initView()
    }

    private fun initView() {
        val extras = intent.extras
        // Stays null when the extra or the whole extras bundle is missing.
        rogPage = extras?.getString("rogPage")
        setupToolbar()
        setStatusBarColorForLollyPop(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        bindClickListeners()
        // These three run in this order: the number is read from the view model, written back as
        // text, then copied into the pending fields so an untouched edit dialog sees no change.
        loadMobileDetails()
        syncViewModel()
        initPendingValues()
        // Read after the number is loaded but before trackEntryEvent, because trackEvent forwards
        // to malePaTracker only when regType is already 1006.
        regType = intent.getIntExtra("number_verification_reg_type", 2)
        trackEntryEvent(regType)
        binding.llRoot.visibility = View.VISIBLE
        numberVerificationViewModel.init(regType)
        // The auto-reading row starts hidden, leaving resend and edit-number enabled until an OTP
        // send succeeds and starts the countdown.
        setAutoReadingVisible(false)
        startSmsRetriever()
    }

    /**
     * The intent's JSON wins over the stored copy; savePrivacySettings writes the stored copy, so
     * a choice made in the dialog reaches later launches that pass no extra.
     */
    private fun loadPrivacySettings() {
        if (intent.hasExtra("privacyPhoneSettingsLayer")) {
            privacyPhoneSettingsLayer = Gson().fromJson(
                intent.getStringExtra("privacyPhoneSettingsLayer"),
                PrivacyPhoneSettingsLayer::class.java
            )
        } else {
            val phoneDetailSettings = AppPreferenceHelper.getInstance(this).settingsInfo.phoneDetailSettings
            // A stored value that fails to parse is ignored and leaves the layer null.
            try {
                privacyPhoneSettingsLayer = Gson().fromJson(
                    phoneDetailSettings,
                    PrivacyPhoneSettingsLayer::class.java
                )
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Reads the current number parts from the view model; any of them may be null, which
     * syncViewModel turns into the text "null".
     */
    private fun loadMobileDetails() {
        countryCode = numberVerificationViewModel.getCountryCode()
        mobileNumber = numberVerificationViewModel.getMobileNumber()
        mobileCountry = numberVerificationViewModel.getMobileCountry()
    }

    /**
     * Visible means a countdown is running: edit-number stops taking clicks and resend is
     * disabled; hidden re-enables both.
     */
    private fun setAutoReadingVisible(isVisible: Boolean) {
        binding.llAutoReadingOtpAndResendtime.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvEditMobileNumber.isClickable = !isVisible
        binding.btnResendOtp.isEnabled = !isVisible
    }

    /**
     * Used when a full code is typed; cancelling stops further ticks and onFinish, and with no
     * timer yet this only hides the row.
     */
    private fun stopResendCountdown() {
        setAutoReadingVisible(false)
        resendCountDownTimer?.cancel()
    }

    /**
     * Used after successful verification outside a rogPage flow: it closes the dialog, returns
     * RESULT_OK with regType plus the launching intent's action and data, and finishes.
     */
    private fun finishWithResult() {
        if(dialog != null && !isFinishing) {
            dialog?.dismiss()
        }

        val data = Intent()
        data.putExtra("number_verification_reg_type", regType)
        if (this.intent != null) {
            data.action = this.intent.action
            data.data = this.intent.data
        }
        setResult(Activity.RESULT_OK, data)
        finish()
        // For 1001 the home flow starts 600 ms after finish, posted on a Handler bound to the
        // current thread's looper.
        if (regType == 1001) {
            Handler().postDelayed({
                openHomeScreen()
            }, 600)
        }
    }

    /**
     * The timeout and error callbacks only log an event; the code field keeps whatever the user
     * typed.
     */
    private fun createSmsErrorCallback(): () -> Unit  = {
        trackEvent("number_verification", FirebaseTracking.NUMBER_VERIFICATION_EVENTS.sms_receiver_error.name)
    }

    private fun createSmsTimeoutCallback(): () -> Unit = {
        trackEvent("number_verification", FirebaseTracking.NUMBER_VERIFICATION_EVENTS.sms_receiver_timeout.name)
    }

    /**
     * Read-modify-write of the stored settings: only the phone-detail JSON changes, and the rest
     * of the settings object is written back as read.
     */
    private fun savePrivacySettings(privacyPhoneSettingsLayer: PrivacyPhoneSettingsLayer?) {
        val appPreferenceHelper = AppPreferenceHelper.getInstance(this)
        val settingsInfoPreference = appPreferenceHelper.getSettingsInfo()
        settingsInfoPreference.setPhoneDetailSettings(Gson().toJson(privacyPhoneSettingsLayer))
        appPreferenceHelper.setSettingInfo(settingsInfoPreference)
    }

    /**
     * Sends the chosen privacy value to the server; the listener ignores every outcome, so the
     * label and stored settings are updated independently of the response, and only exceptions
     * from starting the call are printed.
     */
    private fun updatePhonePrivacy(privacyValue: String) {
        val privacy = Privacy()
        privacy.phone = privacyValue
        val body = BodyPhotoPrivacy(privacy)
        val preferenceUtil = PreferenceUtil.getInstance(applicationContext)
        try {
            val manager = ZalvaraNetworkManager(preferenceUtil, PhonePrivacyResponseListener())
            manager.updatePhonePrivacy(body)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showMobileNumber(mobileNumber: String) {
        binding.tvMobileNumber.text = mobileNumber
    }

    /**
     * Sets RESULT_CANCELED without finishing; onBackPressed calls it first, so even a press that
     * only shows the exit toast has already set the result.
     */
    private fun setCancelResult() {
        val data = Intent()
        data.putExtra("number_verification_reg_type", regType)
        if (regType == 1003) {
            data.putExtra("EXIT_APP", true)
        }
        else if (regType == 1004) {

            // For 1004 the caller gets code, space, number, e.g. code C and number N give "C N",
            // plus the privacy choice as JSON.
            data.putExtra("current_number", countryCode+" "+mobileNumber)
            data.putExtra("current_privacy", Gson().toJson(privacySettingItem))
        }
        if (this.intent != null) {
            data.action = this.intent.action
            data.data = this.intent.data
        }
        setResult(Activity.RESULT_CANCELED, data)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.includedLayout.toolbar)
        setActionBarState(
            hasBackArrow = true,
            heading = getString(R.string.myshaadi_os_event_verify_contact)
        )
    }

    /**
     * Puts the received code into the field, which also fires otpTextWatcher, then reads the field
     * back and submits it at once, with the logger number written as code, hyphen, number.
     */
    private fun createSmsSuccessCallback(): (String) -> Unit = {
        trackEvent("number_verification", FirebaseTracking.NUMBER_VERIFICATION_EVENTS.sms_receiver_success.name)
        binding.edtOtp.setText(it)

        val mOtpEditText = findViewById<View>(R.id.edtOtp) as AppCompatEditText
        val otpValue = mOtpEditText.text.toString()
        val requestModel = VerifyOtpRequestDataModel(
            otpValue,
            "${countryCode}-$mobileNumber",
            "verified"
        )
        numberVerificationViewModel.verifyOtp(requestModel)
    }

    private fun openHomeScreen() {
        val mainNavigator = MainNavigator(this)
        mainNavigator.openPartnerPreferencesRegFlow(this, false)
    }

    /**
     * Shows the success dialog; when it is cancelled, a rogPage flow opens the split page and
     * leaves this activity open, otherwise the screen finishes with RESULT_OK.
     */
    fun onVerificationSuccess() {
        trackEvent("number_verification", FirebaseTracking.NUMBER_VERIFICATION_EVENTS.verification_success.name)
        numberVerificationDialogs.showVerificationSuccessDialog(
            this,
            object : VerificationSuccessListener {
                override fun cancel() {
                    if (rogPage != null) {
                        val intent = Intent(this@NewNumberVerificationActivity, SplitPageActivity::class.java)
                        intent.putExtra("payment_reference", "number_verification")
                        startActivity(intent)
                    } else {
                        finishWithResult()
                    }
                }
            }
        )
    }

    private fun startResendCountdown() {
        // Show the auto-reading views and lock resend until the countdown finishes
        setAutoReadingVisible(true)
        // 30,000 ms in total with a tick each second; the label shows whole seconds by integer
        // division, so 12,400 ms left reads "12 secs".
        resendCountDownTimer = object : CountDownTimer(30_000, 1000) {
            override fun onFinish() {
                setAutoReadingVisible(false)
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.tvCounterAndResend.text = getString(
                    R.string.resend_otp_counter,
                    "${millisUntilFinished / 1000} secs"
                )
            }
        }.start()
    }

    /**
     * Registration uses the application context, and onStop unregisters through the same context;
     * onRestart registers it again.
     */
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        // These listeners only print a start failure or ignore success; the receiver below is
        // registered at once, without waiting for the task.
        task.addOnSuccessListener(SmsStartSuccessListener.successListener)
        task.addOnFailureListener(SmsStartFailureListener.failureListener)
        val intentFilter = IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        }

        applicationContext.registerReceiver(smsReceiver, intentFilter)
    }

    /**
     * A null heading keeps whatever title the action bar already has, which the stop-page branch
     * relies on.
     */
    private fun setActionBarState(hasBackArrow: Boolean, heading: String?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(hasBackArrow)
        supportActionBar?.setDisplayShowHomeEnabled(hasBackArrow)
        heading?.let { supportActionBar?.title = heading }
    }

    /**
     * Each regType from 1001 to 1006 maps to one entry event; any other value, including the
     * default 2, logs first_time_reg_user.
     */
    private fun trackEntryEvent(numberVerificationCaseType: Int) {
        when (numberVerificationCaseType) {
            1001 -> trackEvent("number_verification", FirebaseTracking.NUMBER_VERIFICATION_EVENTS.first_time_reg_user.name)
            1002 -> trackEvent("number_verification", FirebaseTracking.NUMBER_VERIFICATION_EVENTS.user_clicked_on_verify_page.name)
            1003 -> trackEvent("number_verification", FirebaseTracking.NUMBER_VERIFICATION_EVENTS.verify_number_as_stop_page.name)
            1004 -> trackEvent("number_verification", FirebaseTracking.NUMBER_VERIFICATION_EVENTS.user_clicked_on_number_setting.name)
            1005 -> trackEvent("number_verification", FirebaseTracking.NUMBER_VERIFICATION_EVENTS.hide_later_privacy.name)
            1006 -> trackEvent("number_verification", FirebaseTracking.NUMBER_VERIFICATION_EVENTS.phone_verification_gamification.name)
            else -> trackEvent("number_verification", FirebaseTracking.NUMBER_VERIFICATION_EVENTS.first_time_reg_user.name)
        }
    }

    /**
     * The sub-type goes under the "event_type" key while eventType names the event; 1006 sessions
     * also send the sub-type to malePaTracker.
     */
    private fun trackEvent(eventType: String, eventSubType: String) {
        val trackingBundle = Bundle().apply {
            putString("event_type", eventSubType)
        }
        FirebaseTracking.trackEvent(eventType, trackingBundle)
        if (regType == 1006) malePaTracker.trackNumberVerificationEvent(eventSubType)
    }

    private fun trackGamificationEvent(event: MalePaNumberVerifyGamificationEvent) {
        if (regType == 1006) malePaTracker.trackGamificationEvent(event.name)
    }

    /**
     * Starts the pending copy equal to the current one, so requestNumberUpdate sees no change
     * until the user enters a different number or code.
     */
    private fun initPendingValues() {
        pendingMobileNumber = mobileNumber
        pendingCountry = mobileCountry
        pendingCountryCode = countryCode
    }

    /**
     * Unlike setActionBarState, this leaves the title alone.
     */
    private fun setActionBarHomeEnabled(isEnabled: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(isEnabled)
        supportActionBar?.setDisplayShowHomeEnabled(isEnabled)
    }

    /**
     * Pushes the activity's current number parts into the view model as text; a null field arrives
     * as "null".
     */
    private fun syncViewModel() {
        numberVerificationViewModel.setMobileNumber(mobileNumber.toString())
        numberVerificationViewModel.setMobileCountry(mobileCountry.toString())
        numberVerificationViewModel.setCountryCode(countryCode.toString())
    }

    /**
     * Takes the dialog's raw country string and splits it with separateCountryAndCode into country
     * and code, both trimmed; a request goes out only when the number or the code differs from the
     * current one, so a new country with the same code and number sends nothing.
     */
    private fun requestNumberUpdate(newMobileNum: String, newCountryCode: String) {
        pendingMobileNumber = newMobileNum
        pendingCountryCode = newCountryCode
        val isoCountry = numberVerificationViewModel.separateCountryAndCode(newCountryCode)
        pendingCountry = isoCountry.country.trim()
        pendingCountryCode = isoCountry.countryCode.trim()
        if (pendingMobileNumber != mobileNumber || pendingCountryCode != countryCode) {
            // An already verified number on the 1004 setting screen without rogPage goes straight
            // to sendOtp, and its SEND_OTP_SUCCESS state commits the pending values; every other
            // case updates the number first, and on success UPDATE_NUMBER_SUCCESS sends the code.
            if (rogPage == null && regType == 1004 && numberVerificationViewModel.getMobileVerified()) {
                val requestModel = RequestDataModel(pendingCountryCode, "", pendingMobileNumber, pendingCountry)
                numberVerificationViewModel.sendOtp(requestModel)
            } else {
                val requestData = RequestDataModel(
                    pendingCountryCode,
                    "",
                    pendingMobileNumber,
                    pendingCountry
                )
                numberVerificationViewModel.updateMobileNumber(requestData)
            }
        }
    }

    /**
     * Any view in this window works here, since only its window token is used.
     */
    private fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Forces the snackbar text white; it relies on the Material snackbar_text id being a TextView.
     */
    fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
        val snackBarView = snackbar.view
        val textView = snackBarView.findViewById<View>(R.id.snackbar_text) as TextView
        textView.setTextColor(Color.WHITE)
        snackbar.show()
    }

    /**
     * Fills the resend button green with white text and gives the verify button a white,
     * green-bordered look; the entry states use it.
     */
    fun updateVerifyButtonStyles() {
        binding.btnResendOtp.setBackgroundResource(R.drawable.bg_number_verification_buttons_background_green)
        binding.btnResendOtp.setTextColor(Color.WHITE)
        binding.btnVerify.setTextColor(ContextCompat.getColor(this, R.color.tetx_color_number_verification_screen_button_green))
        binding.btnVerify.setBackgroundResource(R.drawable.bg_number_verification_buttons_background_white_border_green)
    }

    /**
     * The reverse: verify filled green and resend outlined; applied after a code is sent and when
     * a full code is typed.
     */
    fun updateResendButtonStyles() {
        binding.btnVerify.setBackgroundResource(R.drawable.bg_number_verification_buttons_background_green)
        binding.btnVerify.setTextColor(Color.WHITE)
        binding.btnResendOtp.setTextColor(ContextCompat.getColor(this, R.color.tetx_color_number_verification_screen_button_green))
        binding.btnResendOtp.setBackgroundResource(R.drawable.bg_number_verification_buttons_background_white_border_green)
    }

    /**
     * Registers this activity for the six views handled in onClick and attaches otpTextWatcher to
     * the code field.
     */
    fun bindClickListeners() {
        binding.llRoot.setOnClickListener(this)
        binding.tvEditMobileNumber.setOnClickListener(this)
        binding.btnVerify.setOnClickListener(this)
        binding.btnResendOtp.setOnClickListener(this)
        binding.tvDoThisLater.setOnClickListener(this)
        binding.ivEditPrivacySetting.setOnClickListener(this)
        binding.edtOtp.addTextChangedListener(otpTextWatcher)
    }

    /**
     * Passes both current and pending values, so a dialog reopened mid-edit can show the pending
     * number.
     */
    fun showEditNumberDialog() {
        numberVerificationDialogs.showEditNumberDialog(
            this,
            this,
            mobileNumber,
            mobileCountry,
            countryCode,
            pendingMobileNumber,
            pendingCountry,
            pendingCountryCode,
            object : NumberVerificationDialogListener {
                // An update is requested only when both values are present; the keyboard is hidden
                // whether or not anything changed.
                override fun onNumberUpdated(phone: String?, countryCode: String?) {
                    if (phone != null && countryCode != null) {
                        requestNumberUpdate(phone, countryCode)
                    }
                    hideKeyboard(binding.ivNumberVerification)
                }

                override fun cancel() {
                    hideKeyboard(binding.ivNumberVerification)
                }
            }
        )
    }

    /**
     * Does nothing while the options layer is null.
     */
    fun showPrivacyDialog() {
        privacyPhoneSettingsLayer?.let {
            numberVerificationDialogs.showPrivacySettingDialog(
                this,
                this,
                it,
                object : PrivacySettingSelectionListener {
                    // Applies a choice in three places: the label, the server through
                    // updatePhonePrivacy, and the stored layer, where the entry whose id equals
                    // the chosen value becomes the selected one.
                    override fun onPrivacySettingSelected(item: RequestGetSettingsData.PrivacySettingItem) {
                        privacySettingItem = item
                        binding.tvSelectedStatus.text = privacySettingItem?.label

                        privacySettingItem?.let { privacyItem ->

                            val privacyValue = privacyItem.value
                            updatePhonePrivacy(privacyValue)
                            privacyPhoneSettingsLayer?.let {
                                it.list.forEachIndexed { index, listData ->
                                    if (listData.id == privacyItem.value) {
                                        // The matching entry is set true; every other entry is
                                        // cleared.
                                        it.list[index].isSelected = listData.id == privacyItem.value
                                    } else {
                                        it.list[index].isSelected = false
                                    }
                                }
                                // Persisting here lets a later launch without an intent extra
                                // start from this choice.
                                savePrivacySettings(it)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Each state first redraws the number from the current fields, then its branch changes views
     * and stateModel, and the tail binds stateModel to the layout and may hide the home arrow
     * again.
     */
    fun onStateChanged(stateModel: NumberVerificationState) {
        showMobileNumber("$countryCode $mobileNumber")
        when (stateModel.getType()) {
            StateModelType.FIRST_TIME_REG_USER -> {
                val extras = intent.extras
                rogPage = extras?.getString("rogPage")
                setActionBarState(hasBackArrow = false, heading = getString(R.string.myshaadi_os_event_verify_contact))
                binding.ivNumberVerification.setBackgroundResource(R.drawable.phoneverify_settings
                )
                // Do-this-later and skip are offered only outside a rogPage flow, and both the
                // state and the view model are told.
                stateModel.setShowDoThisLater(rogPage == null)
                stateModel.setSkipEnabled(rogPage == null)
                numberVerificationViewModel.setShowDoThisLater(rogPage == null)
                numberVerificationViewModel.setSkipEnabled(rogPage == null)
                updateVerifyButtonStyles()
            }

            StateModelType.HIDE_LATER_PRIVACY -> {
                setActionBarState(hasBackArrow = true, heading = getString(R.string.myshaadi_os_event_verify_contact))
                binding.ivNumberVerification.setBackgroundResource(R.drawable.verify_1
                )
                updateVerifyButtonStyles()
            }

            StateModelType.USER_CLICKED_ON_VERIFY_PAGE -> {
                setActionBarState(hasBackArrow = true, heading = getString(R.string.myshaadi_os_event_verify_contact))
                binding.ivNumberVerification.setBackgroundResource(R.drawable.phoneverify_settings
                )
                updateVerifyButtonStyles()
            }
            
            StateModelType.VERIFY_NUMBER_AS_STOP_PAGE -> {
                setActionBarState(hasBackArrow = false, heading = null)
                // Also hides the back arrow; with isStopPage set, back needs two presses.
                isStopPage = true
                binding.ivNumberVerification.setBackgroundResource(R.drawable.phoneverify_settings
                )
                updateVerifyButtonStyles()
            }

            StateModelType.NUMBER_VERIFY_GAMIFICATION -> {
                val extras = intent.extras
                rogPage = extras?.getString("rogPage")
                setActionBarState(hasBackArrow = true, heading = getString(R.string.myshaadi_os_event_verify_contact))
                binding.ivNumberVerification.setBackgroundResource(R.drawable.phoneverify_settings
                )
                updateVerifyButtonStyles()
            }

            StateModelType.USER_CLICKED_ON_NUMBER_SETTING -> {
                // The selected-status label takes the text of the first entry marked selected;
                // with none selected it stays unchanged.
                if (privacyPhoneSettingsLayer != null) {
                    stateModel.setPrivacySettingVisible(true)
                    privacyPhoneSettingsLayerList = privacyPhoneSettingsLayer!!.list
                    for (i in privacyPhoneSettingsLayerList.indices) {
                        if (privacyPhoneSettingsLayerList[i].isSelected) {
                            binding.tvSelectedStatus.text = (privacyPhoneSettingsLayerList[i].text)
                            break
                        }
                    }
                }
                // A verified number shows the code entry; an unverified one hides the privacy row
                // and shows the highlighted setting header instead.
                if (numberVerificationViewModel.getMobileVerified()) {
                    supportActionBar?.title = getString(R.string.myshaadi_os_event_verify_contact)
                    stateModel.setOtpViewVisible(true)
                    binding.ivNumberVerification.setBackgroundResource(R.drawable.verify_1
                    )
                    stateModel.setUnverifiedViewVisible(false)
                } else {
                    binding.ivNumberVerification.setBackgroundResource(R.drawable.phoneverify_settings
                    )
                    stateModel.setUnverifiedViewVisible(true)
                    stateModel.setPrivacySettingVisible(false)
                    stateModel.setHeaderText(getString(R.string.number_verification_setting_header))
                    stateModel.setHeaderHighlighted(true)
                }
                updateVerifyButtonStyles()
            }

            StateModelType.UPDATE_NUMBER_SUCCESS -> {
                // The code goes to the pending number, the one the update just stored.
                val requestModel = RequestDataModel(pendingCountryCode, "", pendingMobileNumber, pendingCountry)
                numberVerificationViewModel.sendOtp(requestModel)
                // Only the rogPage case and non-1004 cases copy pending into current here; for
                // 1004 without rogPage the current number stays until SEND_OTP_SUCCESS, so the
                // redraw below still shows the old number.
                if (rogPage != null) {
                    setActionBarState(hasBackArrow = true, heading = getString(R.string.myshaadi_os_event_verify_contact))
                    stateModel.setDisplayedNumber("$pendingCountryCode $pendingMobileNumber")
                    binding.ivNumberVerification.setBackgroundResource(R.drawable.phoneverify_settings
                    )
                    stateModel.setHeaderText(getString(R.string.no_verification_you_will_receive))
                    stateModel.setHeaderHighlighted(false)
                    stateModel.setPrivacySettingVisible(false)
                    countryCode = pendingCountryCode
                    mobileCountry = pendingCountry
                    mobileNumber = pendingMobileNumber
                    updateVerifyButtonStyles()
                    stateModel.setSkipEnabled(false)
                } else if (regType != 1004) {
                    countryCode = pendingCountryCode
                    mobileCountry = pendingCountry
                    mobileNumber = pendingMobileNumber
                    setActionBarState(hasBackArrow = true, heading = getString(R.string.myshaadi_os_event_verify_contact))
                    stateModel.setDisplayedNumber("$pendingCountryCode $pendingMobileNumber")
                    stateModel.setPrivacySettingVisible(false)
                    numberVerificationViewModel.setLoggerMobile("${countryCode}-$mobileNumber")
                    syncViewModel()
                }
                showMobileNumber("$countryCode $mobileNumber")
            }

            StateModelType.UPDATE_NUMBER_ERROR -> {
                // Every update failure first reinitialises the view model with regType, then
                // reports according to the flow.
                numberVerificationViewModel.init(regType)
                if (rogPage != null) {
                    ZalvaraUtils.showTitleAndMessageDialog(
                        this,
                        "",
                        stateModel.getMessage()
                    )
                } else if (regType != 1004) {
                    // Outside rogPage and 1004, the only reaction is a logout when the message
                    // contains "logout", case ignored; other messages show nothing.
                    if (stateModel.getMessage() != null && stateModel.getMessage()!!.contains("logout", ignoreCase = true)) {
                        ZalvaraUtils.logout(this)
                    }
                } else {
                    ZalvaraUtils.showTitleAndMessageDialog(
                        this,
                        "",
                        stateModel.getMessage()
                    )
                }
            }

            StateModelType.SEND_OTP_SUCCESS -> {
                // With rogPage only a confirmation dialog appears here; the current values change
                // only in the 1004 block below.
                if (rogPage != null) {
                    ZalvaraUtils.showTitleAndMessageDialog(
                        this,
                        "",
                        getString(R.string.verification_pin_sent_success_msg)
                    )
                } else {
                    // Without rogPage and outside 1004, the pending values become current and are
                    // pushed to the view model one by one, as syncViewModel does.
                    if (regType != 1004) {
                        countryCode = pendingCountryCode
                        mobileCountry = pendingCountry
                        mobileNumber = pendingMobileNumber
                        setActionBarState(hasBackArrow = true, heading = getString(R.string.myshaadi_os_event_verify_contact))
                        stateModel.setDisplayedNumber("$pendingCountryCode $pendingMobileNumber")
                        stateModel.setPrivacySettingVisible(false)
                        numberVerificationViewModel.setLoggerMobile("$countryCode-$mobileNumber")
                        numberVerificationViewModel.setMobileNumber(mobileNumber.toString())
                        numberVerificationViewModel.setMobileCountry(mobileCountry.toString())
                        numberVerificationViewModel.setCountryCode(countryCode.toString())
                        stateModel.setOtpViewVisible(true)
                        stateModel.setPrivacySettingVisible(false)
                    }
                    stateModel.setHeaderText(getString(R.string.no_verification_you_will_receive))
                    stateModel.setHeaderHighlighted(false)
                }
                // 1004 commits the pending values whatever rogPage is, and redraws the number
                // because the redraw at the top of this method ran before the commit.
                if (regType == 1004) {
                    countryCode = pendingCountryCode
                    mobileCountry = pendingCountry
                    mobileNumber = pendingMobileNumber
                    showMobileNumber("${countryCode} $mobileNumber")
                }
                // Every send-success path ends with the resend label, green emphasis on verify and
                // a new 30-second lock.
                binding.btnResendOtp.text = getString(R.string.no_verification_resend_pin)
                updateResendButtonStyles()
                startResendCountdown()
            }

            StateModelType.SEND_OTP_ERROR -> {
                hideKeyboard(binding.ivNumberVerification)
                ZalvaraUtils.showTitleAndMessageDialog(
                    this,
                    "",
                    stateModel.getMessage()
                )
                // Reset to the initial state if the first OTP request failed
                if (binding.btnResendOtp.text.contains("request", ignoreCase = true)) {
                    numberVerificationViewModel.init(regType)
                }
            }

            StateModelType.VERIFY_OTP_SUCCESS -> {
                if (rogPage != null) {
                    // Form fields for callRog; enc and reg_logger come from the view model.
                    val map = HashMap<String, String?>()
                    map["regmode"] = "native-app"
                    map["format"] = "mobile"
                    map["reglogger"] = ""
                    map["enc"] = numberVerificationViewModel.enc
                    map["reg_logger"] = numberVerificationViewModel.regLogger
                    numberVerificationViewModel.callRog(map)
                } else {
                    binding.ivNumberVerification.setBackgroundResource(R.drawable.verify_1
                    )
                    onVerificationSuccess()
                    if (regType == 1004) {
                        stateModel.setUnverifiedViewVisible(false)
                    }
                    if (privacyPhoneSettingsLayer != null) {
                        stateModel.setPrivacySettingVisible(false)
                    }
                    // Marks the number verified with "Y" and stores the logger as
                    // code-hyphen-number before syncing the parts.
                    numberVerificationViewModel.setMobileVerified("Y")
                    numberVerificationViewModel.setLoggerMobile("${countryCode}-$mobileNumber")
                    syncViewModel()
                    if (regType == 1004) {
                        val commonBroadcastForBatch = CommonBroadcastForBatch(applicationContext)
                        commonBroadcastForBatch.setNoVerified(true)
                        commonBroadcastForBatch.sendBroadcast()
                    }
                }
            }

            StateModelType.CALL_ROG_SUCCESS -> {
                // A stop page in the response wins: the whole model goes as JSON to
                // ROGStopPageActivity and this screen finishes without setting a result; with no
                // stop page a doLogin value logs in, and with neither nothing happens.
                val stopPage = stateModel.getRogOverviewModel()?.getRogOverviewData()?.getStopPage()
                if (stopPage != null) {
                    val intent1 = Intent(getApplication(), ROGStopPageActivity::class.java)
                    intent1.putExtra("rogData", Gson().toJson(stateModel.getRogOverviewModel()))
                    startActivity(intent1)
                    finish()
                } else {
                    val doLogin = stateModel.getRogOverviewModel()?.getRogOverviewData()?.getDoLogin()
                    if (doLogin != null) {
                        numberVerificationViewModel.setAbcToken(doLogin.toString())
                        numberVerificationViewModel.loginWithAbcToken()
                        // After the login call, a country code equal to
                        // R.string.indian_number_code, case ignored, shows the success dialog; any
                        // other code opens the split page directly.
                        if(countryCode.equals(getString(R.string.indian_number_code), true)){
                            onVerificationSuccess()
                        }else{
                            val intent = Intent(this, SplitPageActivity::class.java)
                            intent.putExtra("payment_reference", "number_verification")
                            startActivity(intent)
                        }
                    }
                }
            }

            StateModelType.VERIFY_OTP_ERROR -> {
                if (rogPage != null) {
                    ZalvaraUtils.showTitleAndMessageDialog(
                        this,
                        "",
                        stateModel.getMessage()
                    )
                } else {
                    // Without rogPage the header switches to the error text, and a dialog appears
                    // only when the state carries a message.
                    stateModel.setHeaderText(getString(R.string.verify_otp_error_msg))
                    if (stateModel.getMessage() != null) {
                        val dialog = stateModel.getMessage()
                        numberVerificationDialogs.showVerifyOtpErrorDialog(dialog!!, this)
                    }
                }
            }

            else -> {}
        }

        // After every state the code field takes focus and the state becomes the binding's
        // presenter, so the layout reflects the stateModel values set above.
        binding.edtOtp.requestFocus()
        binding.presenter = stateModel

        // Runs last and overrides any back arrow set above: 1001, 1003 and every rogPage flow lose
        // the home arrow, e.g. UPDATE_NUMBER_SUCCESS with rogPage shows it and this hides it
        // again.
        if (regType == 1003
            || regType == 1001) {
            setActionBarHomeEnabled(false)
        } else if (rogPage != null) {
            setActionBarHomeEnabled(false)
        }

    }

    /**
     * The cancel result is set before any exit decision, so whichever press finally closes the
     * screen already carries it.
     */
    override fun onBackPressed() {
        setCancelResult()
        // Normal screens close on the first press; a stop page, or a rogPage of "cnfrmNumber" with
        // case ignored, needs two.
        if (!isStopPage
            && (rogPage == null || !rogPage.equals("cnfrmNumber", true))
        ) {
            trackGamificationEvent(MalePaNumberVerifyGamificationEvent.male_pa_number_verification_screen_closed)
            super.onBackPressed()
            return
        }

        // Example: a press at 0 s shows the toast with count 1, a press at 2 s makes count 2 and
        // closes; a second press after 4 s finds the count reset, so it becomes 1 and the toast
        // repeats.
        backPressCount++
        if (backPressCount > 1) {
            super.onBackPressed()
        } else {
            Toast.makeText(applicationContext, getString(R.string.exit_from_activity), Toast.LENGTH_SHORT).show()
            Handler().postDelayed(
                { backPressCount = 0 },
                4000L
            )
        }
    }

    override fun onClick(view: View?) {
        // A null view is ignored, and ids not listed below do nothing.
        if (view == null) return
        when (view.id) {
            R.id.llRoot -> hideKeyboard(view)
            R.id.tvEditMobileNumber -> {
                trackGamificationEvent(MalePaNumberVerifyGamificationEvent.male_pa_number_verification_screen_edit_phone_number)
                showEditNumberDialog()
            }
            R.id.ivEditPrivacySetting -> showPrivacyDialog()
            R.id.btnVerify -> {
                hideKeyboard(view)
                val mOtpEditText = findViewById<View>(R.id.edtOtp) as AppCompatEditText
                // Exactly four characters are required; three or five show the snackbar and send
                // nothing.
                if (mOtpEditText.text == null || mOtpEditText.text?.length != 4) {
                    val errorMsg = getString(R.string.valid_pin_error)
                    showSnackbar(errorMsg)
                } else {
                    trackGamificationEvent(MalePaNumberVerifyGamificationEvent.male_pa_number_verification_screen_verify_cta)
                    val otpValue = mOtpEditText.text.toString()
                    val requestModel = VerifyOtpRequestDataModel(
                        otpValue,
                        "${countryCode}-$mobileNumber",
                        "verified"
                    )
                    numberVerificationViewModel.verifyOtp(requestModel)
                }
            }

            R.id.btnResendOtp -> {
                trackGamificationEvent(MalePaNumberVerifyGamificationEvent.male_pa_number_verification_screen_resend_cta)
                // Reachable only while the button is enabled, which is outside a countdown.
                numberVerificationViewModel.resendOtp()
                hideKeyboard(view)
            }

            R.id.tvDoThisLater -> {
                // Builds its own cancel result instead of setCancelResult: 1003 still gets
                // EXIT_APP, but 1004 gets no number or privacy extras, and the home flow starts
                // right after finish.
                val data = Intent()
                if (regType == 1003) {
                    data.putExtra("EXIT_APP", true)
                }
                data.putExtra("number_verification_reg_type",  regType)
                if (this.intent != null) {
                    data.action = this.intent.action
                    data.data = this.intent.data
                }

                setResult(Activity.RESULT_CANCELED, data)
                finish()
                openHomeScreen()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                trackGamificationEvent(MalePaNumberVerifyGamificationEvent.male_pa_number_verification_screen_closed)
                val data = Intent()
                data.putExtra("number_verification_reg_type", regType)
                // Mirrors setCancelResult but adds no EXIT_APP for 1003, and finishes at once
                // instead of asking twice on stop pages.
                if (regType == 1004) {
                    data.putExtra("current_number", countryCode+" "+mobileNumber)
                    data.putExtra("current_privacy", Gson().toJson(privacySettingItem))
                }
                if (this.intent != null) {
                    data.action = this.intent.action
                    data.data = this.intent.data
                }
                setResult(Activity.RESULT_CANCELED, data)
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        if(dialog != null && dialog?.isShowing == true){
            dialog?.dismiss()
        }
    }
    override fun onRestart() {
        super.onRestart()
        applicationContext.registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
    }

    override fun onStop() {
        super.onStop()
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // and the catch absorbs it.
        try {
            applicationContext.unregisterReceiver(smsReceiver)
        } catch (ex : Exception) {

        }
    }

}
