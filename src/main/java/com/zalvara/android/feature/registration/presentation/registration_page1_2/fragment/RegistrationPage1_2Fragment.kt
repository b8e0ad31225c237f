/*
 * Runs the second part of the first registration step: email, mobile country and number, date of
 * birth and country of residence. In onCreate it injects a Provider from which the view model is
 * built lazily. When the view is created it sends Started and starts one collector per field flow;
 * each collector writes value, error and options into the binding and sends user edits back as
 * FormEvent actions. The connector feeds whole-screen state to render and one-off side effects to
 * onEvent. The host activity, kept between onAttach and onDetach, supplies the toolbar, the login
 * screen and navigation to page 2.
 */
package com.zalvara.android.feature.registration.presentation.registration_page1_2.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.registration.selection.ui.SelectionDropdownBinder
import com.zalvara.android.databinding.FormInputBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.registration.presentation.registration_page1_1.activity.RegistrationPage1Activity
import com.zalvara.android.feature.registration.presentation.registration_page1_1.activity.RegistrationPage1View
import com.zalvara.android.feature.registration.presentation.widget.ToastHelper
import com.zalvara.android.feature.registration.presentation.widget.ToastVariant
import com.zalvara.android.ui.shared.NewZalvaraWebview2Acitivity
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.kmm.helpers.view.FlowVMConnector
import com.zalvara.kmm.helpers.view.FlowView
import com.zalvara.kmm.helpers.viewmodel.ViewModelFactory
import com.zalvara.kmm.registration.presentation.page1_2.viewmodel.Page12Contract
import com.zalvara.kmm.registration.presentation.page1_2.viewmodel.Page12Contract.FormEvent
import com.zalvara.kmm.registration.presentation.page1_2.viewmodel.Page1_2ViewModel
import com.evvitix.helpers.fragment.BaseFragment
import com.sikhshaadi.android.R
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collect

class RegistrationPage1_2Fragment : BaseFragment<FormInputBinding>(),FlowView<Page12Contract.UiState,Page12Contract.SideEffect> {

    /**
     * Set only when the attaching context implements RegistrationPage1View and cleared in
     * onDetach. Every use goes through ?., so calls do nothing while detached or under any other
     * host.
     */
    var hostActivity: RegistrationPage1View? = null
        private set
    /**
     * Layout of the text field that last gained focus, email or mobile. Dropdown clicks and submit
     * use it to hide the keyboard and drop focus. Nothing resets it to null.
     */
    var focusedView: View? = null
    override val TAG = "RegistrationPage1_2Fragment"

    @Inject
    lateinit var viewModelProvider: Provider<Page1_2ViewModel>

