/*
 * Runs a multi-step email change inside one dialog. The view model publishes EmailDialogState
 * values through LiveData, and dispatchState binds each one to the outer layout. It then routes
 * the state by viewState to a handler that swaps one of four lazily inflated child layouts into
 * binding.container. currentViewState remembers the previous step, so handlers wire listeners and
 * run the transition only when the step changes, and on repeats just rebind state. The email typed
 * in the first step is kept in a field and sent with the password in the next step.
 */
package com.zalvara.android.ui.setting.email

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.transition.Scene
import com.melvozo.helpers.Utils
import com.zalvara.android.databinding.EmailEditDialogBinding
import com.zalvara.android.databinding.EmailEditDialogBinding2
import com.zalvara.android.databinding.EmailEnterPasswordDialogBinding
import com.zalvara.android.databinding.EmailUpdateCompletedBinding
import com.zalvara.android.databinding.SettingsEmailForgotPasswordMessageBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.setting.email.data.EmailDialogState
import com.zalvara.android.ui.setting.email.data.EmailEnterPasswordState
import com.zalvara.android.ui.setting.email.data.EmailPasswordResetDoneState
import com.zalvara.android.ui.setting.email.data.EmailUpdateCompleteState
import com.zalvara.android.ui.setting.email.data.EmailUpdateEmailState
import com.zalvara.android.ui.setting.email.data.ViewState
import javax.inject.Inject

class EmailUpdateDialog : DialogFragment() {

    /**
     * Implemented by the hosting activity or parent fragment; onAttach picks whichever matches.
     */
    interface EmailUpdateListener {
        fun onDismissRequested()
    }

