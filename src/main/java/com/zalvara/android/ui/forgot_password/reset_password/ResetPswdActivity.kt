/*
 * Drives the screen where a user sets a new password after the forgot-password flow. It checks two
 * password fields on the device, then hands the "otp" extra from the launching intent and the new
 * password to a view model, and reacts to the state LiveData that the view model exposes. onCreate
 * binds the layout and injects the factory before it fetches the view model, then wires the
 * toolbar, focus listeners, editor actions, text watchers and the state observer. The Loading,
 * Error and Success states toggle a progress bar, show the message on the confirm-password field,
 * or open a timed success dialog that leads to login. Focus listeners, watchers and show/hide
 * toggles share the binding and copy typefaces from two style-template fields, depending on
 * whether the field's text is blank.
 */
package com.zalvara.android.ui.forgot_password.reset_password

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.databinding.ResetPasswordBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.login.NewLoginActivity
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.sikhshaadi.android.R
import javax.inject.Inject

/**
 * Also acts as the long-click listener for both password fields, so it can swallow long presses on
 * them.
 */
class ResetPswdActivity : AppCompatActivity(), View.OnLongClickListener {
    /**
     * Refilled from the intent's "otp" extra on every submit attempt; it is set to an empty string
     * when Utils.checkIfEmpty reports the extra as empty.
     */
    lateinit var otp: String

    /**
     * Filled by InjectorHolder in onCreate, which must run before ViewModelProviders reads it, or
     * the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: ResetPasswordViewModelContract
    /**
     * Set to the activity in onCreate; showSuccessDialog uses it to inflate the dialog layout and
     * build the AlertDialog.
     */
    lateinit var context: Context

    lateinit var binding: ResetPasswordBinding

    /**
     * Puts the message on the layout, moves focus there and switches the hint to the error style;
     * clearError reverses all three once the user types again.
     */
    private fun showError(errorText: String, textInputLayout: TextInputLayout) {
        textInputLayout.error = errorText
        textInputLayout.requestFocus()
        textInputLayout.setHintTextAppearance(R.style.Widget_Zalvara_TextInput_ErrorForgotPassword)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate layout with data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)
        context = this
        // Inject dependencies
        InjectorHolder.getInjector().inject(this)

