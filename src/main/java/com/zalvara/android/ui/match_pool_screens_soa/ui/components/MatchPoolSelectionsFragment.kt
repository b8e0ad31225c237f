package com.zalvara.android.ui.match_pool_screens_soa.ui.components

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.databinding.ContactFilterBindingBase2
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.matchpool.delegates.createContactFilterDelegate
import com.zalvara.android.matchpool.delegates.createCountryFooterDelegate
import com.zalvara.android.matchpool.delegates.createFrequentCountryHeaderDelegate
import com.zalvara.android.matchpool.delegates.DelegateListAdapter
import com.zalvara.android.matchpool.delegates.createShowMoreDelegate
import com.zalvara.android.matchpool.delegates.createSingleSelectionDelegate
import com.zalvara.android.matchpool.options.MatchPoolUtils
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.BaseMatchPoolViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.ContactFilterViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.ContactFiltersViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.MatchPoolSelectionsViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.MatchPoolSingleSelectionViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.viewmodel.PartnerPreferenceSuggestionsViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.PartnerPreferenceIncomeViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.PartnerPreferencesViewModel
import com.zalvara.android.ui.matches.revamp.adapters.DefaultThreadFactory
import com.zalvara.android.ui.matches.revamp.adapters.ExceptionHandlingThreadFactory
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.ViewUtils
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.sikhshaadi.android.R
import java.util.concurrent.Executors

/**
 * A fragment for displaying match pool selections, extending [Fragment].
 * This fragment handles the user interface for selecting options such as country, mother tongue and income.
 */
class MatchPoolSelectionsFragment : Fragment() {

    // Lazy properties for different aspects handled within the fragment
    private val clickHandler by lazy { ClickHandler() }
    private val searchWatcher by lazy { SearchTextWatcher() }
    private val selectionListener by lazy { SelectionListener() }

    /**
     * Set by InjectorHolder in setupViewModel. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var baseMatchPoolViewModel: BaseMatchPoolViewModel
    private lateinit var baseMatchPoolSelectionsViewModel: ContactFilterViewModel

    lateinit var binding: ContactFilterBindingBase2

    // Argument retrieved from the bundle, containing information about the selected option
    private val argumentOption: MatchPoolOptionUI? by lazy { arguments?.getParcelable<MatchPoolOptionUI>(MATCHPOOLSELECTIONSVALUE) }

    // Argument retrieved from the bundle, indicating the type of option selection
    private val optionType: String by lazy { arguments?.getString(OPTIONTYPE) ?: SELECTIONTYPE }

    // Argument retrieved from the bundle, indicating the screen this fragment is shown for
    private val screenName: String by lazy { arguments?.getString(SCREEN_NAME) ?: CONTACTFILTER }


    /**
     * Creates an instance of [DifferFactory] to configure and create a custom [AsyncDifferConfig] for
     * calculating differences in item lists efficiently between old and new lists. This ensures that
     * the UI updates optimally when the data in the RecyclerView changes.
     */
    object DifferFactory {

        private val executor by lazy {
            Executors.newFixedThreadPool(
                2, ExceptionHandlingThreadFactory(
                    DefaultThreadFactory()
                )
            )
        }

        /**
         * Creates and returns an [AsyncDifferConfig] for managing asynchronous diff calculations.
         * The configuration specifies the item comparison logic using [ContactFilterSubValueModel]
         * and sets up one shared thread pool for background execution of diff calculations.
         *
         * @return [AsyncDifferConfig] configured for use with a RecyclerView adapter.
         */
        fun createConfig(): AsyncDifferConfig<ContactFilterSubValueModel> =
            AsyncDifferConfig.Builder(ContactFilterDiffCallback)
                .setBackgroundThreadExecutor(executor)
                .build()
    }

    // Initialize an instance of DelegateListAdapter with specific configuration and delegates
    val delegateAdapter by lazy {
        // Created lazily on first access in setupViews, after baseMatchPoolSelectionsViewModel
        // exists. The footer callback reads it only when clicked.
        DelegateListAdapter<ContactFilterSubValueModel>(
            // Use the configuration provided by DifferFactory
            DifferFactory.createConfig(),
            // List of delegates to handle different types of views in the RecyclerView
            listOf(
                // Delegate for handling contact filter views
                createContactFilterDelegate(selectionListener),
                // Delegate for handling single selection views
                createSingleSelectionDelegate(selectionListener),
                // Delegate for handling "Show More" option views
                createShowMoreDelegate(),
                // Delegate for handling country footer views
                createCountryFooterDelegate {
                    // The footer loads every sub-value for the option passed in. With no argument
                    // option the click does nothing.
                    argumentOption?.apply {
                        baseMatchPoolSelectionsViewModel.applySelections(this)
                    }
                },
                // Delegate for handling frequent country header views
                createFrequentCountryHeaderDelegate()
            )
        )
    }

