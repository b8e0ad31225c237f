/*
 * Runs the four-box one-time-code step of the forgot-password flow: it reads the username, message
 * and mobile from the launching intent, then waits for a code typed by hand or delivered through
 * the SMS Retriever broadcast. Once all four boxes hold a character, it sends the code to the view
 * model for verification. Each typed character moves focus to the next box, and backspace in an
 * empty box clears the box before it and focuses that box. The view model answers through one
 * state stream, observed in setupViews, which drives the loading, error and success views; a
 * verify success opens ResetPswdActivity with the code. A 30-second countdown comes before the
 * clickable resend link, and the canResend flag holds back further resend requests until the view
 * model reports a result.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_otp

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.databinding.ActivityEnterOtpBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.forgot_password.reset_password.ResetPswdActivity
import com.zalvara.android.ui.number_verification.SmsBroadcastReciever
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.android.utils.tracking.FirebaseTracking.FORGOT_PASSWORD_EVENT
import com.sikhshaadi.android.BuildConfig
import com.sikhshaadi.android.R
import javax.inject.Inject

/**
 * The activity is its own key listener and long-click listener for all four code boxes; see
 * setKeyListeners and setLongClickListeners.
 */
class ForgotPasswordOtpActivity : AppCompatActivity(), View.OnKeyListener, View.OnLongClickListener {
    lateinit var binding: ActivityEnterOtpBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Typed as the contract interface but created as ForgotPasswordOtpViewModel; setupViews
     * observes its state.
     */
    private lateinit var viewModel: ForgotPasswordOtpViewModelContract
    /**
     * Sent with every resend request; it stays empty when the intent carries no usable username.
     */
    private var username = ""
    /**
     * Header text shown above the boxes; when mobile is set, the mobile number inside this text is
     * highlighted.
     */
    private var message = ""
    private var mobile = ""
    /**
     * The latest four-box concatenation, rebuilt in onOtpChanged and fillOtpFromSms and passed on
     * to ResetPswdActivity as the otp extra.
     */
    private var otp = ""
    /**
     * Cleared right after the footer link requests a resend, and set again when the view model
     * reports resend success or error, so taps in between send nothing.
     */
    private var canResend = true

    /**
     * Built from three function references: a retrieved code goes to otpReceived, while
     * otpTimedOut and otpError only record analytics events.
     */
    private val smsReceiver =
        SmsBroadcastReciever(::otpReceived, ::otpTimedOut, ::otpError)

    private fun otpError() {
        val bundle = Bundle()
        bundle.putString("event_type", FORGOT_PASSWORD_EVENT.sms_receiver_error.name)
        FirebaseTracking.trackEvent("forgot_password", bundle)
    }

    private fun otpReceived(otp: String) {
        val bundle = Bundle()
        bundle.putString("event_type", FORGOT_PASSWORD_EVENT.sms_receiver_success.name)
        FirebaseTracking.trackEvent("forgot_password", bundle)
        // Success is tracked before the boxes are filled, and the auto_verify event is sent only
        // after fillOtpFromSms returns.
        fillOtpFromSms(otp)

        val bundle1 = Bundle()
        bundle1.putString("event_type", FORGOT_PASSWORD_EVENT.auto_verify.name)
        FirebaseTracking.trackEvent("forgot_password", bundle1)
    }

    private fun otpTimedOut() {
        val bundle = Bundle()
        bundle.putString("event_type", FORGOT_PASSWORD_EVENT.sms_receiver_timeout.name)
        FirebaseTracking.trackEvent("forgot_password", bundle)
    }

