/*
 * Runs login as a chain of view model calls whose answers come back through the login state
 * LiveData into render(). startLogin asks setMemberLogin about the input, and EmailSentState leads
 * to validateMobileNo or setLoginUsername. MobileValidated or PasswordCheckedState then calls
 * credentialsChecked, which either requests an OTP or checks the password and hands the parameters
 * to storeParams. The otpLogin flag carries the chosen mode across these asynchronous steps, so it
 * is set before the chain starts and cleared once an OTP has been sent.
 */
package com.zalvara.android.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.daily_recommendation.DRRepo
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.achivement_splash.GoogleSignInHelper
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.registration.selection.RegistrationIntentFactory
import com.zalvara.android.ui.registration.RegistrationActivity
import com.sikhshaadi.android.R

/**
 * The login screen: email ID or mobile number with a password, or with an OTP sent to the mobile.
 * The fields are checked first (an input with letters is an email and must look like one, else it
 * must be a mobile number; a password has at least four characters); then the login request runs
 * and its result decides where the member goes: the home screen for an active profile, the
 * registration pages for an incomplete one, or a message.
 */
class NewLoginActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * These fields are filled by InjectorHolder's inject(this) in onCreate, so nothing may read
     * them before that call.
     */
    lateinit var appExecutors: AppExecutors
    lateinit var googleSignInHelper: GoogleSignInHelper
    lateinit var loginApi: AuthRepository
    lateinit var drRepo: DRRepo
    lateinit var trackerManager: TrackerManager
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var regPageIntentSelector: RegistrationIntentFactory

    /**
     * Built as LoginViewModel but used only through LoginContract; every step of the flow goes
     * through it.
     */
    private lateinit var viewModel: LoginContract

    private lateinit var usernameLayout: TextInputLayout
    private lateinit var usernameField: TextInputEditText
    private lateinit var passwordLayout: TextInputLayout
    private lateinit var passwordField: TextInputEditText
    private lateinit var showPassword: TextView
    private lateinit var progress: ProgressBar

    /**
     * Whether the pending login uses an OTP instead of the password.
     */
    private var otpLogin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_login)
        // Injection must come before the ViewModelProvider call, because viewModelFactory is one
        // of the injected fields.
        InjectorHolder.getInjector().inject(this)
        // Scoped to this activity, so the same view model and its state outlive a configuration
        // change.
        viewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]

        usernameLayout = findViewById(R.id.til_username)
        usernameField = findViewById(R.id.ed_username)
        passwordLayout = findViewById(R.id.til_password)
        passwordField = findViewById(R.id.ed_login_password)
        showPassword = findViewById(R.id.tv_show_password)
        progress = findViewById(R.id.pb_login)
        // A single listener serves all five views; onClick tells them apart by view id.
        listOf(R.id.btn_login, R.id.btn_login_otp, R.id.tv_forgot_password, R.id.tv_register, R.id.tv_show_password)
            .forEach { findViewById<View>(it).setOnClickListener(this) }

        // Null states are skipped, and with this activity as owner no updates arrive after it is
        // destroyed.
        viewModel.getLoginState().observe(this, Observer { it?.let(::render) })
        viewModel.resetLoginState()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_login -> startLogin(false)
            R.id.btn_login_otp -> startLogin(true)
            R.id.tv_show_password -> LoginUiHelper.togglePasswordVisibility(passwordField, showPassword, usernameField, passwordField)
            R.id.tv_forgot_password -> startActivity(Intent(this, ForgotPasswordPreOtpActivity::class.java))
            // Registration opens at its first page, whereas openRegistration sends a partly filled
            // profile to REG2.
            R.id.tv_register -> startActivity(regPageIntentSelector.createIntent(applicationContext).putExtra("REG_PAGE", "REG1"))
        }
    }

    /**
     * Trimmed, so an input of only spaces counts as empty in startLogin; a null text gives an
     * empty string.
     */
    private fun username(): String = usernameField.text?.toString()?.trim() ?: ""

    /**
     * Not trimmed, unlike the username, so spaces stay part of the password or OTP.
     */
    private fun password(): String = passwordField.text?.toString() ?: ""

    /**
     * First step: tell an email from a mobile number; render() goes on with the answer.
     */
    private fun startLogin(withOtp: Boolean) {
        // Saved here because the answer to this request arrives later, in render(), where the flag
        // decides the path.
        otpLogin = withOtp
        // Errors from an earlier attempt are cleared so only the current attempt's messages show.
        usernameLayout.error = null
        passwordLayout.error = null
        if (username().isEmpty()) {
            usernameLayout.error = getString(R.string.mobile_no_email_id_hint)
            return
        }
        // The answer arrives as EmailSentState in render().
        viewModel.setMemberLogin(username())
    }

    /**
     * In OTP mode the input is stored as the mobile number and an OTP is requested. Otherwise a
     * false from isUserRegistered stops with a password error before any login request.
     */
    private fun credentialsChecked() {
        if (otpLogin) {
            viewModel.setLoginUserMobileNo(username())
            viewModel.sendOtp(username())
            return
        }
        if (!viewModel.isUserRegistered(password())) {
            passwordLayout.error = getString(R.string.enter_password_error)
            return
        }
        login(password(), TYPE_PASSWORD)
    }

    /**
     * Copies the view model's base parameters into a new map and adds username, secret and type.
     * For example, a password login sends type "password" and an OTP login sends "otp"; the
     * outcome returns as a LoginResult.
     */
    private fun login(secret: String, type: String) {
        val params = HashMap(viewModel.getLoginParams())
        params["username"] = username()
        params["password"] = secret
        params["type"] = type
        viewModel.storeParams(params)
    }

    /**
     * Each LoginResult subtype has a branch; ReactivatableResult and SuccessResult do nothing. For
     * example, PasswordCheckedState(true) while otpLogin is true shows the mobile-number hint as
     * an error, since an OTP needs a mobile number.
     */
    private fun render(result: LoginResult) {
        when (result) {
            is LoginResult.Loading -> progress.visibility = if (result.show) View.VISIBLE else View.GONE
            is LoginResult.SavedLoginState -> result.loginToken?.let { usernameField.setText(it) }
            is LoginResult.EmailSentState ->
                if (result.isValid) viewModel.validateMobileNo(username()) else viewModel.setLoginUsername(username())
            is LoginResult.PasswordCheckedState ->
                if (result.isValid && !otpLogin) credentialsChecked()
                else usernameLayout.error = getString(R.string.mobile_no_email_id_hint)
            is LoginResult.MobileValidated ->
                if (result.isValid) credentialsChecked()
                else usernameLayout.error = getString(R.string.txt_enter_valid_cont_num)
            is LoginResult.OtpSendSuccess -> {
                // The OTP goes in the password field and logs in like a password.
                passwordField.setText("")
                // The server's message becomes the field hint, falling back to the send_otp string
                // when the message is null.
                passwordLayout.hint = result.message ?: getString(R.string.send_otp)
                // Cleared because the OTP is now typed like a password. A later
                // PasswordCheckedState is then treated as a password-mode answer.
                otpLogin = false
                // Replaces this activity as the login button's listener, so later taps skip the
                // field checks and send the typed text as an OTP. The OTP button still restarts
                // the full chain.
                findViewById<Button>(R.id.btn_login).setOnClickListener { login(password(), TYPE_OTP) }
            }
            is LoginResult.ActiveResult -> openHome()
            is LoginResult.IncompleteResult -> openRegistration(result.nextActionUrl)
            is LoginResult.RogReview -> openRegistration(result.nextActionUrl)
            is LoginResult.InvalidPasswordResult -> passwordLayout.error = result.message
            is LoginResult.InvalidOtp -> passwordLayout.error = result.message
            is LoginResult.DeactivatedProfile -> LoginUiHelper.showAlertDialog(this, result.header ?: "", result.message ?: "")
            is LoginResult.RogScreening -> LoginUiHelper.showAlertDialog(this, result.header ?: "", result.message ?: "")
            is LoginResult.InvalidCredentialsResult -> showMessage(result.message)
            is LoginResult.IncompleteEmailResult -> showMessage(result.message)
            is LoginResult.MobileNotFoundResult -> showMessage(result.message)
            is LoginResult.MobileNotVerified -> showMessage(result.message)
            is LoginResult.MobileMultipleProfiles -> showMessage(result.message)
            is LoginResult.OtpFailureResult -> showMessage(result.message)
            is LoginResult.OtpLimitResult -> showMessage(result.message)
            is LoginResult.GmailNotRegistered -> showMessage(result.message)
            is LoginResult.ErrorResult -> showMessage(result.message)
            is LoginResult.ReactivatableResult, is LoginResult.SuccessResult -> Unit
        }
    }

    /**
     * Shown on the activity's root content view.
     */
    private fun showMessage(message: String?) {
        LoginUiHelper.showSnackbar(findViewById(android.R.id.content), message)
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the back stack, so Back from home cannot return to login.
     */
    private fun openHome() {
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    /**
     * This activity stays open, so Back from registration returns here; a null url is passed on as
     * is.
     */
    private fun openRegistration(url: String?) {
        startActivity(Intent(this, RegistrationActivity::class.java).putExtra("REG_PAGE", "REG2").putExtra("reg_page2_url", url))
    }

    companion object {
        /**
         * Values for the type parameter that login() adds to the request.
         */
        const val TYPE_PASSWORD = "password"
        const val TYPE_OTP = "otp"
    }
}
