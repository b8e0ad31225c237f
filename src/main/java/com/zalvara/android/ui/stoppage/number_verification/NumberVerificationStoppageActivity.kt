/*
 * Runs a phone-number verification stop page that switches one root layout between a number-entry
 * scene and an OTP-entry scene with a TransitionManager, and rebinds a binding to the root's first
 * child after each switch. Submitting a number asks the view model either to update the number
 * first or to send an OTP directly, and its LiveData states move the screen forward. A sent OTP
 * opens the OTP scene, starts the SMS Retriever and a 30-second resend countdown, and accepts the
 * code typed into four boxes or filled from the SMS. Verification success marks the number
 * verified and opens MainActivity. The otpSent flag decides whether send results and back presses
 * act on the number scene or the OTP scene.
 */
package com.zalvara.android.ui.stoppage.number_verification

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.sikhshaadi.android.R
import com.zalvara.android.data.number_verification.RequestDataModel
import com.zalvara.android.data.number_verification.VerifyOtpRequestDataModel
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.databinding.EditNumberVerificationBinding
import com.zalvara.android.databinding.EnterOtpBinding
import com.zalvara.android.databinding.ScrollContentBinding
import com.zalvara.android.tracking.NumberVerificationStoppageFirebaseEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.tracking.trackers.framework.ScreenTrackable
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.number_verification.NumberVerificationViewModel
import com.zalvara.android.ui.number_verification.NumberVerificationViewModelContract
import com.zalvara.android.ui.number_verification.SmsBroadcastReciever
import com.zalvara.android.ui.number_verification.StateModelType
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.constants.AppConstants
import java.util.HashMap

class NumberVerificationStoppageActivity : BaseActivity(), NumberVerificationView, View.OnKeyListener, View.OnLongClickListener, ScreenTrackable {

    companion object {

        private val className: String = javaClass.simpleName

        /**
         * Replaces the text and puts the cursor after the last character, so further typing
         * appends.
         */
        @JvmStatic
        fun EditText.setTextInEditText(value: String) {
            setText(value)
            setSelection(text.length)
        }
    }

    /**
     * The root view is the scene root for both scenes, so after any transition its first child is
     * the view of the current scene.
     */
    private lateinit var binding: ScrollContentBinding

    /**
     * Read in onCreate right after injection; as a lateinit, it throws if injection left it unset.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: NumberVerificationViewModelContract

    /**
     * Holds the latest 30-second resend countdown; it is cancelled when the OTP scene exits and
     * when a resend fails.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Rebound by bindViews each time the number scene is entered; null until the first bindViews.
     */
    private var verificationStoppageBinding: EditNumberVerificationBinding? = null

    /**
     * Bound by showOtpScreen after the transition; until then every safe call on it does nothing,
     * while the !! uses throw.
     */
    private var enterOtpBinding: EnterOtpBinding? = null

    /**
     * Index into countryCodesArray of the chosen country; -1 means no entry has matched yet.
     */
    private var selectedCountryIndex = -1

    private var transitionManager: TransitionManager? = null

    /**
     * Entries have the form "code (country)", for example "+91 (India)", which the extract helpers
     * and the fallback in onSubmitNumber rely on.
     */
    private lateinit var countryCodesArray: Array<String>

    /**
     * Lazy because building a scene needs binding.root, which exists only after setContentView in
     * onCreate.
     */
    val editNumberScene: Scene by lazy {
        getSceneForLayout(R.layout.edit_number_verification_layout)
    }

    val verifyOtpScene: Scene by lazy {
        getSceneForLayout(R.layout.verify_otp_layout)
    }

    /**
     * The committed number, country and code: loaded from the view model in bindViews, changed by
     * the country dialog, and replaced by the pending values on UPDATE_NUMBER_SUCCESS.
     */
    private var mobileNumber: String? = ""

    private var mobileCountry: String? = ""

    private var countryCode: String? = ""

    /**
     * True only while the OTP scene is shown; bindViews resets it and showOtpScreen sets it.
     */
    private var otpSent: Boolean = false

    /**
     * Set while fillOtpFields writes the four boxes one at a time, so the watchers'
     * getOtpAndVerify does not verify when the fourth box fills; fillOtpFields then verifies once
     * itself.
     */
    private var fillingOtp: Boolean = false

    /**
     * Values from requestOtpForNumber kept until UPDATE_NUMBER_SUCCESS copies them into
     * countryCode, mobileCountry and mobileNumber.
     */
    private var otpCountryCode:String=""
    private var otpCountryName:String=""
    private var pendingMobileNumber:String=""

    /**
     * Registered in startSmsRetriever4 and unregistered in onDestroy; its three callbacks are the
     * methods referenced here.
     */
    private val smsReceiver: SmsBroadcastReciever = SmsBroadcastReciever(
        this::otpReceived,
        this::otpTimedOut,
        this::otpError)

