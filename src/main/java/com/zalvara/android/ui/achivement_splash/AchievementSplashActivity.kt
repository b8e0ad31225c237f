/*
 * Clicks and login outcomes meet here: the login and register buttons only start other screens,
 * and the Google button starts the sign-in intent whose result returns in onActivityResult. Every
 * outcome comes back through loginState, and render turns it into a progress bar, navigation, a
 * snackbar or an alert.
 */
package com.zalvara.android.ui.achivement_splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.zalvara.android.R
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.login.LoginResult
import com.zalvara.android.ui.login.LoginUiHelper
import com.zalvara.android.ui.login.NewLoginActivity
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.registration.RegistrationActivity
import com.zalvara.android.registration.selection.RegistrationIntentFactory
import javax.inject.Inject

/**
 * The home screen of a member who is not logged in (after logout or account deletion): log in,
 * register free, or continue with a Google account. A Google account is confirmed in LoginDialog
 * and then logged in through the view model with the account's email and ID token.
 */
class AchievementSplashActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var regPageIntentSelector: RegistrationIntentFactory

    private lateinit var viewModel: AchievementSplashViewModel
    private lateinit var googleSignInHelper: GoogleSignInHelper
    private lateinit var progress: ProgressBar

    companion object {
        /**
         * Ties the sign-in result to the Google button; onActivityResult ignores results under any
         * other code.
         */
        private const val RC_GOOGLE_SIGN_IN = 9001
        const val TYPE_GOOGLE = "gmail"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the ViewModelProvider call: viewModelFactory is a lateinit field set only
        // by this injection, and reading it earlier throws.
        InjectorHolder.getInjector().inject(this)
        setContentView(R.layout.activity_achievement_splash)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AchievementSplashViewModel::class.java)
        googleSignInHelper = GoogleSignInHelper(this)
        progress = findViewById(R.id.achievement_progress)

        findViewById<View>(R.id.achievement_login).setOnClickListener {
            startActivity(Intent(this, NewLoginActivity::class.java))
        }
        findViewById<View>(R.id.achievement_register).setOnClickListener {
            // The factory picks the registration intent, which is started at REG1, while render
            // sends an incomplete login to REG2.
            startActivity(regPageIntentSelector.createIntent(applicationContext).putExtra("REG_PAGE", "REG1"))
        }
        findViewById<View>(R.id.achievement_google).setOnClickListener {
            // With no sign-in client nothing starts and the tap does nothing.
            googleSignInHelper.getSignInClient()?.let { startActivityForResult(it.signInIntent, RC_GOOGLE_SIGN_IN) }
        }
        viewModel.loginState.observe(this, Observer { render(it) })
        viewModel.refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != RC_GOOGLE_SIGN_IN) return
        try {
            // A failed sign-in surfaces as ApiException from getResult and shows the failure
            // snackbar; a null account shows nothing.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            if (account != null) confirmGoogleAccount(account)
        } catch (failed: ApiException) {
            LoginUiHelper.showSnackbar(findViewById(android.R.id.content), getString(R.string.google_sign_in_failed))
        }
    }

    private fun confirmGoogleAccount(account: GoogleSignInAccount) {
        val dialog = LoginDialog()
        dialog.setUserDetails(account.displayName.orEmpty(), account.email.orEmpty(), account.photoUrl?.toString())
        dialog.setLoginListener(object : LoginDialog.LoginListener {
            override fun onConfirm() {
                dialog.dismissAllowingStateLoss()
                // Copies the view model's parameters so that adding username, password and type
                // leaves its map unchanged.
                val params = HashMap(viewModel.getMemberLoginParams())
                params["username"] = account.email.orEmpty()
                // The account's ID token is sent as the password; a missing email or token is sent
                // as an empty string.
                params["password"] = account.idToken.orEmpty()
                params["type"] = TYPE_GOOGLE
                viewModel.loginViaGmail(params)
            }

            override fun onCancel() {
                dialog.dismissAllowingStateLoss()
                // Cancelling also signs the account out of the Google client.
                googleSignInHelper.signOut()
            }
        })
        dialog.show(supportFragmentManager, LoginDialog::class.java.simpleName)
    }

    private fun render(result: LoginResult) {
        // Shows the bar only for a Loading result with show true; any other result, Loading with
        // show false included, hides it.
        progress.visibility = if (result is LoginResult.Loading && result.show) View.VISIBLE else View.GONE
        // IncompleteResult opens registration at REG2 with its next-action url, DeactivatedProfile
        // and RogScreening show an alert with empty text for a missing header or message,
        // ErrorResult shows a snackbar, and other results only set the progress bar.
        when (result) {
            is LoginResult.SuccessResult, is LoginResult.ActiveResult -> {
                // Success and active results both open the main screen in a fresh task that clears
                // the old one, then finish this screen, so back cannot return here.
                startActivity(Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            }
            is LoginResult.IncompleteResult ->
                startActivity(Intent(this, RegistrationActivity::class.java)
                    .putExtra("REG_PAGE", "REG2").putExtra("reg_page2_url", result.nextActionUrl))
            is LoginResult.GmailNotRegistered -> {
                // An unregistered Gmail account is signed out of the Google client before its
                // message shows.
                googleSignInHelper.signOut()
                LoginUiHelper.showSnackbar(findViewById(android.R.id.content), result.message)
            }
            is LoginResult.DeactivatedProfile ->
                LoginUiHelper.showAlertDialog(this, result.header ?: "", result.message ?: "")
            is LoginResult.RogScreening ->
                LoginUiHelper.showAlertDialog(this, result.header ?: "", result.message ?: "")
            is LoginResult.ErrorResult -> LoginUiHelper.showSnackbar(findViewById(android.R.id.content), result.message)
            else -> Unit
        }
    }
}
