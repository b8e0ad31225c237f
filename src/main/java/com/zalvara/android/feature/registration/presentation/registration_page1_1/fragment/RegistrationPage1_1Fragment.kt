/*
 * Runs the first registration form page. Each field's state flow from Page1_1ViewModel is written
 * into its input layout, and focus changes, dropdown picks and the submit tap go back to the view
 * model as FieldEvent actions. The view model is built lazily from an injected Provider, so
 * injection in onCreate must finish before anything reads viewModel. setupView starts one
 * collector per field, then the flow connector feeds render and onEvent. All handlers share
 * focusedView, so a dropdown or submit tap can hide the keyboard of the last focused name field.
 */
package com.zalvara.android.feature.registration.presentation.registration_page1_1.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.databinding.ProfileEditFormBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.registration.presentation.registration_page1_1.activity.RegistrationPage1Activity
import com.zalvara.android.feature.registration.presentation.registration_page1_1.activity.RegistrationPage1View
import com.zalvara.android.registration.selection.ui.SelectionDropdownBinder
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.kmm.helpers.view.FlowVMConnector
import com.zalvara.kmm.helpers.view.FlowView
import com.zalvara.kmm.helpers.viewmodel.ViewModelFactory
import com.zalvara.kmm.registration.fieldstate.FieldEvent
import com.zalvara.kmm.registration.fieldstate.Outcome
import com.zalvara.kmm.registration.fieldstate.Page1_1ViewModel
import com.zalvara.kmm.registration.fieldstate.Placeholder
import com.evvitix.helpers.fragment.BaseFragment
import com.sikhshaadi.android.R
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collect

class RegistrationPage1_1Fragment : BaseFragment<ProfileEditFormBinding>(), FlowView<Placeholder, Outcome> {

  /**
   * The lookup runs only on first access. The factory calls viewModelProvider.get(), which throws
   * if injection has not yet run. ViewModelProvider keeps one instance per owner, so later lookups
   * return the same view model.
   */
  private val viewModelLazy = lazy { ViewModelProvider(this, ViewModelFactory { viewModelProvider.get() }).get(Page1_1ViewModel::class.java) }
  private val viewModel: Page1_1ViewModel get() = viewModelLazy.value

  /**
   * The connector is built on first use in startFlowConnector, which is after the view model can
   * be resolved.
   */
  private val flowConnectorLazy = lazy { FlowVMConnector(this, viewModel) }
  private val flowConnector: FlowVMConnector<Placeholder, Outcome>
    get() = flowConnectorLazy.value

  @Inject
  lateinit var viewModelProvider: Provider<Page1_1ViewModel>

  /**
   * This holds the input layout (ilFirstName or ilLastName), not the EditText. No code in this
   * class sets it back to null.
   */
  var focusedView: View? = null
  /**
   * This is set only in onAttach, and only when the host implements RegistrationPage1View. It is
   * null otherwise and after onDetach, so every call on it uses ?.
   */
  var registrationActivity: RegistrationPage1View? = null
    private set

  // Sends the trimmed name fields to the view model as if both lost focus
  private fun submitNames() {
    // The text is trimmed the same way as in the focus listeners, so the view model gets identical
    // input on either path.
    viewModel.handleAction(FieldEvent.FirstNameFocusChanged(binding.etFirstName.text.toString().trim(), false))
    viewModel.handleAction(FieldEvent.LastNameFocusChanged(binding.etLastName.text.toString().trim(), false))
  }

  private fun injectDependencies() {
    InjectorHolder.injector.inject(this)
  }

  private fun startFlowConnector() {
    // Collection is bound to the view lifecycle, so it stops when the view is destroyed.
    flowConnector.observe(viewLifecycleOwner.lifecycleScope)
  }