    /**
     * Uses the toolbar inside the OTP scene, so it works only after enterOtpBinding is bound,
     * which is why showOtpScreen calls it last.
     */
    private fun setUpToolbar() {
        setSupportActionBar(enterOtpBinding?.toolbarLayout?.toolbar)
        supportActionBar?.setTitle(R.string.verify_phone_no)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_number_verification_stoppage_layout)

        InjectorHolder.getInjector().inject(this)

        this.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        // Must be loaded before setUp, because bindViews reaches setSelectedCountryIndexFromCodes,
        // which loops over this array.
        countryCodesArray = resources.getStringArray(R.array.country_code)

        viewModel = ViewModelProvider(this, viewModelFactory)[NumberVerificationViewModel::class.java]

        // Needs binding, viewModel and countryCodesArray, so it comes after all three are set.
        setUp()
    }

    override fun onDestroy() {
        super.onDestroy()

        try {
            unregisterReceiver(smsReceiver)
        } catch (e: Exception) {
            // The receiver may not have been registered
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {

            // The Up button follows the same path as back, so on the OTP scene it asks before
            // leaving.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {

        // Backspace on an empty OTP box clears and focuses the previous box
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {

            when (view?.id) {

                R.id.edt_otp_1 -> {

                }
                R.id.edt_otp_2 -> {
                    if (enterOtpBinding?.edtOtp2?.text?.isEmpty() == true) {

                        enterOtpBinding?.edtOtp1?.setText("")
                        enterOtpBinding?.edtOtp1?.requestFocus()

                    }
                }
                R.id.edt_otp_3 -> {
                    if (Utils.getText(enterOtpBinding?.edtOtp3) == "") {

                        enterOtpBinding?.edtOtp2?.setText("")
                        enterOtpBinding?.edtOtp2?.requestFocus()

                    }
                }
                R.id.edt_otp_4 -> {
                    if (Utils.getText(enterOtpBinding?.edtOtp4) == "") {

                        enterOtpBinding?.edtOtp3?.setText("")
                        enterOtpBinding?.edtOtp3?.requestFocus()

                    }
                }
            }
        }

        // Returning false lets the field handle the key as well, so a backspace in a non-empty box
        // still deletes its character.
        return false
    }

    override fun onChangeNumberClicked() {
        showChangeNumberDialog()
    }

    override fun setResendVisible(isVisible: Boolean) {
        enterOtpBinding?.tvCounterAndResend?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The boxes stay disabled until showOtpSent, setLoading(false) or the delayed block in
     * showResendError enables them again.
     */
    override fun disableOtpFields() {
        enterOtpBinding?.edtOtp1?.isEnabled = false
        enterOtpBinding?.edtOtp2?.isEnabled = false
        enterOtpBinding?.edtOtp3?.isEnabled = false
        enterOtpBinding?.edtOtp4?.isEnabled = false

        requestResendOtp()
    }

    /**
     * Consumes every long press on the OTP boxes, so the field's own long-press handling does not
     * run.
     */
    override fun onLongClick(v: View?): Boolean {
        return true
    }

    override fun onBackPressed() {
        // On the OTP scene back asks before returning to number entry; on the number scene it
        // leaves the activity.
        if (isOtpSent()) showChangeNumberDialog() else super.onBackPressed()
    }

    override fun setUp() {

        // Logged each time setUp runs, that is, on every onCreate.
        trackEvent(NumberVerificationStoppageFirebaseEvent.verify_number_as_stop_page)

        transitionManager = TransitionManager().apply {
            combineScene(editNumberScene, verifyOtpScene, `in`.dortarix.hypersdk.R.id.scroll, R.id.verifyLyt)
        }

        // The first bind uses TransitionManager.go with no animation; it must run before the
        // observer so the number binding exists when the first state arrives.
        bindViews(true)
        observeViewModelState()

    }

    private fun isOtpSent(): Boolean = otpSent

    /**
     * Once the OTP is sent, changing the number (or going back) asks first; "Change" returns to
     * the number screen, which clears the sent state.
     */
    private fun showChangeNumberDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.change_number_dialog_message)
            .setPositiveButton(R.string.change) { dialog: DialogInterface?, _: Int ->
                dialog?.dismiss()
                // Animates back to the number scene, resets otpSent and reloads the number fields
                // from the view model.
                bindViews(false)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun setUpOtpFields() {
        // The !! throws if the OTP scene is not bound, so call this only after showOtpScreen has
        // bound enterOtpBinding.
        addFocusListener(enterOtpBinding?.edtOtp1!!)
        addFocusListener(enterOtpBinding?.edtOtp2!!)
        addFocusListener(enterOtpBinding?.edtOtp3!!)
        addFocusListener(enterOtpBinding?.edtOtp4!!)
    }

    override fun addFocusListener(editText: EditText) {

        // On focus, each box's image is refreshed by emptiness, and then the image of the focused
        // box is hidden.
        editText.setOnFocusChangeListener { v, hasFocus ->

            if (hasFocus) {

                when (v.id) {

                    R.id.edt_otp_1 -> {
                        updateClearIcons()

                        enterOtpBinding?.ivOtp1?.visibility = View.GONE
                    }

                    R.id.edt_otp_2 -> {
                        updateClearIcons()

                        enterOtpBinding?.ivOtp2?.visibility = View.GONE
                    }

                    R.id.edt_otp_3 -> {
                        updateClearIcons()

                        enterOtpBinding?.ivOtp3?.visibility = View.GONE
                    }

                    R.id.edt_otp_4 -> {
                        updateClearIcons()

                        enterOtpBinding?.ivOtp4?.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun setKeyListeners() {
        enterOtpBinding?.edtOtp4?.setOnKeyListener(this)
        enterOtpBinding?.edtOtp3?.setOnKeyListener(this)
        enterOtpBinding?.edtOtp2?.setOnKeyListener(this)
        enterOtpBinding?.edtOtp1?.setOnKeyListener(this)
    }

    override fun setLongClickListeners() {
        enterOtpBinding?.edtOtp4?.setOnLongClickListener(this)
        enterOtpBinding?.edtOtp3?.setOnLongClickListener(this)
        enterOtpBinding?.edtOtp2?.setOnLongClickListener(this)
        enterOtpBinding?.edtOtp1?.setOnLongClickListener(this)
    }

    /**
     * Fills the boxes from an SMS code one character each. For example, "5739" gives 5, 7, 3, 9
     * and then verifies "5739". Characters after the fourth are dropped. A code shorter than four
     * throws at its substring call and ends in the catch.
     */
    override fun fillOtpFields(verificationCode: String) {
        try {
            if (!verificationCode.contains("[a-zA-Z]+")) {
                enterOtpBinding?.ivOtp1?.visibility = View.GONE
                enterOtpBinding?.ivOtp2?.visibility = View.GONE
                enterOtpBinding?.ivOtp3?.visibility = View.GONE
                enterOtpBinding?.ivOtp4?.visibility = View.GONE

                // The four setText calls below each fire an OtpFieldWatcher; this flag stops those
                // watchers from verifying.
                fillingOtp = true
                enterOtpBinding?.edtOtp1?.setText(verificationCode.substring(0, 1))
                enterOtpBinding?.edtOtp2?.setText(verificationCode.substring(1, 2))
                enterOtpBinding?.edtOtp3?.setText(verificationCode.substring(2, 3))
                enterOtpBinding?.edtOtp4?.setText(verificationCode.substring(3, 4))
                enterOtpBinding?.edtOtp4?.let { it.setSelection(Utils.getText(it).length) }
                fillingOtp = false

                val otp = StringBuilder()

                otp.append(enterOtpBinding?.edtOtp1?.text.toString())
                otp.append(enterOtpBinding?.edtOtp2?.text.toString())
                otp.append(enterOtpBinding?.edtOtp3?.text.toString())
                otp.append(enterOtpBinding?.edtOtp4?.text.toString())

                val otpFinal = otp.toString()

                // The check relies on each box holding one character after its setText.
                if (otpFinal.length == 4) {
                    enterOtpBinding?.autoReadingLayout?.visibility = View.VISIBLE
                    enterOtpBinding?.tvAutoReading?.text = getString(R.string.auto_reading_otp)

                    verifyOtp(otpFinal)
                } else {
                    enterOtpBinding?.tvError?.visibility = View.VISIBLE
                    enterOtpBinding?.tvError?.error = "Invalid OTP !!"
                }
            }
        } catch (e: Exception) {
            // Resets the flag so the watchers can verify again after a failed fill.
            fillingOtp = false
            // An OTP shorter than four characters is ignored
        }
    }

    /**
     * Every entry into the OTP scene inflates new box views, so the listeners are attached again
     * here. It also starts the SMS Retriever and the resend countdown.
     */
    private fun setUpOtpScreen() {

        setUpOtpFieldListeners()

        setUpOtpFields()

        setKeyListeners()

        startSmsRetriever4()

        setLongClickListeners()

        enterOtpBinding?.clRoot?.setOnClickListener {
            hideKeyboard(enterOtpBinding?.clRoot!!)
        }

        startResendCountdown()

    }

    override fun setResendFooter() {
        val footText = getString(R.string.resend_footer)

        // A ClickableSpan receives clicks only when the TextView uses LinkMovementMethod.
        enterOtpBinding?.tvCounterAndResend?.movementMethod = LinkMovementMethod.getInstance()
        enterOtpBinding?.tvCounterAndResend?.setText(buildResendSpannable(footText), TextView.BufferType.SPANNABLE)
    }

    override fun showOtpScreen() {
        // The binding must come after the transition, because only then is the OTP view the root's
        // first child.
        transitionManager?.transitionTo(verifyOtpScene)
        enterOtpBinding = EnterOtpBinding.bind((binding.root as ViewGroup).getChildAt(0))

        hideKeyboard(binding.root)

        val otpSentTex = "OTP has been sent to <b>$countryCode $mobileNumber </b>"

        // Html.fromHtml renders the code and number in bold.
        enterOtpBinding?.tvOtpSentTo?.text = Html.fromHtml(otpSentTex)
        enterOtpBinding?.tvChangeNumber?.setOnClickListener { onChangeNumberClicked() }

        setUpOtpScreen()

        // Leaving the OTP scene stops the countdown, so its onFinish does not run on views that
        // were replaced.
        verifyOtpScene.setExitAction {
            countDownTimer?.cancel()
        }

        otpSent = true

        setUpToolbar()
    }

    override fun startOtpCountdown() {

        setResendVisible(true)
        enterOtpBinding?.autoReadingLayout?.visibility = View.VISIBLE
        hideOtpViews()
    }

    /**
     * Counts down 30 seconds with 1-second ticks. When it ends, auto-reading is hidden, the
     * unsuccessful message is shown and the counter text becomes the clickable resend footer.
     */
    override fun startResendCountdown() {

        startOtpCountdown()

        countDownTimer = object : CountDownTimer(30000, 1000) {

            override fun onFinish() {

                enterOtpBinding?.autoReadingLayout?.visibility = View.GONE

                enterOtpBinding?.tvError?.visibility = View.VISIBLE

                enterOtpBinding?.tvError?.text = getString(R.string.auto_reading_unsuccessful)

                setResendFooter()
            }

            override fun onTick(millisUntilFinished: Long) {
                updateCountdownText(millisUntilFinished)
            }

        }.start()
    }

    /**
     * Integer division truncates: 29,500 ms left shows "29 secs" and 999 ms shows "0 secs".
     */
    override fun updateCountdownText(millisUntilFinished: Long) {
        enterOtpBinding?.tvCounterAndResend?.text = "You can resend OTP in ${millisUntilFinished / 1000} secs"
    }

    /**
     * Called when a resend succeeds: clears and enables the boxes, shows a green "OTP Sent", and
     * one second later starts a new countdown.
     */
    override fun showOtpSent() {
        clearOtpFields()
        enterOtpBinding?.edtOtp1?.isEnabled = true
        enterOtpBinding?.edtOtp2?.isEnabled = true
        enterOtpBinding?.edtOtp3?.isEnabled = true
        enterOtpBinding?.edtOtp4?.isEnabled = true

        enterOtpBinding?.tvCounterAndResend?.visibility = View.VISIBLE

        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24; older
        // versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            enterOtpBinding?.tvCounterAndResend?.text = Html.fromHtml(
                "<font color='#0ed279'>OTP Sent</font>", Html.FROM_HTML_MODE_LEGACY
            )

        } else {

            enterOtpBinding?.tvCounterAndResend?.text = Html.fromHtml("<font color='#0ed279'>OTP Sent</font>")

        }

        Handler().postDelayed({

            startResendCountdown()

        }, 1000)
    }

    /**
     * Shows "Sending OTP..." at once with the boxes disabled and the timer stopped. After 700 ms
     * it brings back the resend footer, enables the boxes and shows the message in the resend
     * error layout.
     */
    override fun showResendError(errorMessage: String) {

        setResendVisible(true)

        enterOtpBinding?.tvError?.visibility = View.GONE
        enterOtpBinding?.tvCounterAndResend?.text = "Sending OTP..."

        hideKeyboard(enterOtpBinding?.tvCounterAndResend!!)
        enterOtpBinding?.edtOtp1?.isEnabled = false
        enterOtpBinding?.edtOtp2?.isEnabled = false
        enterOtpBinding?.edtOtp3?.isEnabled = false
        enterOtpBinding?.edtOtp4?.isEnabled = false

        enterOtpBinding?.autoReadingLayout?.visibility = View.GONE

        countDownTimer?.cancel()

        enterOtpBinding?.tvError?.visibility = View.GONE

        Handler().postDelayed({

            setResendVisible(true)
            setResendFooter()

            hideKeyboard(enterOtpBinding?.tvCounterAndResend!!)
            enterOtpBinding?.edtOtp1?.isEnabled = true
            enterOtpBinding?.edtOtp2?.isEnabled = true
            enterOtpBinding?.edtOtp3?.isEnabled = true
            enterOtpBinding?.edtOtp4?.isEnabled = true

            enterOtpBinding?.resendErrorLayout?.visibility = View.VISIBLE

            enterOtpBinding?.tvResendError?.text = errorMessage

        }, 700)
    }

    /**
     * Always shows "Sending OTP..." and enables the boxes only when loading ends. The caller
     * disables them when loading starts, as SEND_OTP_LOADING does.
     */
    override fun setLoading(loading: Boolean) {
        setResendVisible(loading)
        if (loading) enterOtpBinding?.tvError?.visibility = View.GONE
        enterOtpBinding?.tvCounterAndResend?.text = "Sending OTP..."
        // The !! throws if the OTP scene was never bound; the observer calls this only when
        // isOtpSent().
        hideKeyboard(enterOtpBinding?.tvCounterAndResend!!)
        if (!loading) {
            enterOtpBinding?.edtOtp1?.isEnabled = true
            enterOtpBinding?.edtOtp2?.isEnabled = true
            enterOtpBinding?.edtOtp3?.isEnabled = true
            enterOtpBinding?.edtOtp4?.isEnabled = true
        }
    }

    override fun setUpOtpFieldListeners() {

        // Each watcher calls getOtpAndVerify, so any change in any box may start verification.
        enterOtpBinding?.edtOtp1?.addTextChangedListener(OtpFieldWatcher(enterOtpBinding?.edtOtp1!!, this::getOtpAndVerify))
        enterOtpBinding?.edtOtp2?.addTextChangedListener(OtpFieldWatcher(enterOtpBinding?.edtOtp2!!, this::getOtpAndVerify))
        enterOtpBinding?.edtOtp3?.addTextChangedListener(OtpFieldWatcher(enterOtpBinding?.edtOtp3!!, this::getOtpAndVerify))
        enterOtpBinding?.edtOtp4?.addTextChangedListener(OtpFieldWatcher(enterOtpBinding?.edtOtp4!!, this::getOtpAndVerify))

    }

    private fun observeViewModelState() {
        viewModel.getState().observe(this, Observer { state ->

            when (state.type) {

                StateModelType.SEND_OTP_LOADING -> {

                    // On the number scene a send in progress changes nothing here.
                    if (isOtpSent()) {
                        enterOtpBinding?.edtOtp1?.isEnabled = false
                        enterOtpBinding?.edtOtp2?.isEnabled = false
                        enterOtpBinding?.edtOtp3?.isEnabled = false
                        enterOtpBinding?.edtOtp4?.isEnabled = false
                        setLoading(true)
                    }
                }

                StateModelType.SEND_OTP_SUCCESS -> onSendOtpSuccess()

                StateModelType.SEND_OTP_ERROR -> onSendOtpError(state.errorMessage.toString())

                // A saved number commits the pending values, stores them in the view model and
                // then sends an OTP, whose success opens the OTP scene.
                StateModelType.UPDATE_NUMBER_SUCCESS -> {
                    trackEvent(NumberVerificationStoppageFirebaseEvent.update_number_success)
                    countryCode = otpCountryCode
                    mobileCountry = otpCountryName
                    mobileNumber = pendingMobileNumber
                    pushNumberToViewModel()
                    sendOtp()
                }

                StateModelType.UPDATE_NUMBER_ERROR -> {
                    trackEvent(NumberVerificationStoppageFirebaseEvent.update_number_failure)
                    onSendOtpError(state.errorMessage.toString())
                }

                StateModelType.VERIFY_OTP_LOADING -> {
                    enterOtpBinding?.progressBar?.visibility = View.VISIBLE
                }

                StateModelType.VERIFY_OTP_SUCCESS -> onVerifyOtpSuccess()

                StateModelType.VERIFY_OTP_ERROR -> {
                    // The server's message is replaced by a fixed string and written back into the
                    // state object before it is shown.
                    state.errorMessage = getString(R.string.verify_otp_error_msg)
                    onVerifyOtpError(state.errorMessage!!)
                }

                else -> {
                }
            }
        })
    }

    override fun onSubmitNumber() {
        // Takes the trimmed field text; mobileCountry and countryCode come from bindViews or from
        // the country dialog.
        mobileNumber = verificationStoppageBinding?.edtMobileNumber?.text.toString().trim()

        if (!viewModel.isValidMobileNumber(mobileCountry, mobileNumber)) {
            showInvalidNumberError()
        } else {
            // selectedCountryIndex stays -1 if no country entry matched; the stored code and
            // country are then sent as they are.
            requestOtpForNumber(mobileNumber!!, countryCodesArray.getOrNull(selectedCountryIndex) ?: "$countryCode ($mobileCountry)")
        }
    }

    /**
     * Marks the send as failed. On the OTP scene it shows the resend error. On the number scene it
     * shows the error header and greys out and disables the button and both fields.
     */
    override fun onSendOtpError(errorMessage: String) {
        trackEvent(NumberVerificationStoppageFirebaseEvent.send_otp_failure)
        if (isOtpSent()) {
            showResendError(errorMessage)
        } else {
            verificationStoppageBinding?.tvError?.visibility = View.VISIBLE
            verificationStoppageBinding?.tvError?.setText(R.string.edit_number_error_header)
            verificationStoppageBinding?.tvError?.typeface = Typeface.DEFAULT_BOLD

            verificationStoppageBinding?.tvErrorDescription?.visibility = View.VISIBLE

            verificationStoppageBinding?.btnVerify?.isEnabled = false
            verificationStoppageBinding?.edtMobileNumber?.isEnabled = false
            verificationStoppageBinding?.edtCountryCode?.isEnabled = false

            verificationStoppageBinding?.edtCountryCode?.setTextColor(resources.getColor(R.color.grey_12))
            verificationStoppageBinding?.edtMobileNumber?.setTextColor(resources.getColor(R.color.grey_12))
        }
    }

    override fun onSendOtpSuccess() {

        trackEvent(NumberVerificationStoppageFirebaseEvent.send_otp_success)
        // A second success while the OTP scene is open counts as a resend and restarts the
        // countdown instead of entering the scene again.
        if (isOtpSent())
            showOtpSent()
        else
            showOtpScreen()

        pushNumberToViewModel()
    }

    override fun onVerifyOtpSuccess() {

        trackEvent(NumberVerificationStoppageFirebaseEvent.verification_success)
        enterOtpBinding?.progressBar?.visibility = View.GONE

        // Marks the number as verified and records it in "code-number" form, so +91 and 12345 give
        // "+91-12345". It then opens MainActivity with the opt-in extra set to true.
        viewModel.setMobileVerified("Y")

        viewModel.setLoggerMobile("$countryCode-$mobileNumber")

        pushNumberToViewModel()

        navigateToMain(true)
    }

    override fun onVerifyOtpError(errorMessage: String) {
        trackEvent(NumberVerificationStoppageFirebaseEvent.verification_error)
        enterOtpBinding?.progressBar?.visibility = View.GONE
        showOtpError(errorMessage)
    }

    override fun showOtpError(errorMessage: String) {
        enterOtpBinding?.autoReadingLayout?.visibility = View.GONE

        enterOtpBinding?.tvError?.visibility = View.VISIBLE
        enterOtpBinding?.tvError?.text = errorMessage
        hideKeyboard(enterOtpBinding?.tvError!!)
    }

    private fun otpReceived(otp: String) {
        fillOtpFields(otp)
    }

    private fun otpTimedOut() {
        // Nothing to do when the SMS retriever times out
    }

    private fun otpError() {
        // Nothing to do when the SMS retriever fails
    }

    /**
     * Each setText fires a watcher; with the boxes empty the joined text is under four characters,
     * so no verification starts. Focus is then cleared and every box's image shown.
     */
    override fun clearOtpFields() {
        enterOtpBinding?.edtOtp1?.setText("")
        enterOtpBinding?.edtOtp2?.setText("")
        enterOtpBinding?.edtOtp3?.setText("")
        enterOtpBinding?.edtOtp4?.setText("")

        enterOtpBinding?.edtOtp1?.clearFocus()
        enterOtpBinding?.edtOtp2?.clearFocus()
        enterOtpBinding?.edtOtp3?.clearFocus()
        enterOtpBinding?.edtOtp4?.clearFocus()

        updateClearIcons()
    }

    /**
     * Verifies only when the four boxes join to exactly four characters and no SMS fill is in
     * progress. For example, "1", "2", "3" and "" give "123", and nothing happens.
     */
    fun getOtpAndVerify() {
        val otp = StringBuilder()

        otp.append(enterOtpBinding?.edtOtp1?.text.toString())
        otp.append(enterOtpBinding?.edtOtp2?.text.toString())
        otp.append(enterOtpBinding?.edtOtp3?.text.toString())
        otp.append(enterOtpBinding?.edtOtp4?.text.toString())

        val otpFinal = otp.toString()

        if (otpFinal.length == 4 && !fillingOtp) {

            verifyOtp(otpFinal)

            // Hides the keyboard after a full code is sent for verification.
            hideKeyboard(binding.scrollView)
        }
    }

    /**
     * Enters the number scene and rebinds to it. It reloads code, country and number from the view
     * model, which drops any dialog choice not yet pushed, then fills the fields and listeners.
     */
    override fun bindViews(isFirstTime: Boolean) {
        if (isFirstTime) {
            TransitionManager.go(editNumberScene)
        } else {
            transitionManager?.transitionTo(editNumberScene)
        }
        otpSent = false

        // The bind must follow the transition so it targets the newly entered number view.
        verificationStoppageBinding = EditNumberVerificationBinding.bind((binding.root as ViewGroup).getChildAt(0))

        verificationStoppageBinding?.btnVerify?.setOnClickListener { onSubmitNumber() }

        countryCode = viewModel.getCountryCode()

        mobileCountry = viewModel.mobileCountry

        mobileNumber = viewModel.mobileNumber

        verificationStoppageBinding?.enterNumberLyt?.setOnClickListener {

            hideKeyboard(verificationStoppageBinding?.enterNumberLyt!!)

        }

        populateNumberFields()

        verificationStoppageBinding?.edtCountryCode?.setOnClickListener { openCountryDialog() }

        verificationStoppageBinding?.llSkip?.setOnClickListener { navigateToMain() }

        addNumberTextWatcher()
    }

    /**
     * Starts the Play services SMS Retriever and registers smsReceiver for SMS_RETRIEVED_ACTION
     * broadcasts. Success and failure of the start task are ignored.
     */
    private fun startSmsRetriever4() {
        val client = SmsRetriever.getClient(this)

        val listenerTask = client.startSmsRetriever()

        listenerTask.addOnSuccessListener {

        }

        listenerTask.addOnFailureListener {

        }

        registerReceiver(smsReceiver, IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        })
    }

    /**
     * Splits a "code (country)" entry through the view model and keeps the trimmed parts as
     * pending values. An unverified number is updated first, and UPDATE_NUMBER_SUCCESS then sends
     * the OTP; a verified one gets an OTP directly.
     */
    private fun requestOtpForNumber(newMobileNum: String, newCountryCode: String) {
        val countryModel = viewModel.separateCountryAndCode(newCountryCode)

        otpCountryName = countryModel.country.trim()
        otpCountryCode = countryModel.countryCode.trim()
        pendingMobileNumber = newMobileNum

        val requestData = RequestDataModel(otpCountryCode, "", newMobileNum, otpCountryName)

        if (viewModel.mobileVerified.not())
            viewModel.updateMobileNumber(requestData)
        else
            viewModel.sendOtp(requestData)
    }

    private fun verifyOtp(otp: String) {
        // The number goes to verification in the same "code-number" form used for the logger
        // mobile.
        val requestData = VerifyOtpRequestDataModel(otp, "$countryCode-$mobileNumber", "verified")

        viewModel.verifyOtp(requestData)
    }

    private fun getSceneForLayout(layout: Int): Scene = Scene.getSceneForLayout(binding.root as ViewGroup, layout, this)

    // Text before the first space of a country list entry
    private fun extractCountryCode(country: String?) =
        when {
            country?.trim { it <= ' ' }?.isNotEmpty() == true -> country.substring(0, country.indexOf(" "))
            else -> ""
        }

    // Text between the parentheses of a country list entry
    private fun extractCountryName(country: String?) =
        when {
            country?.trim { it <= ' ' }?.isNotEmpty() == true -> country.substring(country.indexOf("(") + 1, country.indexOf(")"))
            else -> ""
        }

    private fun navigateToMain(numberVerified: Boolean = false) {
        // The clear-task flags make MainActivity the only activity left, so back does not return
        // here. Skip calls this with numberVerified false.
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)
        intent.putExtra("showwhatsappOptInOnNumberVerified", numberVerified)
        startActivity(intent)
        finish()
        ZalvaraUtils.isThisLaunch = true
    }

    private fun showInvalidNumberError() {
        verificationStoppageBinding?.tvError?.apply {
            setText(R.string.txt_enter_valid_cont_num)
        }

        verificationStoppageBinding?.tvError?.visibility = View.VISIBLE

        // Puts the cursor at the end of the number so the user can correct it.
        verificationStoppageBinding?.edtMobileNumber?.let { it.setSelection(it.length()) }
    }

    /**
     * Preselects the matching country, or none when the index is -1. OK reads the checked row,
     * stores the code and name taken from it and refreshes the fields.
     */
    private fun openCountryDialog() {
        setSelectedCountryIndexFromCodes()

        AlertDialog.Builder(this)
            .apply {
                setSingleChoiceItems(countryCodesArray, selectedCountryIndex, null)

                setPositiveButton(
                    R.string.dialog_btn_ok
                ) { dialog: DialogInterface?, _: Int ->
                    dialog?.dismiss()

                    val index: Int = (dialog as AlertDialog).listView.checkedItemPosition
                    selectedCountryIndex = index

                    // countryCode takes the text before the space and mobileCountry the text
                    // inside the parentheses, and later matching relies on these fields as assigned here.
                    mobileCountry = extractCountryName(countryCodesArray[index])

                    countryCode = extractCountryCode(countryCodesArray[index])

                    populateNumberFields()
                }
            }.show()
    }

    private fun addNumberTextWatcher() {
        // Any edit of the number hides the error shown by a failed validation.
        verificationStoppageBinding?.edtMobileNumber?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                verificationStoppageBinding?.tvError?.visibility = View.GONE
            }
        })
    }

    private fun sendOtp() {
        // Sends with the committed fields, which UPDATE_NUMBER_SUCCESS has just refreshed.
        viewModel.sendOtp(RequestDataModel(countryCode, "", mobileNumber, mobileCountry))
    }

    private fun requestResendOtp() {
        viewModel.resendOtp()
    }

    /**
     * Stores the committed values so a later bindViews reloads them; each !! throws if that field
     * is null.
     */
    private fun pushNumberToViewModel() {
        viewModel.setMobileNumber(mobileNumber!!)
        viewModel.setMobileCountry(mobileCountry!!)
        viewModel.setCountryCode(countryCode!!)
    }

    /**
     * Every event goes out as a map with event_type set to number_verification and action set to
     * the event name.
     */
    fun trackEvent(event: NumberVerificationStoppageFirebaseEvent) {
        val map = HashMap<String, String>()
        map["event_type"] = TrackableEvent.number_verification.name
        map["action"] = event.name
        trackerManager.dispatch(map)
    }

    fun hideKeyboard(view: View) {
        // Any view attached to the window works, because only its window token is used.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Boxes 1–3 move focus to the next box when they hold exactly one character. Box 4 acts only
     * when it is not empty. Each then hides the auto-reading view and calls the verify callback.
     */
    inner class OtpFieldWatcher(
        private val view: View,
        private val otpRecievedFunc: () -> Unit
    ) : TextWatcher {

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            // Moves focus to the next box and tries to verify the OTP
            when (view.id) {

                R.id.edt_otp_1 -> {
                    if (text.length == 1) enterOtpBinding?.edtOtp2?.requestFocus()

                    enterOtpBinding?.autoReadingLayout?.visibility = View.GONE

                    otpRecievedFunc()
                }

                R.id.edt_otp_2 -> {
                    if (text.length == 1) enterOtpBinding?.edtOtp3?.requestFocus()

                    enterOtpBinding?.autoReadingLayout?.visibility = View.GONE

                    otpRecievedFunc()
                }
                R.id.edt_otp_3 -> {
                    if (text.length == 1) enterOtpBinding?.edtOtp4?.requestFocus()

                    enterOtpBinding?.autoReadingLayout?.visibility = View.GONE

                    otpRecievedFunc()
                }
                R.id.edt_otp_4 -> if (enterOtpBinding?.edtOtp4?.text.toString() != "") {

                    enterOtpBinding?.autoReadingLayout?.visibility = View.GONE

                    otpRecievedFunc()
                }

            }
        }
    }

    /**
     * Each box's image is visible while that box is empty and gone once it holds text.
     */
    override fun updateClearIcons() {
        enterOtpBinding?.ivOtp1?.visibility = if (enterOtpBinding?.edtOtp1?.text?.isEmpty() == true) View.VISIBLE else View.GONE
        enterOtpBinding?.ivOtp2?.visibility = if (enterOtpBinding?.edtOtp2?.text?.isEmpty() == true) View.VISIBLE else View.GONE
        enterOtpBinding?.ivOtp3?.visibility = if (enterOtpBinding?.edtOtp3?.text?.isEmpty() == true) View.VISIBLE else View.GONE
        enterOtpBinding?.ivOtp4?.visibility = if (enterOtpBinding?.edtOtp4?.text?.isEmpty() == true) View.VISIBLE else View.GONE
    }

    /**
     * Splits a stored "code-number" value: "+91-12345" shows "12345" and, if no code is set yet,
     * takes "+91" as the code. The data-binding fields are then set and the country index
     * recomputed.
     */
    private fun populateNumberFields() {
        // A stored number may carry its country code as "code-number"
        if (mobileNumber?.contains("-") == true) {
            if (countryCode.isNullOrEmpty()) {
                val code = mobileNumber?.split("-")
                countryCode = code?.get(0)
            }
            verificationStoppageBinding?.setMobileNumber(mobileNumber?.split("-")?.get(1))
        } else {
            verificationStoppageBinding?.setMobileNumber(mobileNumber)
        }
        verificationStoppageBinding?.setCountryCode(countryCode)

        setSelectedCountryIndexFromCodes()
    }

    /**
     * Null code and country default to "+91" and "India" for matching. The last entry that
     * contains both wins; if none matches, the previous index is kept.
     */
    private fun setSelectedCountryIndexFromCodes(): Int {

        for (i in countryCodesArray.indices) {
            if (countryCodesArray[i].contains(countryCode ?: "+91") && countryCodesArray[i].contains(mobileCountry ?: "India")) {
                selectedCountryIndex = i
            }
        }

        return selectedCountryIndex
    }

    /**
     * Makes the resend word in the footer clickable. A click recolors it, and 100 ms later the
     * footer is rebuilt, the boxes are disabled and a resend is requested.
     */
    private fun buildResendSpannable(text: String): SpannableStringBuilder {

        val span = SpannableStringBuilder(text)

        val start = text.indexOf(getString(R.string.resend_otp))
        val end = start + getString(R.string.resend).length

        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

                showResendText(text, ContextCompat.getColor(application, R.color.blue_15))

                Handler().postDelayed({

                    setResendFooter()

                    disableOtpFields()

                }, 100)
            }

            // Draws the link without underline or fake bold, in the blue_4 color.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)

                ds.isUnderlineText = false

                ds.isFakeBoldText = false

                ds.linkColor = ContextCompat.getColor(application, R.color.blue_4)
            }
        }

        span.setSpan(clickSpan, start, end , 0)

        return span
    }

    /**
     * Recolors the same range that buildResendSpannable makes clickable, so the tapped word
     * changes color.
     */
    override fun showResendText(str: String, color: Int) {
        val start = str.indexOf(getString(R.string.resend_otp))
        val end = start + getString(R.string.resend).length

        val spannable = SpannableString(str)
        // Text typed at either edge is not colored.
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        enterOtpBinding?.tvCounterAndResend?.text = spannable
    }

    /**
     * Hides the OTP error and the resend error layout before a new countdown starts.
     */
    override fun hideOtpViews() {
        enterOtpBinding?.tvError?.visibility = View.GONE

        enterOtpBinding?.resendErrorLayout?.visibility = View.GONE

    }

}