    /**
     * The injected Provider is called only when ViewModelProvider has no stored instance for this
     * fragment. viewModelProvider must therefore be injected before first access, which onCreate
     * does before onViewCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory {
            viewModelProvider.get()
        }).get(Page1_2ViewModel::class.java)
    }

    private val connector by lazy { FlowVMConnector(this, viewModel) }

    override fun getLayoutId(): Int = R.layout.fragment_registration_page1_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupView, whose first viewModel access needs viewModelProvider to be
        // set.
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // Observes in the view lifecycle scope, so render and onEvent stop being called once the
        // view is destroyed.
        bindConnector()
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun bindConnector() {
        connector.observe(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupView() {
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        hostActivity?.setupToolbar(binding.toolbar)
        hostActivity?.enableHomeUp()
        // Add event listener
        binding.ivBack.setOnClickListener {
            hostActivity?.openLogin()
        }
        // Sent from onViewCreated, so it is sent again each time the view is recreated.
        viewModel.onAction(FormEvent.Started)

        // launchWhenStarted pauses collection below STARTED, so emissions are applied only while
        // the fragment is visible.
        lifecycleScope.launchWhenStarted {
           viewModel.emailStateFlow.collect{
               binding.isEnabled =  it.alreadyRegistered
               binding.etEmail.isEnabled = it.editable
               binding.ilEmail.setError(it.error)
               binding.etEmail.setText(it.value)
               binding.etEmail.setSelection(it.value?.length ?: 0)

               // Set again on every emission, replacing the previous listener. Each focus gain or
               // loss sends the trimmed text with the focus flag.
               binding.etEmail.setOnFocusChangeListener { view, hasFocus ->
                   val value = (view as EditText).text.toString().trim()
                   viewModel.onAction(FormEvent.EmailFocusChanged(value,hasFocus))
                   if (hasFocus) {
                       focusedView = binding.ilEmail
                   }
               }
           }
        }

        lifecycleScope.launchWhenStarted {
           viewModel.countryStateFlow.collect{
               binding.ilMobileCountry.visibility = if (it.visible) View.VISIBLE else View.GONE
               binding.ilMobileCountry.setError(it.error)
               // When options is null the dropdown is not rebound and keeps its earlier
               // selections.
               it.options?.let { opt ->
                   SelectionDropdownBinder.bindSelections(
                       binding.etMobileCountry,
                       opt,
                       it.value,
                   ){ value->
                       viewModel.onAction(FormEvent.MobileCountryChanged(value))
                   }
               }
               // Tapping a dropdown hides the keyboard opened by the last focused text field and
               // takes focus from it.
               binding.etMobileCountry.setOnClickListener {
                   focusedView?.let { view -> view.hideKeyboard() }
                   focusedView?.clearFocus()
               }
           }
        }

        // Clears the mobile number when it consists of a single '0'
        val inputTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit. A text that is exactly "0" is emptied, so typing "0" first
            // leaves the field blank while "10" stays. The setText call runs this check again with
            // "", which changes nothing.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() == "0") {
                    binding.etMobileNumber.setText("")
                }
            }
        }
        lifecycleScope.launchWhenStarted {
           viewModel.mobileStateFlow.collect {
               binding.rlMobileNumber.visibility = if (it.visible) View.VISIBLE else View.GONE
               binding.ilMobileNumber.setError(it.error)
               binding.etMobileNumber.setText(it.value)
               binding.etMobileNumber.setSelection(it.value?.length ?: 0)
               // Replaces any earlier filters. With maxLength 10, an eleventh digit is rejected.
               binding.etMobileNumber.filters = arrayOf(InputFilter.LengthFilter(it.maxLength.toInt()))
               // Removing before adding keeps a single watcher on the field, even though this
               // block runs on every emission.
               binding.etMobileNumber.removeTextChangedListener(inputTextWatcher)
               binding.etMobileNumber.addTextChangedListener(inputTextWatcher)
               binding.etMobileNumber.setOnFocusChangeListener { view, hasFocus ->
                   val value = (view as EditText).text.toString().trim()
                   viewModel.onAction(FormEvent.MobileFocusChanged(value,hasFocus))
                   TAG
                   if (hasFocus) {
                       focusedView = binding.ilMobileNumber
                   }
               }
           }
        }

        lifecycleScope.launchWhenStarted {
           viewModel.dobDayFlow.collect {
               // A single space puts the layout into its error look without showing a message. A
               // null error clears it.
               binding.ilDobDay.setError(if(it.error != null) {" "} else null)
               it.options?.let { opt ->
                   SelectionDropdownBinder.bindSelections(
                       binding.etDobDay,
                       opt,
                       it.value,
                   ) { value->
                       viewModel.onAction(FormEvent.DobDayChanged(value))

                   }
               }
               binding.etDobDay.setOnClickListener {
                   focusedView?.let { view -> view.hideKeyboard() }
                   focusedView?.clearFocus()
               }
           }
        }

        lifecycleScope.launchWhenStarted {
           viewModel.dobMonthFlow.collect {
               // Same error handling as the day field: a space marks the error, null clears it.
               binding.ilDobMonth.setError(if(it.error != null) {" "} else null)
               it.options?.let { opt ->
                   SelectionDropdownBinder.bindSelections(
                       binding.etDobMonth,
                       opt,
                       it.value,
                   ){value->
                       viewModel.onAction(FormEvent.DobMonthChanged(value))
                   }
               }
               binding.etDobMonth.setOnClickListener {
                   focusedView?.let { view -> view.hideKeyboard() }
                   focusedView?.clearFocus()
               }
           }
        }

        // Year
        lifecycleScope.launchWhenStarted {
           viewModel.dobYearFlow.collect{
               binding.ilDobYear.setError(if(it.error != null) {" "} else null)
               it.options?.let { opt ->
                   SelectionDropdownBinder.bindSelections(
                       binding.etDobYear,
                       opt,
                       it.value,
                   ){
                       // Here it is the value picked in the dropdown, not the state item collected
                       // above.
                       viewModel.onAction(FormEvent.DobYearChanged(it))
                   }
               }
               binding.etDobYear.setOnClickListener {
                   focusedView?.let { view -> view.hideKeyboard() }
                   focusedView?.clearFocus()
               }
           }
        }

        // Error
        lifecycleScope.launchWhenStarted {
           viewModel.errorFlow.collect{
               // The error text from errorFlow is bound as the screen title.
               binding.setTitle(it.error)
           }
        }

        // livingCountry
        lifecycleScope.launchWhenStarted {
           viewModel.livingCountryFlow.collect{
               binding.ilLivingIn.setError(it.error)
               it.options?.let { opt ->
                   SelectionDropdownBinder.bindSelections(
                       binding.etLivingIn,
                       opt,
                       it.value,
                   ){
                       // Here it is the chosen country from the dropdown, shadowing the collected
                       // state.
                       viewModel.onAction(FormEvent.CountryChanged(it))
                   }
               }
               binding.etLivingIn.setOnClickListener {
                   focusedView?.let { view -> view.hideKeyboard() }
                   focusedView?.clearFocus()
               }
           }
        }

        // Register Button
        binding.btnSubmit.setOnClickListener {
            focusedView?.let { view -> view.hideKeyboard() }
            focusedView?.clearFocus()
            // Pushes the current email and mobile text as blur events, so values typed into a
            // field that still has focus reach the view model. Clear is then posted 50 ms later on
            // the scroll view's handler.
            updateContactInfo()
            binding.nestedScrollView.postDelayed({
                viewModel.onAction(FormEvent.Clear)
            }, 50)
        }

        // A URL containing "user/privacy" opens the web view titled with the privacy policy
        // header. Any other URL gets the terms and conditions header. The URL itself is passed as
        // the "url" extra.
        binding.tvLink.handleUrlClicks { it ->
            startActivity(
                Intent(context, NewZalvaraWebview2Acitivity::class.java).putExtra(
                    "title", getString(
                        if (it.contains("user/privacy")) R.string.activity_header_privacy_policy
                        else R.string.activity_header_terms_and_condition
                    )
                ).putExtra("url", it)
            )
        }

        binding.ivMobileTooltip.setOnClickListener { view ->
            val message = getString(R.string.tooltip_content_reg_mobile)
            // The tooltip is anchored to the tapped icon.
            RegistrationPage1Activity.showTooltip(message, view, 0)
        }

    }

    private fun updateContactInfo() {
        // Both texts are read as strings and trimmed before being sent with hasFocus false, the
        // same way as a real blur.
        val email = String.format("%s", binding?.etEmail?.text)
        viewModel.onAction(FormEvent.EmailFocusChanged(email.trim(), false))

        val mobile = String.format("%s", binding?.etMobileNumber?.text)
        viewModel.onAction(FormEvent.MobileFocusChanged(mobile.trim(), false))
    }

    /**
     * Passes the state's loading flag to the binding
     */
    override fun render(state: Page12Contract.UiState) {
        binding?.required = state.loading
    }

    /**
     * ProfileCreated is handed to the host to open page 2. Message2 shows a red toast only when
     * its data is non-null. All other side effects are ignored.
     */
    override fun onEvent(event: Page12Contract.SideEffect) {
        log("event: $event")
        when (event) {
            is Page12Contract.SideEffect.ProfileCreated -> {
                hostActivity?.openRegPage2(event)
            }

            is Page12Contract.SideEffect.Message2 -> {
                event.data?.let {
                    ToastHelper.showToast(requireContext(), it, ToastVariant.RED)
                }
            }

            else -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other context leaves hostActivity null, so toolbar and navigation calls do nothing.
        if (context is RegistrationPage1View) {
            hostActivity = context
        }
    }


    override fun onDetach() {
        super.onDetach()
        hostActivity = null
    }

}