    private fun setupViews() {

        addOtpTextWatchers()
        setFocusListeners()
        setKeyListeners()
        setLongClickListeners()
        // Covers the first start; onRestart registers the receiver again after onStop has removed
        // it.
        registerSmsRetriever()
        // Tapping anywhere on the background dismisses the soft keyboard.
        binding.clRoot.setOnClickListener {
            hideKeyboard(binding.clRoot)
        }

        binding.editUsername.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                "event_type",
                FORGOT_PASSWORD_EVENT.edit_username.name
            )
            FirebaseTracking.trackEvent("forgot_password", bundle)
            // Finishing returns to whichever screen launched this one; the event is tracked first.
            finish()
        }
        // Verify states and resend states are rendered separately: verify errors go to the upper
        // error text, resend errors go to the footer error block.
        viewModel.getState().observe(this, Observer {
            when (it) {
                is ForgotPasswordOtpState.VerifyOtpLoading -> {
                    onLoadingChanged(it.loading)
                }
                is ForgotPasswordOtpState.VerifyOtpError -> {
                    onError(it.errorMessage!!)
                }
                is ForgotPasswordOtpState.VerifyOtpSuccess -> {
                    navigateToResetPassword(it.verifyOtpResponse)
                }
                is ForgotPasswordOtpState.ResendOtpLoading -> {
                    showLoading(it.loading)
                }
                is ForgotPasswordOtpState.ResendOtpError -> {
                    // Both resend outcomes reopen the resend gate that the footer link's click
                    // handler closed.
                    setCanResend(true)
                    showErrorFooter(it.errorMessage!!)
                }
                is ForgotPasswordOtpState.ResendOtpSuccess -> {
                    setCanResend(true)
                    onOtpSent(it.sendOtpResponse)
                }
            }
        })
    }

    /**
     * The span starts where the resend_otp string occurs in text but covers only the length of the
     * resend string, so only that stretch of the footer phrase is clickable.
     */
    private fun buildResendSpan(text: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        val start = text.indexOf(getString(R.string.resend_otp))
        val end = start + getString(R.string.resend).length
        spannable.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                // The link is recolored at once as tap feedback; this plain colored text replaces
                // the clickable text until the delayed rebuild below.
                showResendText(
                    text,
                    ContextCompat.getColor(
                        application,
                        com.sikhshaadi.android.R.color.blue_15
                    )
                )
                // After 100 ms the footer is rebuilt with a fresh clickable span, and a resend
                // goes out only if no earlier one is still waiting for its result.
                Handler().postDelayed(
                    {
                        showResendFooter()
                        if (isCanResend()) {
                            resendOtp()
                            setCanResend(false)
                        }
                    }, 100
                )

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Without this override, ClickableSpan draws the default underlined link style.
                ds.isUnderlineText = false
                ds.isFakeBoldText = false
                ds.linkColor = ContextCompat.getColor(
                    application,
                    com.sikhshaadi.android.R.color.blue_4
                )
            }
        }, start, end, 0)
        return spannable
    }

    private fun setupActionBar() {
        supportActionBar?.title =
            this.getString(com.sikhshaadi.android.R.string.forgot_password)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The keyboard stays hidden when the window gains focus, and the layout resizes rather
        // than pans when the keyboard does appear.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The toolbar up button also lands here through onOptionsItemSelected, so both paths end
        // the activity.
        this.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: injection must come before the view model lookup, the view model must
        // exist before setupViews observes it, and readIntentExtras must run before the header is
        // drawn or any resend uses username.
        binding = DataBindingUtil.setContentView(
            this,
            com.sikhshaadi.android.R.layout.activity_enter_otp
        )
        InjectorHolder.getInjector().inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            ForgotPasswordOtpViewModel::class.java
        )
        setupActionBar()
        readIntentExtras()
        setupViews()
        startCountdown()
    }

    /**
     * For 700 ms this shows a sending message with all boxes disabled and the upper error hidden;
     * then it enables the boxes again and shows the resend link together with the server message
     * in the footer error block.
     */
    fun showErrorFooter(errorMessage: String) {
        setResendVisible(true)
        binding.tvError.setVisibility(View.GONE)
        binding.tvCounterAndResend.text = "Sending OTP..."
        hideKeyboard(binding.tvCounterAndResend)
        binding.edtOtp1.isEnabled = false
        binding.edtOtp2.isEnabled = false
        binding.edtOtp3.isEnabled = false
        binding.edtOtp4.isEnabled = false

        Handler().postDelayed({
            setResendVisible(true)
            showResendFooter()
            hideKeyboard(binding.tvCounterAndResend)
            binding.edtOtp1.isEnabled = true
            binding.edtOtp2.isEnabled = true
            binding.edtOtp3.isEnabled = true
            binding.edtOtp4.isEnabled = true
            binding.tvError.setVisibility(View.VISIBLE)
            binding.clFooterError.setVisibility(View.VISIBLE)
            binding.tvFooterServerError.text = errorMessage
        }, 700)
    }

    fun onLoadingChanged(loading: Boolean) {

    }

    fun showLoading(loading: Boolean) {
        // The counter and resend line is visible only while loading; when loading ends, the boxes
        // that resendOtp disabled are enabled again.
        setResendVisible(loading)
        if (loading) {
            binding.tvError.setVisibility(View.GONE)
        }
        binding.tvCounterAndResend.text = "Sending OTP..."
        hideKeyboard(binding.tvCounterAndResend)
        if (!loading) {
            binding.edtOtp1.isEnabled = true
            binding.edtOtp2.isEnabled = true
            binding.edtOtp3.isEnabled = true
            binding.edtOtp4.isEnabled = true

        }
    }

    fun setResendVisible(isVisible: Boolean) {
        binding.tvCounterAndResend.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Each call resets the waiting view and starts a new 30-second timer that ticks once per
     * second; onFinish swaps the auto-reading panel for the unsuccessful message and the clickable
     * resend footer.
     */
    fun startCountdown() {
        showAutoReading()
        object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountdown(millisUntilFinished)
            }

            override fun onFinish() {
                binding.clAutoReading.setVisibility(View.GONE)
                binding.tvError.setVisibility(View.VISIBLE)
                binding.tvError.text = getString(R.string.auto_reading_unsuccessful)
                showResendFooter()
            }

        }.start()
    }

    /**
     * The boxes stay disabled until a resend state enables them again, through showLoading(false)
     * or the delayed part of showErrorFooter.
     */
    fun resendOtp() {
        binding.edtOtp1.isEnabled = false
        binding.edtOtp2.isEnabled = false
        binding.edtOtp3.isEnabled = false
        binding.edtOtp4.isEnabled = false

        viewModel.resendOtp(username)
        val bundle = Bundle()
        bundle.putString(
            "event_type",
            FORGOT_PASSWORD_EVENT.resend.name
        )
        FirebaseTracking.trackEvent("forgot_password", bundle)
    }

    /**
     * Integer division truncates, so 29400 ms left shows as 29 secs.
     */
    fun updateCountdown(millisUntilFinished: Long) {
        binding.tvCounterAndResend.text =
            "You can resend OTP in ${millisUntilFinished / 1000} secs"
    }

    /**
     * Clearing the text fires each box's OtpTextWatcher, but empty text never moves focus and the
     * joined code stays under four characters, so no verify is sent; the placeholder icons are
     * then refreshed for the empty boxes.
     */
    fun clearOtpFields() {
        binding.edtOtp1.setText("")
        binding.edtOtp2.setText("")
        binding.edtOtp3.setText("")
        binding.edtOtp4.setText("")
        binding.edtOtp1.clearFocus()
        binding.edtOtp2.clearFocus()
        binding.edtOtp3.clearFocus()
        binding.edtOtp4.clearFocus()
        updateOtpIcons()

    }

    fun onOtpSent(sendOtpResponse: SendOtpResponseWithData) {
        clearOtpFields()
        binding.tvCounterAndResend.visibility = View.VISIBLE
        // Html.fromHtml with a mode flag exists from API 24 (N); older releases use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvCounterAndResend.text =
                Html.fromHtml("<font color='#0ed279'>OTP Sent</font>", Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.tvCounterAndResend.text =
                Html.fromHtml("<font color='#0ed279'>OTP Sent</font>")
        }
        // The green confirmation stays for one second before the new countdown overwrites the same
        // TextView.
        Handler().postDelayed(
            {
                startCountdown()
            }, 1000
        )

    }

    fun onError(errorMessage: String) {
        showError(errorMessage)
    }

    fun navigateToResetPassword(sendOtpResponse: VerifyOtpResponse) {
        // Only the entered code is forwarded, as the otp extra; finishing takes this screen off
        // the back stack.
        val i = Intent(this@ForgotPasswordOtpActivity, ResetPswdActivity::class.java)
        i.putExtra("otp", otp)
        startActivity(i)
        finish()
    }

    fun showError(errorMessage: String) {
        // The auto-reading panel is hidden so the error text takes its place.
        binding.clAutoReading.visibility = View.GONE
        binding.tvError.visibility = View.VISIBLE
        binding.tvError.text = errorMessage
        hideKeyboard(binding.tvError)
    }

    /**
     * One watcher per box; each holds its own box so it can tell which branch to run.
     */
    fun addOtpTextWatchers() {
        binding.edtOtp1.addTextChangedListener(OtpTextWatcher(binding.edtOtp1))
        binding.edtOtp2.addTextChangedListener(OtpTextWatcher(binding.edtOtp2))
        binding.edtOtp3.addTextChangedListener(OtpTextWatcher(binding.edtOtp3))
        binding.edtOtp4.addTextChangedListener(OtpTextWatcher(binding.edtOtp4))
    }

    fun setFocusListeners() {
        setFocusListener(binding.edtOtp1)
        setFocusListener(binding.edtOtp2)
        setFocusListener(binding.edtOtp3)
        setFocusListener(binding.edtOtp4)
    }

    /**
     * On focus, every box's icon is first refreshed from its current text, then the focused box's
     * icon is hidden even if that box is empty.
     */
    fun setFocusListener(editText: EditText) {
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                when (v?.id) {
                    com.sikhshaadi.android.R.id.edt_otp_1 -> {
                        updateOtpIcons()
                        binding.ivOtp1.visibility = View.GONE
                    }
                    com.sikhshaadi.android.R.id.edt_otp_2 -> {
                        updateOtpIcons()
                        binding.ivOtp2.visibility = View.GONE
                    }
                    com.sikhshaadi.android.R.id.edt_otp_3 -> {
                        updateOtpIcons()
                        binding.ivOtp3.visibility = View.GONE
                    }
                    com.sikhshaadi.android.R.id.edt_otp_4 -> {
                        updateOtpIcons()
                        binding.ivOtp4.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun setKeyListeners() {
        binding.edtOtp4.setOnKeyListener(this)
        binding.edtOtp3.setOnKeyListener(this)
        binding.edtOtp2.setOnKeyListener(this)
        binding.edtOtp1.setOnKeyListener(this)
    }

    fun setLongClickListeners() {
        // onLongClick returns true for every box, which consumes the long press so the box's own
        // text selection does not start.
        binding.edtOtp4.setOnLongClickListener(this)
        binding.edtOtp3.setOnLongClickListener(this)
        binding.edtOtp2.setOnLongClickListener(this)
        binding.edtOtp1.setOnLongClickListener(this)
    }

    /**
     * Acts only on key-down of delete. For example, with boxes '1','2','3','' and focus in box 4,
     * backspace clears box 3 and focuses it. Box 1 has no earlier box and falls to the else
     * branch. Returning false lets the EditText still handle the key.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Backspace in an empty field clears the previous field and moves focus there
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            when (v?.id) {
                com.sikhshaadi.android.R.id.edt_otp_4 -> {
                    if (Utils.getText(binding.edtOtp4) == "") {
                        binding.edtOtp3.setText("")
                        binding.edtOtp3.requestFocus()
                    }
                }
                com.sikhshaadi.android.R.id.edt_otp_3 -> {
                    if (Utils.getText(binding.edtOtp3) == "") {
                        binding.edtOtp2.setText("")
                        binding.edtOtp2.requestFocus()
                    }
                }

                com.sikhshaadi.android.R.id.edt_otp_2 -> {
                    if (binding.edtOtp2.text?.length == 0) {
                        binding.edtOtp1.setText("")
                        binding.edtOtp1.requestFocus()
                    }
                }
                else -> {}
            }
        }
        return false
    }

    override fun onLongClick(v: View?): Boolean {
        return true
    }

    /**
     * A single character moves focus to the next box, and every change in boxes 1 to 3 checks the
     * full code again; box 4 triggers the check only when it is not empty.
     */
    inner class OtpTextWatcher(private val targetView: View) : TextWatcher {

        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (targetView.id) {
                com.sikhshaadi.android.R.id.edt_otp_1 -> {
                    if (text.length == 1) {
                        binding.edtOtp2.requestFocus()
                    }
                    onOtpChanged()
                }
                com.sikhshaadi.android.R.id.edt_otp_2 -> {
                    if (text.length == 1) {
                        binding.edtOtp3.requestFocus()
                    }
                    onOtpChanged()
                }
                com.sikhshaadi.android.R.id.edt_otp_3 -> {
                    if (text.length == 1) {
                        binding.edtOtp4.requestFocus()
                    }
                    onOtpChanged()
                }
                com.sikhshaadi.android.R.id.edt_otp_4 -> {
                    if (binding.edtOtp4.text.toString() != "") {
                        onOtpChanged()
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    fun readIntentExtras() {
        // Each extra is copied only when Utils.checkIfEmpty reports it as not empty, so an absent
        // extra leaves its field as an empty string.
        if (!Utils.checkIfEmpty(intent.getStringExtra("username"))) {
            username = intent.getStringExtra("username")
        }
        if (!Utils.checkIfEmpty(intent.getStringExtra("message"))) {
            message = intent.getStringExtra("message")
        }
        if (!Utils.checkIfEmpty(intent.getStringExtra("mobile"))) {
            mobile = intent.getStringExtra("mobile")
        }
        populateHeader()
    }

    fun populateHeader() {
        // With no mobile, the message is shown as plain text; otherwise the mobile number inside
        // it gets a medium font.
        if (mobile.length == 0) {
            binding.tvHeader.text = message

        } else {
            showHeaderHighlight()
        }
    }

    fun showHeaderHighlight() {
        // The span covers the first place mobile occurs in message; for example, a 10-character
        // mobile at index 12 spans 12 to 22.
        val start = message.indexOf(mobile)
        val end = start + mobile.length

        val spannable1 = SpannableString(message)
        // A size of 0 and null colors leave those attributes of the surrounding text unchanged, so
        // only the font family and the normal style are applied.
        spannable1.setSpan(
            TextAppearanceSpan(
                "sans-serif-medium",
                Typeface.NORMAL,
                0,
                null,
                null
            ), start,
            end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvHeader.text = spannable1
    }

    fun isCanResend(): Boolean {
        return canResend
    }

    fun setCanResend(value: Boolean) {
        canResend = value
    }

    fun hideErrors() {
        binding.tvError.visibility = View.GONE
        binding.clFooterError.visibility = View.GONE
    }

    /**
     * Joins the four boxes; with one character per box, for example '4','7','1','9' gives 4719,
     * which is sent to verifyOtp with a manual_verify event. Any empty box keeps the length under
     * four, so nothing is sent.
     */
    fun onOtpChanged() {
        otp =
            binding.edtOtp1.text.toString() +
                    binding.edtOtp2.text.toString() +
                    binding.edtOtp3.text.toString() +
                    binding.edtOtp4.text.toString()
        if (otp.length == 4) {
            viewModel.verifyOtp(otp)
            val bundle = Bundle()
            bundle.putString(
                "event_type",
                FORGOT_PASSWORD_EVENT.manual_verify.name
            )
            FirebaseTracking.trackEvent("forgot_password", bundle)
        }
    }

    fun showResendFooter() {
        val text = getString(R.string.resend_footer)
        // LinkMovementMethod is what lets the ClickableSpan in the footer receive taps.
        binding.tvCounterAndResend.movementMethod = LinkMovementMethod.getInstance()
        binding.tvCounterAndResend.setText(buildResendSpan(text), TextView.BufferType.SPANNABLE)
    }

    fun showResendText(str: String, color: Int) {
        // Uses the same start and end rule as buildResendSpan, so the color lands on exactly the
        // range that was clickable.
        val start = str.indexOf(getString(R.string.resend_otp))
        val end = start + getString(R.string.resend).length

        val spannable1 = SpannableString(str)
        spannable1.setSpan(
            ForegroundColorSpan(
                color
            ), start,
            end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvCounterAndResend.text = spannable1
    }

    fun hideKeyboard(view: View) {
        // The view only supplies the window token; the keyboard is hidden for that whole window.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Puts the screen back into its waiting state at the start of each countdown: the counter line
     * and the auto-reading panel are visible, and both error areas are hidden.
     */
    fun showAutoReading() {
        setResendVisible(true)
        binding.clAutoReading.visibility = View.VISIBLE
        hideErrors()
    }

    fun updateOtpIcons() {
        // A placeholder icon shows only over an empty box.
        binding.ivOtp1.visibility = if (binding.edtOtp1.text?.length == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.ivOtp2.visibility = if (binding.edtOtp2.text?.length == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.ivOtp3.visibility = if (binding.edtOtp3.text?.length == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.ivOtp4.visibility = if (binding.edtOtp4.text?.length == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The receiver is registered in onCreate and again in onRestart, and unregistered in onStop.
     * Any exception from unregistering is swallowed.
     */
    override fun onRestart() {
        super.onRestart()
        registerSmsRetriever()
    }

    override fun onStop() {
        // Once the receiver is removed here, codes that arrive while the screen is not visible are
        // not delivered to it.
        super.onStop()
        try {
            unregisterReceiver(smsReceiver)
        } catch (e: Exception) {

        }
    }

    /**
     * A code for which isInputEmailOrPhone returns true is ignored. Otherwise the first four
     * characters go one per box, and each setText runs that box's OtpTextWatcher. A code shorter
     * than four characters throws in substring, and the empty catch stops processing with the
     * earlier boxes already filled.
     */
    fun fillOtpFromSms(verificationCode: String) {
        try {
            if (viewModel.isInputEmailOrPhone(verificationCode)) {

            } else {
                binding.ivOtp1.visibility = View.GONE
                binding.ivOtp2.visibility = View.GONE
                binding.ivOtp3.visibility = View.GONE
                binding.ivOtp4.visibility = View.GONE

                binding.edtOtp1.setText(verificationCode.substring(0, 1))
                binding.edtOtp2.setText(verificationCode.substring(1, 2))
                binding.edtOtp3.setText(verificationCode.substring(2, 3))
                binding.edtOtp4.setText(verificationCode.substring(3, 4))
                // Places the cursor after box 4's character.
                binding.edtOtp4.setSelection(Utils.getText(binding.edtOtp4).length)
                otp = binding.edtOtp1.text.toString() +
                        binding.edtOtp2.text.toString() +
                        binding.edtOtp3.text.toString() +
                        binding.edtOtp4.text.toString()

                if (otp.length == 4) {
                    // Shows the auto-reading panel with its progress text while verification runs.
                    binding.clAutoReading.visibility = View.VISIBLE
                    binding.tvProgressMessage.text = getString(R.string.auto_reading_otp)
                    viewModel.verifyOtp(otp)


                } else {
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.error = "Invalid OTP !!"
                }
            }
        } catch (e: Exception) {
        }

    }

    private fun registerSmsRetriever() {
        // startSmsRetriever asks Play services to listen for a matching SMS. Success only logs in
        // debug builds and failure prints the stack trace; the receiver below is registered either
        // way.
        val client = SmsRetriever.getClient(this)
        val task: Task<Void> = client.startSmsRetriever()
        task.addOnSuccessListener {
            if (BuildConfig.DEBUG) {
                Log.e("Success1", "yes")
            }
        }
        task.addOnFailureListener { e ->
            e.printStackTrace()
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The receiver is bound to SMS_RETRIEVED_ACTION broadcasts, which deliver the retrieved
        // message.
        registerReceiver(smsReceiver, intentFilter)
    }
}
