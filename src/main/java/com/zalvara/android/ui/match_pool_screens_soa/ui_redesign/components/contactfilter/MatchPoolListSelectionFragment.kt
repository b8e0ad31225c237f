/*
 * Shows the selectable sub-values of one match-pool option, passed in the arguments, and sends the
 * chosen values back to a view model scoped to the host activity. onViewCreated injects
 * dependencies, gets the activity-scoped PartnerPreferencesRedesignViewModel and a fragment-scoped
 * single- or multi-selection view model, wires the toolbar, checkbox and list, observes the
 * selection view model's screen state, and then asks it to load the option. Row taps go through
 * SelectionCallback to the selection view model, whose screen states refill the adapter, open a
 * warning sheet or save. Apply resolves the current option, records accepted suggestions, builds a
 * display string and hands both to the parent view model. Cancel only sets a Dismiss state.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import com.zalvara.android.databinding.FragmentMatchPoolSelection2Binding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.matchpool.delegates.DelegateListAdapter
import com.zalvara.android.contactfilter.delegates.multiSelectionDelegate
import com.zalvara.android.contactfilter.delegates.placeholderDelegate
import com.zalvara.android.contactfilter.delegates.selectionDelegate
import com.zalvara.android.contactfilter.delegates.showMoreDelegate
import com.zalvara.android.contactfilter.delegates.singleSelectionDelegate
import com.zalvara.android.contactfilter.delegates.subHeaderDelegate
import com.zalvara.android.contactfilter.delegates.subtitleSelectionDelegate
import com.zalvara.android.matchpool.options.MatchPoolFormatter
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.DietUseCaseRedesign
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.MatchPoolWarningBottomSheet
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.BaseMatchPoolRedesignViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.BaseMatchPoolSelectionsViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.MatchPoolMultiSelectionsViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.MatchPoolSingleSelectionViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.PartnerPreferencesRedesignViewModel
import com.zalvara.android.ui.matches.revamp.adapters.DefaultThreadFactory
import com.zalvara.android.ui.matches.revamp.adapters.ExceptionHandlingThreadFactory
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.evvitix.helpers.fragment.BaseFragment
import com.sikhshaadi.android.R
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MatchPoolListSelectionFragment :
    BaseFragment<FragmentMatchPoolSelection2Binding>() {

    override fun getLayoutId(): Int = R.layout.fragment_match_pool_selection2

    /* =====================================================================================
     * ViewModels
     * ===================================================================================== */

    private lateinit var baseMatchPoolViewModel: BaseMatchPoolRedesignViewModel
    /**
     * Fragment-scoped and typed by optionType in setupViewModel; it is lateinit, so any use before
     * setupViewModel runs throws.
     */
    private lateinit var baseMatchPoolSelectionsViewModel: BaseMatchPoolSelectionsViewModel

    /* =====================================================================================
     * Dependencies
     * ===================================================================================== */

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Used only in handleSuggestions, and only when at least one accepted suggestion matched a
     * selected value.
     */
    @Inject
    lateinit var trackerManager: TrackerManager

    /**
     * Used only to build the display string for the "diet" key.
     */
    @Inject
    lateinit var dietUseCaseRedesign: DietUseCaseRedesign

    /**
     * Bucket B turns on both suggestion loading in restoreSelections and suggestion handling on
     * Apply; any other bucket skips both.
     */
    @Inject
    lateinit var partnerPrefsSuggestionsExp: ExperimentBucket

    /* =====================================================================================
     * Extras / Args
     * ===================================================================================== */

    private val selectedOption: MatchPoolOptionUI? by lazy {
        // Null when there are no arguments or no value under this key; most steps below then do
        // nothing through safe calls.
        arguments?.getParcelable<MatchPoolOptionUI>("MATCHPOOLSELECTIONSVALUE")
    }

    private val optionType by lazy {
        // Only "SINGLESELECTIONTYPE" selects the single-selection view model; the default and any
        // other string lead to the multi-selection one.
        arguments?.getString("OPTIONTYPE") ?: "SELECTIONTYPE"
    }

    /* =====================================================================================
     * State
     * ===================================================================================== */

    private var includeManglik: Boolean = false

    /* =====================================================================================
     * Callbacks
     * ===================================================================================== */

    private val selectionListener by lazy { SelectionCallback() }
    /**
     * Lazy inner-class instances, created on first use; they reach binding and the view models
     * through the fragment.
     */
    private val clickListener by lazy { ActionClickListener() }

    /* =====================================================================================
     * Adapter
     * ===================================================================================== */

    object ItemDifferFactory {
        // One two-thread pool for diffing is shared by every call. The factory wrapper is used so
        // the threads handle exceptions.
        private val executors = Executors.newFixedThreadPool(
            2,
            ExceptionHandlingThreadFactory(DefaultThreadFactory())
        )

        /**
         * Builds a new config on each call, but every config reuses the same shared executor, so
         * all diffing runs on those two threads.
         */
        fun createDiffer(): AsyncDifferConfig<ContactFilterSubValueModel> {
            return AsyncDifferConfig.Builder<ContactFilterSubValueModel>(
                ContactFilterSubValueDiffCallback
            )
                .setBackgroundThreadExecutor(executors)
                .build()
        }
    }

    /**
     * Lazy on the fragment instance rather than the view. Four of the seven delegates get
     * selectionListener; the placeholder, show-more and sub-header delegates take no callback, so
     * their rows cannot report selections.
     */
    val adapter by lazy {
        DelegateListAdapter<ContactFilterSubValueModel>(
            ItemDifferFactory.createDiffer(),
            listOf(
                multiSelectionDelegate(selectionListener),
                selectionDelegate(selectionListener),
                placeholderDelegate(),
                subtitleSelectionDelegate(selectionListener),
                singleSelectionDelegate(selectionListener),
                showMoreDelegate(),
                subHeaderDelegate()
            )
        )
    }

    /* =====================================================================================
     * Lifecycle
     * ===================================================================================== */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first: it performs injection and creates both view models, which every later
        // step uses. The observer is registered before restoreSelections asks for a load.
        setupViewModel()
        setupToolbar()
        initManglikCheckbox()
        setupRecyclerView()
        observeViewModel()
        restoreSelections()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /* =====================================================================================
     * Initialization
     * ===================================================================================== */

    private fun setupViewModel() {
        // Injection happens here rather than at attach, so the @Inject fields are unset until
        // onViewCreated reaches this line.
        InjectorHolder.getInjector().inject(this)

        // Scoped to the activity so it is shared with the activity's other screens. It is stored
        // as the base type, which is why applySuggestions casts it back.
        baseMatchPoolViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(PartnerPreferencesRedesignViewModel::class.java)

        // Scoped to this fragment, so each opening of the list gets its own selection state.
        baseMatchPoolSelectionsViewModel = if (optionType == "SINGLESELECTIONTYPE") {
            ViewModelProvider(this, viewModelFactory)
                .get(MatchPoolSingleSelectionViewModel::class.java)
        } else {
            ViewModelProvider(this, viewModelFactory)
                .get(MatchPoolMultiSelectionsViewModel::class.java)
        }
    }

    /**
     * Hides the activity's action bar in favour of the layout's toolbar. The cast throws if the
     * host is not an AppCompatActivity.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity).supportActionBar?.hide()

        binding.toolbar.run {
            // With no option argument the title is null.
            title = selectedOption?.display_value
            navigationIcon = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_back_arrow_toolbar,
                null
            )
            setNavigationOnClickListener {
                (activity as AppCompatActivity).onBackPressed()
            }
        }
    }

    private fun initManglikCheckbox() {
        // Removing the item animator here means replaced or changed rows redraw without change
        // animations.
        binding.rvSections.itemAnimator = null

        // Writes straight into the option object's flags. The includeManglik field keeps the value
        // read at load time, so updateSelections can compare the two.
        binding.checkboxIncludeNonManglik.setOnCheckedChangeListener { _, isChecked ->
            selectedOption?.flags?.includeManglik = isChecked
        }
    }

    private fun setupRecyclerView() {
        binding.tvApply.setOnClickListener(clickListener)
        binding.tvCancel.setOnClickListener(clickListener)
        binding.rvSections.adapter = adapter
    }


    /* =====================================================================================
     * Observers
     * ===================================================================================== */

    private fun observeViewModel() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        baseMatchPoolSelectionsViewModel.screenStateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BaseMatchPoolSelectionsViewModel.ScreenState.ShowWarningState -> {
                    // Each sub-value is copied, so the list handed to the differ holds new
                    // instances instead of the view model's own objects.
                    val subList = ArrayList<ContactFilterSubValueModel>()
                    state.getSubValues().forEach {
                        subList.add(it.copy())
                    }
                    adapter.setItems(subList)
                    // setItems diffs on the background executor, so this also rebinds the tapped
                    // row at once.
                    adapter.notifyItemChanged(state.listIndex)
                    showSaveWarning(state.listIndex, state.selectedValue, state.isSelected)
                }
                is BaseMatchPoolSelectionsViewModel.ScreenState.LoadState -> {
                    val subList = ArrayList<ContactFilterSubValueModel>()
                    state.getSubValues().forEach {
                        subList.add(it.copy())
                    }
                    adapter.setItems(subList)

                }
                is BaseMatchPoolSelectionsViewModel.ScreenState.SaveSelectionsState -> {
                    // Saves without the isSelectionUpdated argument that the Apply path passes.
                    val key = state.keyObj
                    baseMatchPoolViewModel.updateSelectionsFromSecondScreen(
                        key,
                        getSelectionKeyValue(key)
                    )
                }
                else -> {}
            }
        }
    }

    /* =====================================================================================
     * Selection Handling
     * ===================================================================================== */

    private fun restoreSelections() {
        selectedOption?.let {
            // Example: bucket B with selectedValues [X] loads with suggestions; bucket B with null
            // or empty selectedValues falls back to the plain load.
            if (partnerPrefsSuggestionsExp == ExperimentBucket.B && !it.selectedValues.isNullOrEmpty()) {
                baseMatchPoolSelectionsViewModel.loadSelectionsWithSuggestions(it)

            } else {
                baseMatchPoolSelectionsViewModel.loadSelections(it)
            }
            // Runs right after the load request and reads the checkbox state from the argument
            // option, not from the view model.
            updateManglikCheckbox(it)
        }
    }

    /**
     * Matches suggestions to selected values by name with a nested loop. Example: suggestions [A,
     * B] and selected [B, C] give [B]. That applies B and tracks ["B"]. A suggestion is added once
     * for each selected value that shares its name.
     */
    private fun handleSuggestions(keyObj: MatchPoolOptionUI) {
        if (partnerPrefsSuggestionsExp == ExperimentBucket.B) {
            val selectedSuggestions = arrayListOf<String>()
            val selectedSuggestionsList = arrayListOf<MPValue>()
            keyObj.suggestions?.suggestions?.forEach { suggestion ->
                keyObj.selectedValues?.forEach { selectedValue ->
                    if (selectedValue.name == suggestion.name) {
                        selectedSuggestions.add(suggestion.name)
                        selectedSuggestionsList.add(suggestion)
                    }
                }
            }

            // Called even when nothing matched; an empty list adds nothing.
            applySuggestions(keyObj, selectedSuggestionsList)

            if (selectedSuggestions.isNotEmpty())
                // Tracking fires only when at least one suggestion was selected.
                trackerManager.dispatch(
                    mapOf(
                        "event_type" to TrackableEvent.partner_prefs_suggestions,
                        "suggestions_tracking" to selectedSuggestions
                    )
                )
        }
    }

    /**
     * The cast holds because setupViewModel always creates a PartnerPreferencesRedesignViewModel.
     * Each call passes the suggestion's parentMPValue, not the suggestion itself.
     */
    fun applySuggestions(item: MatchPoolOptionUI, selectedSuggestionsList: List<MPValue>) {
        selectedSuggestionsList.forEach { subvalue: MPValue ->
            (baseMatchPoolViewModel as PartnerPreferencesRedesignViewModel)
                .addSuggestion(item, subvalue.parentMPValue)
        }
    }

    private fun updateCheckboxVisibility(item: MatchPoolOptionUI?, value: String?) {
        // A null item has a null key, so it also returns here.
        if (item?.key != "manglik") {
            return
        }

        // For manglik, "Open to all" hides the checkbox and any other value shows it.
        if (value == "Open to all") {
            binding.checkboxIncludeNonManglik.visibility = View.GONE
        } else {
            binding.checkboxIncludeNonManglik.visibility = View.VISIBLE
        }
    }

    private fun showSaveWarning(
        index: Int,
        selectedValue: ContactFilterSubValueModel,
        isDebouncedSelection: Boolean
    ) {
        // Uses the activity's fragment manager, so the sheet is attached to the activity rather
        // than to this fragment.
        val ft = requireActivity().run {
            supportFragmentManager.beginTransaction()
        }

        val warningFragment = MatchPoolWarningBottomSheet.newInstance(
            R.string.pp_warning_save_changes,
            R.string.pp_warning_description,
            R.string.pp_btn_save,
            R.string.pp_discard_changes
        )

        // Sets the current option's showWarning flag, then replays the same selection with its
        // original index and debounce flag.
        warningFragment.setOnSave {
            baseMatchPoolSelectionsViewModel.getCurrentOption()?.flags?.showWarning = true
            baseMatchPoolSelectionsViewModel.onSubValueSelected(index, selectedValue, isDebouncedSelection)
        }

        // Discarding selects "Open to all" at index 0, with true for both the model's third
        // argument and the debounce flag.
        warningFragment.setOnDiscard {
            baseMatchPoolSelectionsViewModel.onSubValueSelected(
                0, ContactFilterSubValueModel(
                    "Open to all",
                    "Open to all", true
                ),
                true
            )
        }

        // Not added to the back stack. commit is asynchronous, so the sheet appears after this
        // method returns.
        ft.add(warningFragment, "Warning BottomSheet")
        ft.commit()
    }

    /**
     * Runs on Dispatchers.Main in the view's lifecycle scope, so it reads the checkbox state and
     * calls the tracker and view model from the main thread.
     */
    private fun updateSelections() = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        // If the view model has no current option, Apply sends nothing.
        val keyObj = baseMatchPoolSelectionsViewModel.fetchMatchPoolOption() ?: return@launch

        // Suggestions are applied to the parent view model before the display string is built and
        // the selection is sent.
        handleSuggestions(keyObj)
        var isSelectionUpdated = false
        // For manglik, a changed checkbox state alone counts as an updated selection.
        isSelectionUpdated =
            if (keyObj.key == "manglik") {
                // Example: loaded with includeManglik false and the box now checked, this gives
                // true. For options other than manglik, the field stays false.
                includeManglik != binding.checkboxIncludeNonManglik.isChecked
            } else
                false
        baseMatchPoolViewModel.updateSelectionsFromSecondScreen(
            keyObj,
            getSelectionKeyValue(keyObj),
            isSelectionUpdated
        )
    }

    /**
     * Picks how selected values become display text: the first value for gotra, the diet use
     * case's listing for diet, joined partner values for children, and joined display values
     * otherwise. Both Apply and SaveSelectionsState use it.
     */
    private fun getSelectionKeyValue(matchPoolOptionUI: MatchPoolOptionUI): String = when (matchPoolOptionUI.key) {
        "gotra" -> {
            MatchPoolFormatter.firstValueText(matchPoolOptionUI.selectedValues)
        }
        "diet" -> {
            dietUseCaseRedesign.buildDietListingData(matchPoolOptionUI).listingValue
        }
        "children" -> {
            MatchPoolFormatter.joinPartnerValues(matchPoolOptionUI.selectedValues)
        }
        else -> {
            MatchPoolFormatter.joinDisplayValues(matchPoolOptionUI.selectedValues)
        }
    }

    /* =====================================================================================
     * UI Updates
     * ===================================================================================== */

    private fun updateManglikCheckbox(item: MatchPoolOptionUI) {
        val value = item.selectedValues
        // The checkbox shows only for manglik with at least one selected value. Only then is
        // includeManglik updated, so otherwise it stays false.
        if (value != null && item.key == "manglik" && value.isNotEmpty()) {
            binding.checkboxIncludeNonManglik.visibility = View.VISIBLE
            binding.checkboxIncludeNonManglik.isChecked = item.flags.includeManglik
            includeManglik = item.flags.includeManglik
        } else {
            binding.checkboxIncludeNonManglik.visibility = View.GONE
        }
    }

    /* =====================================================================================
     * Listeners
     * ===================================================================================== */

    inner class SelectionCallback : com.zalvara.android.contactfilter.delegates.SelectionCallback {
        /**
         * Each tap is forwarded to the selection view model. Checkbox visibility is then updated
         * from the argument option and the tapped value's display text.
         */
        override fun onSelectionChanged(
            index: Int,
            isDebouncedSelection: Boolean,
            selectedValue: ContactFilterSubValueModel
        ) {
            baseMatchPoolSelectionsViewModel.onSubValueSelected(index, selectedValue, isDebouncedSelection)
            val selectedKeyObject = selectedOption
            updateCheckboxVisibility(selectedKeyObject, selectedValue.display_value)
        }
    }

    /**
     * Tells the buttons apart by comparing view ids with the bound buttons' ids. Clicks from any
     * other view are ignored.
     */
    inner class ActionClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                binding.tvApply.id -> {
                    updateSelections()
                }
                binding.tvCancel.id -> {
                    // Cancel pushes nothing back; it only sets Dismiss on the parent view model.
                    baseMatchPoolViewModel.setScreenState(BaseMatchPoolRedesignViewModel.ScreenState.Dismiss)
                }
            }
        }
    }
}