    /**
     * Also expected to be set by the injector, and read only when the confirm dialog is shown.
     */
    lateinit var partnerPrefExp: ExperimentBucket

    /**
     * Handles the chosen match pool option.
     *
     * On the partner preferences screen, country and mother tongue options are first checked by
     * the [MatchPoolSelectionsViewModel]; every other option is passed on to the [BaseMatchPoolViewModel].
     *
     * @param keyObj The chosen option.
     */
    private fun handleOptionChosen(keyObj: MatchPoolOptionUI) {
        // Country and mother tongue here cast to MatchPoolSelectionsViewModel. That holds only
        // when optionType fell through to the default branch in setupViewModel; any other type
        // throws ClassCastException.
        if(screenName == PARTNERPREFERENCES){
            when (keyObj.key) {
                KEY_COUNTRY -> {
                    (baseMatchPoolSelectionsViewModel as MatchPoolSelectionsViewModel).checkNriDialog(keyObj)
                }
                KEY_MOTHER_TONGUE -> {
                    (baseMatchPoolSelectionsViewModel as MatchPoolSelectionsViewModel).confirmEnglishRemoval(keyObj)
                }
                else -> baseMatchPoolViewModel.onOptionChosen(keyObj)
            }
        }else{
            baseMatchPoolViewModel.onOptionChosen(keyObj)
        }
    }

    private fun showConfirmDialog(listIndex: Int, keyName: String, isSelected: Boolean) {
        requireContext().let { ctxt ->
            MatchPoolUtils.showConfiguredDialog(ctxt, R.style.MyDialog) {
                setTitle("Are you sure?")
                if (partnerPrefExp == ExperimentBucket.B) {
                    setMessage(R.string.dialog_alert_message_selection_will_reduce_open_to_all)
                } else {
                    setMessage(R.string.dialog_alert_message_selection_will_reduce)
                }
                // Confirming replaces the choice with the default option at index 0, marked
                // selected. Which default is used depends on partnerPrefExp.
                setPositiveButton("YES") { dialogInterface, which ->
                    baseMatchPoolSelectionsViewModel.updateSelection(
                        0,
                        ViewUtils.getDefaultValueOption(partnerPrefExp),
                        true
                    )
                }

                setNegativeButton("NO") { dialogInterface, which ->
                    baseMatchPoolSelectionsViewModel.selectedOption?.flags?.showWarning = true
                    baseMatchPoolSelectionsViewModel.updateSelection(listIndex, keyName, isSelected)
                }
            }
        }
    }

