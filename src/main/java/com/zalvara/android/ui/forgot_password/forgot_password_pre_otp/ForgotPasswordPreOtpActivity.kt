/*
 * Lets the user ask for a password-reset OTP by entering an email address or mobile number. Send,
 * from the button or the keyboard's send action, rejects blank input at once; otherwise the view
 * model validates the input as email or mobile and posts a validity state, and only a valid result
 * calls requestOtp. The observed state then drives the spinner, the error messages and the success
 * path. On success the button animation starts, the tick animates 300 ms later, and 700 ms after
 * that the OTP screen opens. One Handler holds these delayed steps, and otpSent lets onResume
 * restore the button when the user comes back.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_pre_otp

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.databinding.ActivityPreOtpEmailOrPhoneBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.registration.selection.RegistrationIntentFactory
import com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.sikhshaadi.android.R
import javax.inject.Inject

/**
 * Acts as the input field's focus and long-click listener. Consuming the long press keeps the
 * field's own long-press handling from running.
 */
class ForgotPasswordPreOtpActivity : AppCompatActivity(), View.OnFocusChangeListener,
    View.OnLongClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var regPageIntentSelector: RegistrationIntentFactory

    /**
     * Set by onOtpSent, then read and reset by onResume, so the button is restored only after a
     * successful send.
     */
    private var otpSent: Boolean = false
    /**
     * Runs the delayed success steps. Its callbacks are removed in onBackPressed and onDestroy, so
     * none fire after the screen closes.
     */
    private val handler = Handler()
    /**
     * Fires on every edit, including setText. This restyles the field and clears any shown error
     * together with the sign-up link.
     */
    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateEmailTypeface()
            clearError()
        }

        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }

    lateinit var binding: ActivityPreOtpEmailOrPhoneBinding
    private lateinit var viewModel: PreOtpViewModelContract

    /**
     * Injection must come before the view model lookup because viewModelFactory is lateinit.
     * setupActionBar prefills the username before initViews attaches the text watcher, so
     * prefilling does not run clearError, and initViews ends by restyling the prefilled text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pre_otp_email_or_phone)
        InjectorHolder.getInjector().inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PreOtpViewModel::class.java)

        setupActionBar()
        initViews()
    }

    private fun setupActionBar() {
        supportActionBar?.title = getString(R.string.forgot_password)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel.getGuestToken()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        prefillUsername()
    }

    private fun initViews() {
        setupKeyboardListener()

        setupImeAction()

        // A tap on the background hides the keyboard.
        binding.rootLayout.setOnClickListener { toggleKeyboard(it, false) }
        binding.tvSignUp.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("event_type", FirebaseTracking.FORGOT_PASSWORD_EVENT.error_sign_up_click.name)
            FirebaseTracking.trackEvent("forgot_password", bundle)
            openRegistration()
        }
        binding.edEmailOrPhone.apply {
            onFocusChangeListener = this@ForgotPasswordPreOtpActivity
            setOnLongClickListener(this@ForgotPasswordPreOtpActivity)
            setFocusableInTouchMode(true)
            setFocusable(true)
            addTextChangedListener(textWatcher)

        }
        binding.btnSendOtp.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("event_type", FirebaseTracking.FORGOT_PASSWORD_EVENT.send_otp.name)
            FirebaseTracking.trackEvent("forgot_password", bundle)

            validateAndSendOtp()
        }
        // Each state maps to one UI reaction. Error and Unsuccessful force-unwrap their fields, so
        // a null message or short code throws here.
        viewModel.getState().observe(this, Observer {
            when (it) {
                is PreOtpState.Loading -> {
                    setLoading(it.loading)
                }
                is PreOtpState.Error -> {
                    onError(it.errorMessage!!)
                }
                is PreOtpState.Unsuccessful -> {
                    onSendOtpError(it.errorMessage!!, it.errorShortCode!!)
                }
                is PreOtpState.Success -> {
                    onSendOtpSuccess(it.sendOtpResponse)
                }
                is PreOtpState.ValidMobileNo -> if (it.isValid) {
                    requestOtp()

                } else
                    showError("Incorrect mobile no. Please enter valid mobile no.")

                is PreOtpState.ValidEmail -> if (it.isValid) {
                    requestOtp()

                } else
                    showError("Incorrect email address format. Please type a valid email address. Example username@example.com")
            }
        })
        updateEmailTypeface()
    }

    /**
     * Hiding uses the window token of the view passed in, so any view attached to this window
     * works.
     */
    private fun toggleKeyboard(view: View, show: Boolean) {
        val inputSys = getSystemService(Context.INPUT_METHOD_SERVICE)
        val imm: InputMethodManager?
        imm = inputSys as InputMethodManager
        if (show) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } else {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }



    /**
     * Whitespace-only text such as "  " counts as blank and shows the hint as the error. Otherwise
     * isAlphabeticInput picks the email or the mobile validation path.
     */
    private fun validateAndSendOtp() {
        val text = Utils.getText(binding.edEmailOrPhone)
        if (text.isBlank()) {
            showError(ForgotPasswordInputHelper.emailOrMobileHint)
        } else {
            if (viewModel.isAlphabeticInput(Utils.getText(binding.edEmailOrPhone))) {
                viewModel.validateEmail(Utils.getText(binding.edEmailOrPhone))
            } else {
                viewModel.validateMobile(Utils.getText(binding.edEmailOrPhone))
            }
        }
    }



    /**
     * With loading on, the button is disabled and its label cleared, and the spinner is raised to
     * elevation 5 so it draws over the button. With loading off, the label and spinner are
     * restored but the button is not re-enabled; onError, onSendOtpError and onResume do that.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            binding.btnSendOtp.isEnabled = false

            binding.pbSending.visibility = View.VISIBLE
            binding.pbSending.bringToFront()

            binding.btnSendOtp.setText("")
            ViewCompat.setElevation(binding.pbSending, 5.0f)
        } else {
            binding.btnSendOtp.setText(getString(R.string.send_otp))
            binding.pbSending.visibility = View.GONE
        }
    }

    /**
     * Copies the typeface from one of two template fields: the hint style when the field is empty,
     * the text style otherwise.
     */
    private fun updateEmailTypeface() {
        binding.edEmailOrPhone.typeface =
            if (binding.edEmailOrPhone.text.isNullOrEmpty())
                binding.edtTakeHintStyle.typeface
            else
                binding.edtTakeTextStyle.typeface
    }

    private fun openRegistration() {
        val intent = regPageIntentSelector.createIntent(applicationContext)
        intent.putExtra("REG_PAGE", "REG1")
        startActivity(intent)
    }

    /**
     * Both sign-up views always switch together.
     */
    private fun setSignUpVisible(show: Boolean) {
        binding.tvSignUp.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvSignUpNew.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Requesting focus on the field can fire onFocusChange, which shows the keyboard so the user
     * can correct the input.
     */
    fun showError(errorText: String) {
        setSignUpVisible(false)
        binding.tilEmailOrMobile.setHintTextAppearance(R.style.Widget_Zalvara_TextInput_ErrorForgotPassword)
        binding.tilEmailOrMobile.error = errorText
        binding.edEmailOrPhone.requestFocus()
    }



    /**
     * Only the send action is handled here. Returning false for any other action leaves it to the
     * default editor handling.
     */
    fun setupImeAction() {
        val edit = findViewById<AppCompatEditText>(R.id.ed_email_or_phone)
        edit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, action: Int, event: KeyEvent?): Boolean {
                when (action) {
                    EditorInfo.IME_ACTION_SEND -> {
                        validateAndSendOtp()
                        return true
                    }

                }
                return false
            }

        })
    }

    /**
     * Prefills only when the "username" extra passes Utils.checkIfEmpty as non-empty.
     */
    fun prefillUsername() {
        if (!Utils.checkIfEmpty(intent.getStringExtra("username"))) {

            binding.edEmailOrPhone.setText(intent.getStringExtra("username"))
        }
    }

    /**
     * Example: a root height of 2000 with a visible bottom of 1200 gives a difference of 800,
     * above 0.15 × 2000 = 300, so a scroll is posted 300 ms later. The listener runs on every
     * global layout and is never removed, so each qualifying layout posts another scroll.
     */
    fun setupKeyboardListener() {
        binding.clRoot.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val r = Rect()
                    binding.clRoot.getWindowVisibleDisplayFrame(r)
                    val heightDiff: Int = binding.clRoot.rootView.height - r.bottom
                    if (heightDiff > binding.clRoot.rootView.height * 0.15) {
                        // more than 15% of the screen is covered, most likely by the keyboard
                        binding.svRoot.postDelayed(object : Runnable {
                            override fun run() {
                                scrollToBottom()
                            }

                        }, 300)


                    }
                }

            })
    }

    /**
     * Example: a last child bottom of 1500 plus padding 20 gives 1520. With scrollY 200 and height
     * 1000, delta is 320. A delta of zero or less means the bottom is already visible.
     */
    fun scrollToBottom() {
        // scroll to the bottom
        val lastChild: View = binding.svRoot.getChildAt(
            binding.svRoot.childCount - 1
        )
        val bottom: Int =
            lastChild.bottom + binding.svRoot.paddingBottom
        val sy: Int = binding.svRoot.scrollY
        val sh: Int = binding.svRoot.height
        val delta = bottom - (sy + sh)
        binding.svRoot.smoothScrollBy(0, delta)
    }

    /**
     * Also hides the sign-up link that onSendOtpError showed, so it disappears once the user edits
     * the input.
     */
    fun clearError() {
        setSignUpVisible(false)
        binding.tilEmailOrMobile.error = null
        binding.tilEmailOrMobile.callOnClick()
        binding.tilEmailOrMobile.setHintTextAppearance(R.style.Widget_Zalvara_TextInput_PasswordHint)
    }

    /**
     * This activity is not finished when the OTP screen opens. It stays on the back stack, which
     * is why onResume resets the button afterwards.
     */
    fun onOtpSent(sendOtpResponse: SendOtpResponseWithData) {
        otpSent = true
        binding.btnSendOtp.visibility = View.INVISIBLE
        binding.imgAnimatedTick.visibility = View.VISIBLE
        ViewCompat.setElevation(binding.imgAnimatedTick, 5.0f)

        handler.postDelayed(object : Runnable {
            override fun run() {

                toggleKeyboard(
                    binding.btnSendOtp,
                    false
                )
                val intent =
                    Intent(this@ForgotPasswordPreOtpActivity, ForgotPasswordOtpActivity::class.java)
                intent.putExtra("message", sendOtpResponse.data.message)
                intent.putExtra("mobile", sendOtpResponse.data.mobile)
                intent.putExtra("username", Utils.getText(binding.edEmailOrPhone))
                this@ForgotPasswordPreOtpActivity.startActivity(intent)
            }

        }, 700)
    }

    fun requestOtp() {
        viewModel.requestOtp(Utils.getText(binding.edEmailOrPhone))
    }

    /**
     * The steps run at 0 ms for the button animation, 300 ms for the tick, then another 700 ms
     * before the OTP screen opens.
     */
    fun onSendOtpSuccess(sendOtpResponse: SendOtpResponseWithData) {
        binding.btnSendOtp.startAnimation()

        handler.postDelayed(object : Runnable {
            override fun run() {
                (binding.imgAnimatedTick.drawable as Animatable).start()
                onOtpSent(sendOtpResponse)
            }

        }, 300)
    }

    /**
     * The button must be re-enabled here because setLoading(false) leaves it disabled.
     */
    fun onError(errorMessage: String) {
        binding.btnSendOtp.isEnabled = true
        showError(errorMessage)
    }

    /**
     * Differs from onError only in showing the sign-up link. showError hides that link first, so
     * it must be shown again after the call.
     */
    fun onSendOtpError(errorMessage: String, errorShortCode: String) {
        binding.btnSendOtp.isEnabled = true
        showError(errorMessage)
        setSignUpVisible(true)
    }

    /**
     * Only gaining focus on the email-or-phone field reacts, by setting the combined hint and
     * showing the keyboard.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val viewId: Int? = view?.id
            when (viewId) {
                R.id.ed_email_or_phone -> {
                    binding.edEmailOrPhone.hint = getString(R.string.mobile_no_email_id_hint)
                    toggleKeyboard(binding.edEmailOrPhone, true)
                }
            }
        }
    }

    /**
     * The toolbar's up arrow follows the same path as the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Pending callbacks are dropped before finish, so leaving during the success animation does
     * not open the OTP screen. super.onBackPressed is not called; finish closes the screen.
     */
    override fun onBackPressed() {
        toggleKeyboard(binding.svRoot, false)
        handler.removeCallbacksAndMessages(null)
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Reached after returning from the OTP screen. Above KitKat the button's animation is
     * reverted; otherwise only its label is restored.
     */
    override fun onResume() {
        super.onResume()
        if (otpSent) {
            binding.btnSendOtp.isEnabled = true
            binding.btnSendOtp.visibility = View.VISIBLE
            binding.imgAnimatedTick.visibility = View.GONE
            if (Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
                binding.btnSendOtp.revertAnimation()
            } else {
                binding.btnSendOtp.setText(getString(R.string.send_otp))
            }
            otpSent = false
        }
    }

    /**
     * Returning true consumes every long press on the field.
     */
    override fun onLongClick(view: View?): Boolean {
        return true
    }
}