    companion object {
        private const val RESET_MESSAGE_DISPLAY_TIME = 3000L
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: IEmailUpdateViewModel

    private lateinit var binding: EmailEditDialogBinding

    /**
     * Each child layout is inflated on first use against binding.container, so none may be touched
     * before onCreateView assigns binding.
     */
    private val llEditEmail by lazy {
        EmailEditDialogBinding2.inflate(
            layoutInflater,
            binding.container,
            false
        )
    }
    private val llEnterPassword by lazy {
        EmailEnterPasswordDialogBinding.inflate(
            layoutInflater,
            binding.container,
            false
        )
    }
    private val llResetMessage by lazy {
        SettingsEmailForgotPasswordMessageBinding.inflate(
            layoutInflater,
            binding.container,
            false
        )
    }
    private val llCompletedMessage by lazy {
        EmailUpdateCompletedBinding.inflate(
            layoutInflater,
            binding.container,
            false
        )
    }

    /**
     * Written by the email step's submit click and read by the password step's submit click.
     */
    private var email: String = ""

    /**
     * Null until the first dispatch, so the first state of any kind counts as a step change.
     */
    private var currentViewState: ViewState? = null

    private var listener: EmailUpdateListener? = null

    /**
     * Bound to the looper of the thread that constructs the fragment.
     */
    private val autoCloseHandler = Handler()

    /**
     * Closes the flow through the view model once the completed message has been shown for
     * RESET_MESSAGE_DISPLAY_TIME.
     */
    private val autoCloseRunnable = Runnable {
        viewModel.cancel()
    }

    // screen handler for each view state
    private val stateHandlers: Map<ViewState, (EmailDialogState) -> Unit> = mapOf(

        ViewState.GET_EMAIl to this::showGetEmailScreen,
        ViewState.GET_PASSWORD to this::showGetPasswordScreen,
        ViewState.RESET_LINK_MESSAGE to this::showResetLinkSentScreen,
        ViewState.EMAIL_UPDATED_MESSAGE to this::showEmailUpdatedScreen,
        ViewState.DISMISS to this::dismissPopup

    )

    /**
     * Entering a Scene replaces the parent's current children with the given view.
     */
    private fun showWithTransition(parent: ViewGroup, child: View) {
        Scene(
            parent,
            child
        ).enter()
    }

    private fun showResetLinkSentScreen(state: EmailDialogState) {
        with(llResetMessage) {
            // The click listener, the transition and the animation run only when arriving from a
            // different step.
            if (currentViewState != state.viewState) {
                actionButton.setOnClickListener {
                    viewModel.cancel()
                }
                showWithTransition(
                    binding.container,
                    root
                )
                // The cast requires the image's drawable to implement Animatable; it is started
                // only on API 21 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    (imageView13.drawable as Animatable).start()
            }
            // Runs on every dispatch, so a repeat of the same step still refreshes the bound data.
            setState(state as EmailPasswordResetDoneState)
        }
    }

    private fun showEmailUpdatedScreen(state: EmailDialogState) {
        with(llCompletedMessage) {
            if (currentViewState != state.viewState) {
                showWithTransition(
                    binding.container,
                    root
                )

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    (imageView13.drawable as Animatable).start()
                // Posted once per entry into this step, which makes the flow cancel itself 3000 ms
                // later.
                autoCloseHandler.postDelayed(
                    autoCloseRunnable,
                    RESET_MESSAGE_DISPLAY_TIME
                )
            }
            setState(state as EmailUpdateCompleteState)
        }
    }

    private fun showGetEmailScreen(state: EmailDialogState) {
        with(llEditEmail) {
            val emailState = state as EmailUpdateEmailState
            if (currentViewState != emailState.viewState) {
                btnSubmit.setOnClickListener {
                    // Stored before validating so the password step can send the same address.
                    email = Utils.getText(edEmail)
                    viewModel.validateEmail(email)
                }
                btnPrimary.setOnClickListener {
                    viewModel.cancel()
                }

                showWithTransition(
                    binding.container,
                    root
                )

                // The prefill happens before the watcher is attached, so it does not itself
                // trigger the watcher's submit toggling.
                edEmail.setText(emailState.email)
                edEmail.addTextChangedListener(EmailTextWatcher(this, emailState.email, emailState))
            }
            setEmailState(emailState)
        }
    }

    /**
     * The state is unused; the listener, if any, is told first, and then the dialog closes itself.
     */
    private fun dismissPopup(state: EmailDialogState) {
        listener?.onDismissRequested()
        dismiss()
    }

    private fun showGetPasswordScreen(state: EmailDialogState) {
        with(llEnterPassword) {
            if (currentViewState != state.viewState) {
                errorText.setOnClickListener {
                    viewModel.forgotPassword()
                }
                btnSubmit.setOnClickListener {
                    val password = Utils.getText(edPassword)
                    viewModel.updateEmail(
                        email,
                        password
                    )
                }
                cancelButton.setOnClickListener {
                    viewModel.cancel()
                }
                // The watcher keeps the state from the first arrival, and its error-clearing
                // copies are built from that snapshot.
                edPassword.addTextChangedListener(
                    PasswordTextWatcher(
                        this,
                        state
                    )
                )
                // Shows the visibility toggle only while the password field has focus.
                edPassword.onFocusChangeListener = PasswordFocusListener(this)
                showWithTransition(
                    binding.container,
                    root
                )
            }
            setState(state as EmailEnterPasswordState)
        }
    }

    /**
     * Order matters: handlers compare against currentViewState, so recording the new step before
     * invoking them would make each one skip its setup.
     */
    private fun dispatchState(state: EmailDialogState) {
        binding.setDialogState(state)
        // A viewState with no entry in the map does nothing here, but it is still recorded as the
        // current step.
        stateHandlers[state.viewState]?.invoke(state)
        currentViewState = state.viewState
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity takes precedence over the parent fragment; if neither implements the
        // interface, dismissal only closes the dialog.
        if (context is EmailUpdateListener)
            listener = context
        else if (parentFragment is EmailUpdateListener)
            listener = parentFragment as EmailUpdateListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            // Requested on the freshly created dialog, before any content is set, which this
            // window feature requires.
            requestWindowFeature(STYLE_NO_TITLE)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EmailEditDialogBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    /**
     * Sizes the window to 90% of the display width (a 1080 px wide display gives 972 px) and lets
     * the height follow the content.
     */
    override fun onStart() {
        super.onStart()
        val size = Point()
        activity?.windowManager?.defaultDisplay?.getSize(size)
        dialog?.window?.setLayout(
            (size.x * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Injection has to happen before the factory is used on the next statement.
        InjectorHolder.getInjector().inject(this)

        // Scoped to this fragment, so the view model outlives configuration changes but not the
        // dialog.
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        )[EmailUpdateViewModel::class.java]

        // Null emissions are ignored, and every other state goes through dispatchState.
        viewModel.dialogState.observe(
            this,
            Observer { state ->
                state?.let {
                    dispatchState(state)
                }
            }
        )
    }

    override fun onDestroyView() {
        // Drops a pending auto-close so that cancel does not fire after the view is gone.
        autoCloseHandler.removeCallbacks(autoCloseRunnable)
        super.onDestroyView()
    }
}
