/*
 * Shows one match-pool option's values as radio buttons in an alert dialog and sends the user's
 * choice back to the screen that opened it. onCreate injects dependencies and picks two view
 * models: a screen-level model shared with the activity and a per-dialog selection model chosen by
 * option type. onCreateDialog gives the option to the selection model and rebuilds the buttons
 * whenever that model emits a LoadState. Each click reports its index, value and checked state
 * back to the model. OK fetches the selected option and passes a copy to the screen model.
 * setupViewModels must run before onCreateDialog, because the dialog reads both view models.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.databinding.ListItemDelegateContactFilterBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.chat.meet.utils.toDp
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.BaseMatchPoolViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.ContactFilterViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.ContactFiltersViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.MatchPoolSelectionsViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.MatchPoolSingleSelectionViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.viewmodel.PartnerPreferenceSuggestionsViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.PartnerPreferenceIncomeViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.PartnerPreferencesViewModel
import com.sikhshaadi.android.R
import javax.inject.Inject
import kotlin.math.roundToInt

class MatchPoolSingleSelectionsDialogFragment: DialogFragment() {

    /**
     * Filled by the injector call in setupViewModels, which must run before any view model lookup.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The concrete class depends on optionType, and its scope is this fragment rather than the
     * activity.
     */
    private lateinit var baseMatchPoolSelectionsViewModel: ContactFilterViewModel
    /**
     * Scoped to the host activity, so it is shared with the opening screen and receives the final
     * choice.
     */
    private lateinit var baseMatchPoolViewModel: BaseMatchPoolViewModel

    lateinit var binding: ListItemDelegateContactFilterBinding
    private val clickListener by lazy { RadioClickListener() }

    /**
     * When this is null, no selections are applied and the title is empty.
     */
    private val matchPoolOption by lazy {
        arguments?.getParcelable<MatchPoolOptionUI>("MATCHPOOLSELECTIONSVALUE")
    }

    /**
     * A missing or unknown type falls to the else branch in setupViewModels, which gives
     * MatchPoolSelectionsViewModel.
     */
    private val optionType by lazy {
        arguments?.getString("OPTIONTYPE") ?: "SELECTIONTYPE"
    }


    /**
     * PARTNERPREFERENCES picks the partner-preference screen model, and any other value picks the
     * contact-filter one; the value is also passed on as filterTag.
     */
    private val screenName by lazy {
        arguments?.getString("SCREENNAME") ?: "CONTACTFILTER"
    }


    /**
     * Rebuilt in the same order as the state's sub-values, so a button's position here is the
     * index sent to updateSelection.
     */
    private val radioButtons = mutableListOf<RadioButton>()

    private fun addRadioButtonToLayout(radioButton: RadioButton) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The result of toDp is rounded because margins take whole pixels.
            bottomMargin = requireContext().toDp(10).roundToInt()
        }

        binding.optionsContainer.addView(radioButton, layoutParams)
    }


    private fun createRadioButton(cfSubValueModel: ContactFilterSubValueModel): RadioButton {
        val radioButton = RadioButton(requireContext())
        radioButton.isChecked = cfSubValueModel.selected
        radioButton.text = cfSubValueModel.display_value
        // The tag holds the display text so the click listener can report which value was clicked.
        radioButton.tag = cfSubValueModel.display_value
        // A generated unique id lets the click listener find this button in radioButtons.
        radioButton.id = View.generateViewId()
        radioButton.setOnClickListener(clickListener)
        // Registering the button here means callers must clear the list before they rebuild it.
        radioButtons.add(radioButton)
        return radioButton
    }

    private fun getDialogTitle(): String {
        // For example, the key manglik gets a fixed title; any other key uses the display text, or
        // an empty string when no option was passed.
        return if (matchPoolOption?.key == "manglik") "Manglik"
        else matchPoolOption?.display_value?:""
    }

    private fun setupViewModels() {
        // Injection must come before the ViewModelProvider calls below, because they read
        // viewModelFactory.
        InjectorHolder.getInjector().inject(this)

        baseMatchPoolViewModel = if(screenName == "PARTNERPREFERENCES") ViewModelProvider(requireActivity(), viewModelFactory).get(PartnerPreferencesViewModel::class.java)
        else ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(ContactFiltersViewModel::class.java)


        baseMatchPoolSelectionsViewModel = when (optionType) {
            "SINGLESELECTIONTYPE" -> ViewModelProvider(
                this,
                viewModelFactory
            ).get(MatchPoolSingleSelectionViewModel::class.java)
            "SUGGESTIONTYPE" -> ViewModelProvider(
                this,
                viewModelFactory
            ).get(PartnerPreferenceSuggestionsViewModel::class.java)

            "CURRENCYSELECTIONTYPE","INCOMEFROMSELECTIONTYPE","INCOMETOSELECTIONTYPE" -> ViewModelProvider(
                this,
                viewModelFactory
            ).get(PartnerPreferenceIncomeViewModel::class.java).also { it.createIncomeDelegate(optionType) }



            else -> ViewModelProvider(
                this,
                viewModelFactory
            ).get(MatchPoolSelectionsViewModel::class.java)
        }

    }

    private fun observeSelections() {

        // Only LoadState updates rebuild the buttons; other states leave them as they are.
        baseMatchPoolSelectionsViewModel.state.observe(this){
            if(it is ContactFilterViewModel.ViewState2.LoadState){
                // Clearing both first keeps the button indexes in step with the new list;
                // otherwise old buttons would stay and shift every index.
                binding.optionsContainer.removeAllViews()
                radioButtons.clear()

                // The buttons are built from copies, not from the objects held in the state.
                val list = it.subValues.map { it.copy() }
                for (cfSubValue in list) {
                    val radioButton = createRadioButton(cfSubValue)
                    addRadioButtonToLayout(radioButton)
                }

            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs here so that both view models exist before onCreateDialog uses them.
        setupViewModels()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ListItemDelegateContactFilterBinding.inflate(layoutInflater, null, false)

        baseMatchPoolSelectionsViewModel.filterTag = screenName
        matchPoolOption?.let {
            // Country options are shown without suggestions
            val suggestions = it.key != "country_of_birth" && it.key != "country"
            // For example, the key country gives suggestions = false.
            baseMatchPoolSelectionsViewModel.applySelections(it,suggestions)
        }

        // Observing starts only after the binding is inflated, because rendering a state needs
        // optionsContainer.
        observeSelections()


        return AlertDialog.Builder(requireActivity(), R.style.MyDialog).apply {
            setTitle(getDialogTitle())
            setView(binding.root)
            setNegativeButton("CANCEL") { _, _ ->
                dismiss()
            }
            setPositiveButton("OK") { _, _ ->
                requireActivity().lifecycleScope.launchWhenStarted {
                    // A null result means there is nothing to submit, and the screen model is not
                    // called.
                    baseMatchPoolSelectionsViewModel.fetchSelectedOption()?.let {
                        // The screen model gets copies, separate from the values held by the
                        // selection model.
                        val values = it.selectedValues?.map { it.copy() }
                        baseMatchPoolViewModel.onOptionChosen(it.copy(selectedValues = values))
                    }
                }
            }
        }.create()

    }


    inner class RadioClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Finds the button by its generated id; a click from any view not in the list is
            // ignored.
            val clickedItem = radioButtons.find { it.id == v.id }
            if (clickedItem != null) {
                // The index matches this value's position in the latest LoadState list, and
                // isChecked already reflects the click.
                val index = radioButtons.indexOf(clickedItem)
                baseMatchPoolSelectionsViewModel.updateSelection(
                    index,
                    clickedItem.tag.toString(),
                    clickedItem.isChecked
                )
            }
        }
    }


}