    /**
     * Sets up the ViewModel based on the context and the provided screen and option types.
     * This method injects dependencies and initializes the appropriate ViewModel for the current screen.
     * It configures the specific ViewModel required for the current operation type (single selection, suggestions, income or default).
     */
    private fun setupViewModel() {
        // Inject dependencies using the application injector
        InjectorHolder.injector.inject(this)

        // Initialize the ViewModel based on the screen type (CONTACT_FILTER or PARTNER_PREFERENCES)
        baseMatchPoolViewModel = when (screenName) {
           // The screen ViewModel is scoped to the activity, so it is shared with other fragments
           // on that screen. The selections ViewModels below are scoped to this fragment and are
           // recreated with it.
           PARTNERPREFERENCES -> ViewModelProvider(requireActivity(),viewModelFactory).get(PartnerPreferencesViewModel::class.java)
            else -> ViewModelProvider(requireActivity(),viewModelFactory).get(ContactFiltersViewModel::class.java)
        }
        // Check the type of option selection
        when (optionType) {
            // If single selection type is specified
            SINGLESELECTIONTYPE -> {
                // Initialize the ViewModel for single selection
                baseMatchPoolSelectionsViewModel = ViewModelProvider(
                    this, viewModelFactory
                )[MatchPoolSingleSelectionViewModel::class.java]
            }

            // If suggestion type is specified
            SUGGESTIONTYPE -> {
                // Initialize the ViewModel for suggestions
                baseMatchPoolSelectionsViewModel = ViewModelProvider(
                    this, viewModelFactory
                )[PartnerPreferenceSuggestionsViewModel::class.java]
            }

            CURRENCYSELECTIONTYPE, INCOMEFROMSELECTIONTYPE, INCOMETOSELECTIONTYPE -> {
                baseMatchPoolSelectionsViewModel =
                    ViewModelProvider(this, viewModelFactory)[PartnerPreferenceIncomeViewModel::class.java].apply {
                        // The income ViewModel builds its delegate from the exact optionType, so
                        // the currency, income-from and income-to types each get their own.
                        createIncomeDelegate(optionType)
                    }
            }

            // Default case: No specific option type
            else -> {
                // Initialize the default selections ViewModel
                baseMatchPoolSelectionsViewModel = ViewModelProvider(
                    this, viewModelFactory,
                )[MatchPoolSelectionsViewModel::class.java]
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the fragment's layout
        binding = ContactFilterBindingBase2.inflate(inflater, container, false)
        // Return the root view of the inflated layout
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hide chips if the option type is not SELECTIONTYPE
        hideChipsIfNeeded()
        // Setup the ViewModel and observe the state changes
        setupViewModel()
        // Must run after setupViewModel, because it observes baseMatchPoolSelectionsViewModel, and
        // before applySelections, so the first posted state is not missed.
        observeState()
        // Bind the UI elements to the view
        setupViews()
        // Set filter tag to identify the screen
        baseMatchPoolSelectionsViewModel.filterTag = screenName
        // Apply selections if the argument option is provided
        argumentOption?.apply {
            // The second argument is true for every option except the "grewup_in" and "country"
            // keys. It is false for those two even though COUNTRY_DISP_NAME and KEY_COUNTRY share
            // the value "country". It is skipped entirely when no option was passed in the
            // arguments.
            baseMatchPoolSelectionsViewModel.applySelections(this, key != GREWUPIN && key != COUNTRY_DISP_NAME)
        }
    }

    /**
     * Inner class representing a selection listener for the adapter.
     * Implements the [SelectionListener] interface.
     */
    inner class SelectionListener : com.zalvara.android.matchpool.delegates.SelectionListener,
        com.zalvara.android.contactfilter.delegates.SelectionCallback {

        /**
         * Called when the selection state of an item changes.
         *
         * @param index The index of the item in the list.
         * @param selected The new selection state of the item.
         */
        override fun onSelectionChanged(index: Int, selected: Boolean, keyName: String) {
            // Every tap in the list or the chips goes to the ViewModel. The ViewModel answers
            // through state, which may be a ShowWarningState instead of a plain update.
            baseMatchPoolSelectionsViewModel.updateSelection(index, keyName, selected)
        }

        /**
         * A tapped chip reports its value; the rows report the same value by its display name.
         */
        override fun onSelectionChanged(position: Int, isSelected: Boolean, selectedValue: ContactFilterSubValueModel) {
            onSelectionChanged(position, isSelected, selectedValue.display_value)
        }
    }

    /**
     * Sets up the views in the layout.
     * This method binds event listeners and sets the adapter for the RecyclerView.
     */
    private fun setupViews() {
        // Set onClickListener for the "Apply" button
        binding.tvApply.setOnClickListener(clickHandler)
        binding.tvCancel.setOnClickListener(clickHandler)
        // Set onClickListener for the chips cancel button
        binding.includedChips.sectionsChipsImgCancel.setOnClickListener(clickHandler)
        // Set the adapter for the RecyclerView
        binding.includedChips.rvSections.adapter = delegateAdapter
        binding.includedChips.rvSections.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View,
                parent: RecyclerView, state: RecyclerView.State,
            ) {
                // With an empty adapter this is -1.
                val lastItemPosition = (parent.adapter?.itemCount ?: 0) - 1
                val itemPosition = parent.getChildAdapterPosition(view)
                if (itemPosition == lastItemPosition) {
                    // Pads only the last row by twice the Apply button's measured height, so the
                    // final item can scroll clear of the button. The padding is zero if the button
                    // has not been measured yet. For example, a 48px button gives 96px of bottom
                    // space.
                    outRect.bottom = binding.tvApply.measuredHeight * 2
                }
            }
        })
    }

    /**
     * Hides the chips container if the option type is not SELECTIONTYPE.
     * This method checks the option type and updates the visibility of the chips container and line above bottom view accordingly.
     */
    private fun hideChipsIfNeeded() {
        // Chips and their divider stay visible only for SELECTIONTYPE, which is also the default
        // when no type is given.
        if (optionType != SELECTIONTYPE) {
            binding.includedChips.rlChipContainer.visibility = View.GONE
            binding.includedChips.lineAboveBottomView.visibility = View.GONE
        }
    }

    /**
     * Inner class representing a click handler for views.
     * Implements the [View.OnClickListener] interface.
     */
    inner class ClickHandler : View.OnClickListener {

        /**
         * Called when a view is clicked.
         *
         * @param v The clicked view.
         */
        override fun onClick(v: View) {
            when (v.id) {

                // Clear search input when chips cancel button is clicked
                binding.includedChips.sectionsChipsImgCancel.id -> {
                    // Null clears the search filter, so the full sub-value list is shown again.
                    baseMatchPoolSelectionsViewModel.filterSubValues(null)
                }

                // Handle "Apply" button click
                binding.tvApply.id -> {
                    // The progress bar is hidden again only by a LoadState, not by any other
                    // state.
                    binding.progressBar.visibility = View.VISIBLE
                    when (optionType) {

                        SUGGESTIONTYPE -> {
                            // Both casts rely on the pairing made in setupViewModel.
                            // SUGGESTIONTYPE gives PartnerPreferenceSuggestionsViewModel, and the
                            // screen ViewModel must be PartnerPreferencesViewModel, which means
                            // this only works for SCREENNAME "PARTNERPREFERENCES". With no
                            // argument option, nothing is sent and the progress bar stays visible.
                            val parentValues =
                                (baseMatchPoolSelectionsViewModel as PartnerPreferenceSuggestionsViewModel).parentValues
                            argumentOption?.let {
                                (baseMatchPoolViewModel as PartnerPreferencesViewModel).updateSelectionsFromSuggestions(
                                    it.key,
                                    baseMatchPoolSelectionsViewModel.loadSubValues(),
                                    parentValues
                                )
                            }
                        }

                        else -> updateSelections()
                    }
                }
                // Handle "Cancel" button click
                binding.tvCancel.id -> {
                    // Dismissal is posted to the shared screen ViewModel, and the host decides how
                    // to close this screen.
                    baseMatchPoolViewModel.postScreenState(BaseMatchPoolViewModel.ScreenState.Dismissed)
                }
            }
        }
    }

    /**
     * Inner class representing a text watcher for search input.
     * Implements the [TextWatcher] interface.
     */
    inner class SearchTextWatcher : TextWatcher {
        /**
         * Called after the text is changed.
         */
        override fun afterTextChanged(s: Editable?) {
            // Filter sub-values based on the search input
            baseMatchPoolSelectionsViewModel.filterSubValues(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // No implementation needed
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // No implementation needed
        }
    }

    /**
     * Handles the UI state changes and updates the adapter with new selections.
     */
    private fun observeState() {
            baseMatchPoolSelectionsViewModel.state.observe(viewLifecycleOwner) { viewState ->
                when (viewState) {
                    is ContactFilterViewModel.ViewState2.FilterState -> {
                        // Each sub-value is copied, so the list handed to the adapter holds its
                        // own instances rather than the ones the ViewModel keeps. Later changes in
                        // the ViewModel then show up as differences against these instances.
                        val newSubValues = ArrayList<ContactFilterSubValueModel>().apply {
                            viewState.subValues.forEach { subValue ->
                                add(subValue.copy())
                            }
                        }
                        delegateAdapter.setItems(newSubValues)
                    }

                    is ContactFilterViewModel.ViewState2.ShowWarningState -> {
                        val newSubValues = ArrayList<ContactFilterSubValueModel>().apply {
                            viewState.subValues.forEach { subValue ->
                                add(subValue.copy())
                            }
                        }
                        binding.includedChips.chips.setChips(
                            selectionListener,
                            newSubValues
                        )
                        delegateAdapter.setItems(newSubValues)
                        // Forces a rebind of the touched row even when the differ sees no change
                        // between the old and new item, so the row shows its state again before
                        // the dialog opens.
                        delegateAdapter.notifyItemChanged(viewState.listIndex)
                        // The dialog opens only after the chips and list have been refreshed, so
                        // both buttons act on the list the user now sees.
                        showConfirmDialog(
                            viewState.listIndex, viewState.keyName, viewState.isSelected)
                    }

                    is ContactFilterViewModel.ViewState2.LoadState -> {
                        val newSubValues = ArrayList<ContactFilterSubValueModel>().apply {
                            viewState.subValues.forEach { subValue ->
                                add(subValue.copy())
                            }
                        }
                        binding.includedChips.chips.setChips(
                            selectionListener,
                            newSubValues
                        )
                        delegateAdapter.setItems(newSubValues)
                        binding.progressBar.visibility = View.GONE
                    }

                    is ContactFilterViewModel.ViewState2.ShowNRIDialogState -> {
                        // Despite the state's name, this opens the "English added" mother tongue
                        // dialog.
                        showMotherTongueEnglishAddedDialog(viewState.keyObj)
                    }

                    is ContactFilterViewModel.ViewState2.ShowEnglishRemovalState -> {
                        showMotherTongueEnglishRemovedDialog(viewState.keyObj)
                    }

                    is ContactFilterViewModel.ViewState2.SaveSelectionsState -> {
                        // Saving goes straight to the screen ViewModel, with no further checks.
                        baseMatchPoolViewModel.onOptionChosen(viewState.keyObj)
                    }

                    else -> {}
                }
            }
    }

    /**
     * Fetches the selected option from the ViewModel and, if there is one, handles it as the chosen option.
     */
    private fun updateSelections() {
        lifecycleScope.launchWhenResumed {
            // A null result means no option is selected, and nothing is handled.
            baseMatchPoolSelectionsViewModel.fetchSelectedOption()?.apply {
               handleOptionChosen(this)
            }
        }
    }

    private fun showMotherTongueEnglishAddedDialog(option: MatchPoolOptionUI) {
        requireContext().let { ctxt ->
            MatchPoolUtils.showConfiguredDialog(ctxt, R.style.Theme_Zalvara_AlertDialogBox) {
                setTitle(getString(R.string.dialog_title_mothertongue_english_added))
                setMessage(getString(R.string.dialog_message_mothertongue_english_added))
                setPositiveButton(R.string.dialog_ok, { dialog, which ->
                    // Track event
                    FirebaseTracking.trackEvent("MT_ENGLISH_ADDED")
                    // Sends only "English" for the mother tongue key before the chosen option is
                    // applied. Tracking fires before either call.
                    val selectedList: List<String> = listOf("English")
                    baseMatchPoolViewModel.updateSelectedValues(selectedList, KEY_MOTHER_TONGUE)
                    baseMatchPoolViewModel.onOptionChosen(option)
                })
            }
        }
    }

    /**
     * Shows a dialog when "English" is removed as a mother tongue option.
     */
    private fun showMotherTongueEnglishRemovedDialog(option: MatchPoolOptionUI) {
        requireContext().let { ctxt ->
            MatchPoolUtils.showConfiguredDialog(ctxt, R.style.Theme_Zalvara_AlertDialogBox) {
                setTitle(getString(R.string.are_you_sure_question))
                setMessage(getString(R.string.dialog_message_mothertongue_english_removed))

                setPositiveButton(R.string.dialog_ok) { _, _ ->
                    val selectedValues = option.selectedValues?.toMutableList() ?: mutableListOf()
                    // Only these two spellings count as English already present. Any other casing
                    // leads to another "English" entry being added.
                    val removeEnglishKeys = listOf("english", "English")

                    // Add "English" if it's not already present
                    if (!selectedValues.any { it.name in removeEnglishKeys }) {
                        selectedValues.add(MPValue("English"))
                        FirebaseTracking.trackEvent("MT_ENGLISH_ADDED")
                    }

                    option.selectedValues = selectedValues
                    baseMatchPoolViewModel.onOptionChosen(option)
                }
                // "Remove anyway" button
                setNegativeButton(R.string.remove_it_anyway) { dialog, _ ->
                    baseMatchPoolViewModel.onOptionChosen(option)
                    // onOptionChosen runs before the dialog is dismissed, so the choice is applied
                    // even if dismissal has no further effect.
                    dialog.dismiss()
                }
                // The user must pick keep or remove; a back press or an outside tap cannot skip
                // the choice.
                setCancelable(false)
            }

        }
    }

    companion object {
        /**
         * Has the same value as KEY_COUNTRY, so either constant matches a "country" key.
         */
        const val COUNTRY_DISP_NAME = "country"
        const val GREWUPIN = "grewup_in"
        const val MATCHPOOLSELECTIONSVALUE = "MATCHPOOLSELECTIONSVALUE"
        const val OPTIONTYPE = "OPTIONTYPE"
        const val SCREEN_NAME = "SCREENNAME"
        const val SINGLESELECTIONTYPE = "SINGLESELECTIONTYPE"
        const val SUGGESTIONTYPE = "SUGGESTIONTYPE"
        const val SELECTIONTYPE = "SELECTIONTYPE"
        const val INCOMETOSELECTIONTYPE = "INCOMETOSELECTIONTYPE"
        const val INCOMEFROMSELECTIONTYPE = "INCOMEFROMSELECTIONTYPE"
        const val CURRENCYSELECTIONTYPE = "CURRENCYSELECTIONTYPE"
        private const val PARTNERPREFERENCES = "PARTNERPREFERENCES"
        private const val CONTACTFILTER = "CONTACTFILTER"

        const val KEY_COUNTRY = "country"
        const val KEY_MOTHER_TONGUE = "mother_tongue"
    }

}