  private fun setupView() {
    registrationActivity?.setupToolbar(binding.toolbar)

    binding.bottomBar.setOnClickListener {
      registrationActivity?.openLogin()
    }

    // launchWhenStarted pauses collection below STARTED. Each emission rebinds the dropdown and
    // replaces the click listener.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.observeProfileForState().collect { state ->
        binding.ilProfileFor.error = state.error
        state.options?.let { options ->
          SelectionDropdownBinder.bindSelections(binding.etProfileFor, options, state.value) { value ->
            viewModel.handleAction(FieldEvent.ProfileForChanged(value))
          }
        }
        // Clearing focus on the stored layout also clears its focused EditText. That fires the
        // field's focus listener with hasFocus false, which sends the trimmed name to the view
        // model.
        binding.etProfileFor.setOnClickListener {
          focusedView?.let(View::hideKeyboard)
          focusedView?.clearFocus()
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.observeNameState().collect { state ->
        binding.ilFirstName.hint = state.label
        binding.ilFirstName.error = state.error
        // Every emission replaces the text, even while the user is typing.
        binding.etFirstName.setText(state.value)
        // This puts the cursor at the end: a value of "Ana" gives position 3, and a null value
        // gives 0.
        binding.etFirstName.setSelection(state.value?.length ?: 0)
        // The listener sends trimmed text on both focus gain and focus loss, so " Ana " arrives as
        // "Ana".
        binding.etFirstName.setOnFocusChangeListener { v, hasFocus ->
          viewModel.handleAction(FieldEvent.FirstNameFocusChanged((v as EditText).text.toString().trim(), hasFocus))
          if (hasFocus) {
            focusedView = binding.ilFirstName
          }
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.observeLastNameState().collect { state ->
        binding.ilLastName.error = state.error
        binding.etLastName.setText(state.value)
        binding.etLastName.setSelection(state.value?.length ?: 0)
        binding.etLastName.setOnFocusChangeListener { v, hasFocus ->
          viewModel.handleAction(FieldEvent.LastNameFocusChanged((v as EditText).text.toString().trim(), hasFocus))
          if (hasFocus) {
            focusedView = binding.ilLastName
          }
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.observeGenderState().collect { state ->
        binding.ilGender.error = state.error
        // The gender field is hidden or shown on each emission, according to state.visible.
        binding.ilGender.isVisible = state.visible
        state.options?.let { options ->
          SelectionDropdownBinder.bindSelections(binding.etGender, options, state.value) { value ->
            viewModel.handleAction(FieldEvent.GenderChanged(value))
          }
        }
        binding.etGender.setOnClickListener {
          focusedView?.let(View::hideKeyboard)
          focusedView?.clearFocus()
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.observeReligionState().collect { state ->
        binding.ilReligion.error = state.error
        state.options?.let { options ->
          SelectionDropdownBinder.bindSelections(binding.etReligion, options, state.value) { value ->
            viewModel.handleAction(FieldEvent.ReligionChanged(value))
          }
        }
        binding.etReligion.setOnClickListener {
          focusedView?.let(View::hideKeyboard)
          focusedView?.clearFocus()
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.observeMotherTongueState().collect { state ->
        binding.ilCommunity.error = state.error
        state.options?.let { options ->
          SelectionDropdownBinder.bindSelections(binding.etCommunity, options, state.value) { value ->
            viewModel.handleAction(FieldEvent.MotherTongueChanged(value))
          }
        }
        binding.etCommunity.setOnClickListener {
          focusedView?.let(View::hideKeyboard)
          focusedView?.clearFocus()
        }
      }
    }

    // Clearing focus first makes the focus listeners send the names, and submitNames then sends
    // them again with hasFocus false.
    binding.submitButton.setOnClickListener {
      focusedView?.let(View::hideKeyboard)
      focusedView?.clearFocus()
      submitNames()
      // Cleared is posted 50 ms later on the container's queue, so it is handled after the name
      // events sent just above.
      binding.contentContainer.postDelayed({ viewModel.handleAction(FieldEvent.Cleared) }, 50)
    }

    binding.closeIcon.setOnClickListener {
      // The tooltip is anchored to the tapped close icon.
      RegistrationPage1Activity.showTooltip(
        getString(R.string.tooltip_content_reg_community),
        it,
        0,
      )
    }

  }

  override val TAG = "RegistrationPage1_1Fragment"

  override fun getLayoutId() = R.layout.fragment_registration_page1_1

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A host that does not implement RegistrationPage1View leaves registrationActivity null.
    // Toolbar setup, login and showPage2 then do nothing.
    if (context is RegistrationPage1View) {
      registrationActivity = context
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection happens here, before onViewCreated first reads viewModel through setupView.
    injectDependencies()
  }

  override fun onDetach() {
    super.onDetach()
    registrationActivity = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The field collectors are started before the connector begins delivering render and onEvent.
    setupView()
    startFlowConnector()
  }

  override fun render(state: Placeholder) {
    // The Placeholder state is only logged. The fields are driven by the per-field flows instead.
    log("render: $state")
  }

  override fun onEvent(event: Outcome) {
    log("event: $event")
    when (event) {
      // Confirmed triggers no action in this fragment.
      Outcome.Confirmed -> {
      }
      Outcome.Dismissed -> {
        // Only Dismissed moves on, by calling showPage2 on the attached host, if one is present.
        registrationActivity?.showPage2()
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