        // Initialize ViewModel
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ResetPasswordViewModel::class.java)

        // Set up UI components and listeners
        setupToolbar()
        // Focus listeners go on before setupEditorActions and setupListeners, but each handler
        // only runs later on user input, so the order among these setup calls is not load-bearing.
        setupPasswordFields()
        setupEditorActions()
        setupListeners()
    }


    private fun setupPasswordFields() {
        // Apply focus listeners
        setupFocusListener(binding.edPassword)
        setupFocusListener(binding.edConfirmPassword)
    }

    /**
     * The state observer registered here uses this activity as lifecycle owner; an Error state
     * asserts errorMessage is non-null, and PasswordsMatching is ignored.
     */
    private fun setupListeners() {
        // Hide the keyboard when the layout is clicked
        binding.clRoot.setOnClickListener {
            hideKeyboard(binding.clRoot)
        }

        // Add text watchers for password fields
        addPasswordWatchers()

        // Submit button click listener
        binding.btnConfirm.setOnClickListener {
            // The tracking event is logged on every tap, before validation, so it counts attempts
            // that fail the local checks too.
            val bundle = Bundle()
            bundle.putString("event_type", FirebaseTracking.FORGOT_PASSWORD_EVENT.reset_password.name)
            FirebaseTracking.trackEvent("forgot_password", bundle)

            submitReset()
        }

        // Observe ViewModel state
        viewModel.getState().observe(this, Observer { state ->
            when (state) {
                is ResetPasswordState.Loading -> setLoading(state.loading)
                is ResetPasswordState.Error -> onError(state.errorMessage!!)
                is ResetPasswordState.Success -> showSuccessDialog(state.resetPasswordResponse)
                is ResetPasswordState.PasswordsMatching -> Unit
            }
        })
    }

    /**
     * Any keystroke in either field restores the text typeface and clears that field's error, so
     * an error from submitReset or the focus listener disappears as soon as the user edits.
     */
    private fun addPasswordWatchers() {
        binding.edPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                applyTextTypeface(binding.edPassword)
                clearError(binding.tilPassword)
            }
        })

        binding.edConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                applyTextTypeface(binding.edConfirmPassword)
                clearError(binding.tilConfirmPassword)
            }
        })
    }


    private fun submitReset() {
         // Read at submit time rather than in onCreate, so the current intent extra is used for
         // each request.
         otp = if (Utils.checkIfEmpty(intent.getStringExtra("otp"))) "" else intent.getStringExtra("otp")
        val newPassword = binding.edPassword.text.toString()

        // Checks run in order and stop at the first failure, so only one error shows at a time;
        // with both fields empty only the password error appears, and a mismatch is checked only
        // after both fields pass.
        when {
            Utils.checkIfEmpty(*arrayOf(newPassword)) -> {
                showError(getString(R.string.enter_password_error), binding.tilPassword)
                // Delayed 200 ms, this sets the scroll offset to the password field's bottom
                // coordinate within its parent.
                binding.svRoot.postDelayed({
                    binding.svRoot.scrollTo(0, binding.edPassword.bottom)
                }, 200)
            }

            !viewModel.isPasswordValid(binding.edPassword.text.toString()) -> {
                showError(getString(R.string.invalid_password), binding.tilPassword)
            }

            Utils.checkIfEmpty(*arrayOf(binding.edConfirmPassword.text.toString())) -> {
                showError(getString(R.string.enter_confirm_password_error), binding.tilConfirmPassword)
                scrollToBottom()
            }

            !viewModel.validatePasswordsMatch(binding.edPassword.text.toString(), binding.edConfirmPassword.text.toString()) -> {
                showError(getString(R.string.password_didi_not_match_error), binding.tilConfirmPassword)
            }

            else -> {
                // Reached only when all four checks pass; the outcome comes back through the state
                // observer, not as a return value.
                viewModel.resetPassword(otp, binding.edPassword.text.toString())
            }
        }
    }


    /**
     * Besides the action bar, this attaches the confirm field's click-to-scroll and clears focus
     * so the soft keyboard starts hidden.
     */
    private fun setupToolbar() {
        supportActionBar?.title = getString(R.string.reset_password)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.edConfirmPassword.setOnClickListener {
            scrollToBottom()
        }

        // Clear focus for input fields and hide the keyboard
        binding.edPassword.clearFocus()
        binding.tilPassword.clearFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }


    /**
     * Only gaining focus triggers work. Focusing the confirm field while the password is blank or
     * invalid shows the error and pushes focus back to the password field, so the user cannot move
     * on until the first field passes isPasswordValid.
     */
    private fun setupFocusListener(editText: EditText) {
        editText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val id = view.id
                when (id) {
                    R.id.ed_confirm_password-> {
                        binding.edConfirmPassword.hint = getString(R.string.confirm_new_password)
                        val old_pass: String = binding.edPassword.text.toString()
                        if (old_pass.isBlank()) {
                            showError(getString(R.string.enter_password_error), binding.tilPassword)
                            binding.edPassword.requestFocus()
                        } else {
                            if (!viewModel.isPasswordValid(binding.edPassword.text.toString())) {
                                showError(getString(R.string.invalid_password), binding.tilPassword)
                                binding.edPassword.requestFocus()
                                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.showSoftInput(binding.edPassword, InputMethodManager.SHOW_IMPLICIT)
                            } else {
                                scrollToBottom()
                                binding.tvHideAndShowConfirmPassword.visibility = View.VISIBLE
                            }
                        }
                    }
                    R.id.ed_password-> {
                        binding.edPassword.hint = getString(R.string.enter_new_password)
                        showKeyboard(binding.edPassword)
                        binding.tvHideAndShowPassword.visibility = View.VISIBLE
                        val confirmPassword: String = binding.edConfirmPassword.text.toString()
                        // With an empty confirm field, its hint and show/hide toggle are hidden
                        // while the user is on the first field.
                        if (confirmPassword == "") {
                            binding.edConfirmPassword.hint = ""
                            binding.tvHideAndShowConfirmPassword.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }


    /**
     * Resets the hint to the normal password style that showError replaced with the error style.
     */
    private fun clearError(textInputLayout: TextInputLayout) {
        textInputLayout.error = null
        textInputLayout.callOnClick()
        textInputLayout.setHintTextAppearance(R.style.Widget_Zalvara_TextInput_PasswordHint)
    }

    /**
     * Example: last child bottom 1500 plus padding 20 gives 1520; with scrollY 600 and height 800
     * the delta is 120, so the view scrolls 120 px down. If the view is already at the bottom,
     * delta is zero or negative.
     */
    private fun scrollToBottom() {
        binding.svRoot.postDelayed({
            val lastChild = binding.svRoot.getChildAt(binding.svRoot.childCount - 1)
            val bottom = lastChild.bottom + binding.svRoot.paddingBottom
            val delta = bottom - (binding.svRoot.scrollY + binding.svRoot.height)
            binding.svRoot.smoothScrollBy(0, delta)
        }, 200)
    }

    private fun showKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Done on the confirm field submits and Next on the password field moves focus; returning true
     * consumes the action, while other actions fall through to default handling.
     */
    private fun setupEditorActions() {
        findViewById<AppCompatEditText>(R.id.ed_confirm_password).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitReset()
                true
            } else false
        }


        findViewById<AppCompatEditText>(R.id.ed_password).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.edConfirmPassword.requestFocus()
                true
            } else false
        }

        binding.edPassword.setOnLongClickListener(this)
        binding.edConfirmPassword.setOnLongClickListener(this)

        binding.tvHideAndShowPassword.setOnClickListener {
            // Only the exact password-plus-text value counts as hidden; any other inputType is
            // treated as visible, so the next tap hides it. The label shows the action the next
            // tap will take.
            if (binding.edPassword.inputType == (InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)) {
                binding.tvHideAndShowPassword.text = getString(R.string.hide_password)
                binding.edPassword.inputType = InputType.TYPE_CLASS_TEXT

                moveCursorToEnd(binding.edPassword)
                applyTypeface(binding.edPassword)
            } else {
                binding.tvHideAndShowPassword.text = getString(R.string.show_password)

                binding.edPassword.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                moveCursorToEnd(binding.edPassword)
                applyTypeface(binding.edPassword)
            }
        }

        // Same toggle logic as the password field, applied to the confirm field and its own label.
        binding.tvHideAndShowConfirmPassword.setOnClickListener {
            if (binding.edConfirmPassword.inputType == (InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)) {
                binding.tvHideAndShowConfirmPassword.text = getString(R.string.hide_password)
                binding.edConfirmPassword.inputType = InputType.TYPE_CLASS_TEXT

                moveCursorToEnd(binding.edConfirmPassword)
                applyTypeface(binding.edConfirmPassword)
            }else {
                binding.tvHideAndShowConfirmPassword.text = getString(R.string.show_password)

                binding.edConfirmPassword.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                moveCursorToEnd(binding.edConfirmPassword)
                applyTypeface(binding.edConfirmPassword)
            }
        }
    }

    /**
     * Copies the typeface from the binding's edtTakeHintStyle view rather than from a font
     * resource.
     */
    fun applyHintTypeface(editText: EditText) {
        editText.typeface = binding.edtTakeHintStyle.typeface
    }
    /**
     * Puts the cursor after the last character, since changing inputType can leave it elsewhere.
     */
    fun moveCursorToEnd(editText: EditText) {
        editText.setSelection(Utils.getText(editText).length)
    }
    /**
     * Copies the typeface from the binding's edtTakeTextStyle view.
     */
    fun applyTextTypeface(editText: EditText) {
        editText.typeface = binding.edtTakeTextStyle.typeface
    }
    fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    /**
     * Returning true consumes the long press, so the fields' default long-press handling, such as
     * the text selection menu, does not run.
     */
    override fun onLongClick(v: View?): Boolean {
        return true
    }

    // Back never calls super; it starts the login screen in a new task and finishes this
    // activity.
    override fun onBackPressed() {
        hideKeyboard(binding.btnConfirm)
        val intent = Intent(this, NewLoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }


    /**
     * The home arrow delegates to onBackPressed, so the up button and the back key both lead to
     * the login screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Whitespace-only text such as "   " counts as blank and gets the hint typeface.
     */
    fun applyTypeface(editText: EditText) {
        val text = Utils.getText(editText)
        if (text.isBlank()) {
            applyHintTypeface(editText)
        } else {
            applyTextTypeface(editText)
        }
    }


    /**
     * While loading, the button is disabled so it cannot be tapped again until a false Loading
     * state arrives.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            binding.btnConfirm.isEnabled = false
            binding.btnConfirm.text = "        "  // Clear the label while loading
            // Raising the progress bar's elevation to 5 lets it draw above sibling views with
            // lower elevation.
            ViewCompat.setElevation(binding.pbSending, 5F)
            binding.pbSending.visibility = View.VISIBLE
        } else {
            binding.btnConfirm.isEnabled = true
            binding.btnConfirm.text = getString(R.string.confirm)
            binding.pbSending.visibility = View.GONE
        }
    }
    /**
     * The dialog cannot be cancelled by back or by touching outside, so only the timed runnable
     * below closes it.
     */
    fun showSuccessDialog(sendOtpResponse: ResetPasswordResponse) {
        hideKeyboard(binding.btnConfirm)
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.dialog_password_reset_successfully, null)
        // create and show the alert dialog
        val dialog: AlertDialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(view)
            .create()
        dialog.setCanceledOnTouchOutside(false);
        dialog.show()
        // The check-mark animation starts only above KitKat, and the cast assumes the iv_done
        // drawable implements Animatable.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            (view.findViewById<ImageView>(R.id.iv_done).drawable as Animatable).start()
        }

         // After 4 seconds the dialog is dismissed, the login screen opens and this activity
         // finishes, so it does not stay in the back stack.
         Handler().postDelayed(object:Runnable {
             override fun run() {
                 dialog.dismiss();

                                  // Unlike onBackPressed, this intent sets no flags.
                                  val intent = Intent(this@ResetPswdActivity, NewLoginActivity::class.java)
                 startActivity(intent)
                 finish()
             }
         },4000)
    }

    /**
     * Every error from the view model is shown on the confirm-password layout, which also takes
     * focus.
     */
    fun onError(errorMessage: String) {
        showError(errorMessage, binding.tilConfirmPassword)
    }
}
