/*
 * Runs a search-and-select screen for one match-pool option taken from the fragment arguments. Its
 * sub-values appear as a list built from several row types, the user ticks them or filters them by
 * typing, and the current picks show as chips. A fragment-scoped selections view model owns the
 * list and emits screen states, which this fragment renders. An activity-scoped
 * partner-preferences view model receives the final selections and dismiss requests. On Apply, the
 * edited option is fetched and picked suggestions are recorded. For mother tongue or country on
 * the partner-preferences screen, a confirmation bottom sheet comes first; otherwise the option is
 * handed straight on.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.matchpool.delegates.DelegateListAdapter
import com.zalvara.android.contactfilter.delegates.SelectionCallback
import com.zalvara.android.contactfilter.delegates.emptyViewDelegate
import com.zalvara.android.contactfilter.delegates.frequentCountryHeaderDelegate
import com.zalvara.android.contactfilter.delegates.multiSelectionDelegate
import com.zalvara.android.contactfilter.delegates.selectionDelegate
import com.zalvara.android.contactfilter.delegates.showMoreDelegate
import com.zalvara.android.contactfilter.delegates.subHeaderDelegate
import com.zalvara.android.matchpool.options.MatchPoolFormatter.joinDisplayValues
import com.zalvara.android.databinding.InputFormBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.MatchPoolPreferenceNRIMatchesBottomSheet
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.MatchPoolWarningBottomSheet
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.BaseMatchPoolRedesignViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.BaseMatchPoolSelectionsViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.MatchPoolSelectionsViewModel as MatchPoolRedesignSelectionsViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.PartnerPreferencesRedesignViewModel
import com.zalvara.android.ui.matches.revamp.adapters.DefaultThreadFactory
import com.zalvara.android.ui.matches.revamp.adapters.ExceptionHandlingThreadFactory
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.evvitix.helpers.fragment.BaseFragment
import com.sikhshaadi.android.R
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MatchPoolSearchSelectionsFragment : BaseFragment<InputFormBinding>() {


    /**
     * Filled by the InjectorHolder call in initViewModels, so it must not be read before that
     * call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The listener, watcher and callback are built once per fragment and reused by every view they
     * are attached to. As inner classes they reach the fragment's binding and view models.
     */
    private val clickListener by lazy { ClickHandler() }
    private val textWatcher by lazy { SearchTextWatcher() }
    private val selectionCallback by lazy { ContactFilterSelectionCallback() }
    /**
     * Obtained with the activity as owner, so the result stays visible to whatever else in the
     * activity shares it.
     */
    private lateinit var baseMatchPoolViewModel: BaseMatchPoolRedesignViewModel
    /**
     * Obtained with this fragment as owner; handleKeySelection casts it to
     * MatchPoolRedesignSelectionsViewModel, so the factory must return that type.
     */
    private lateinit var baseMatchPoolSelectionsViewModel: BaseMatchPoolSelectionsViewModel
    /**
     * Read once from the arguments; when absent, onViewCreated loads nothing.
     */
    private val matchPoolOption: MatchPoolOptionUI? by lazy {
        arguments?.getParcelable("MATCHPOOLSELECTIONSVALUE")
    }
    /**
     * Defaults to "CONTACTFILTER"; only "PARTNERPREFERENCES" enables the mother-tongue and country
     * confirmation routes in handleKeySelection.
     */
    private val screenName: String by lazy { arguments?.getString("SCREENNAME") ?: "CONTACTFILTER" }
    /**
     * One flat list is rendered by six delegates. Only the two selection delegates report taps,
     * through selectionCallback, and diffing runs on the executor shared by ContactFilterDiffer.
     */
    val contactFilterAdapter: DelegateListAdapter<ContactFilterSubValueModel> by lazy {
        DelegateListAdapter(
            ContactFilterDiffer.create(),
            listOf(
                multiSelectionDelegate(selectionCallback),
                selectionDelegate(selectionCallback),
                showMoreDelegate(),
                subHeaderDelegate(),
                frequentCountryHeaderDelegate(),
                emptyViewDelegate()
            )
        )
    }

    /**
     * Used only from trackSuggestions, and only in bucket B.
     */
    @Inject
    lateinit var trackerManager: TrackerManager

    /**
     * Bucket B switches on loading with suggestions plus suggestion tracking and applying; the
     * bucket is also passed with every search query.
     */
    @Inject
    lateinit var partnerPrefsSuggestionsExp: ExperimentBucket


    override fun getLayoutId() = R.layout.fragment_match_pool_selections_redesign

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSearchField()
        setupToolbar()
        initViewModels()
        observeViewModels()
        setupRecyclerView()
        // Observers are registered before this load so its result is rendered. Bucket B with
        // existing picks loads with suggestions; bucket B with no picks, and every other bucket,
        // use the plain load.
        matchPoolOption?.run {
            if (partnerPrefsSuggestionsExp == ExperimentBucket.B && !this.selectedValues.isNullOrEmpty()) {
                baseMatchPoolSelectionsViewModel.loadSelectionsWithSuggestions(this)
            } else {
                baseMatchPoolSelectionsViewModel.loadSelections(this)
            }
        }
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).supportActionBar?.hide()
        binding.imgBack.setOnClickListener(clickListener)
    }

    private fun initViewModels() {
        // Injection has to run before viewModelFactory is handed to ViewModelProvider below.
        InjectorHolder.getInjector().inject(this)
        baseMatchPoolViewModel =
                ViewModelProvider(requireActivity(), viewModelFactory).get(
                        PartnerPreferencesRedesignViewModel::class.java
                )
        baseMatchPoolSelectionsViewModel =
                ViewModelProvider(this, viewModelFactory).get(
                        MatchPoolRedesignSelectionsViewModel::class.java
                )
    }

    private fun setupSearchField() {
        // For a display_value of "Country" the hint reads "Search Country".
        binding.etSearch.hint = "Search ${matchPoolOption?.display_value}"
        // Attached before initViewModels runs; the watcher reads the selections view model only
        // when text changes.
        binding.etSearch.addTextChangedListener(textWatcher)
    }

    private fun setupRecyclerView() {
        binding.tvApply.setOnClickListener(clickListener)
        binding.tvCancel.setOnClickListener(clickListener)
        binding.includedChips.tvClearAll.setOnClickListener(clickListener)
        binding.imgClearSearch.setOnClickListener(clickListener)
        binding.includedChips.rvSections.apply {
            adapter = contactFilterAdapter
        }
        // Item animations are turned off, so list replacements redraw rows in place.
        binding.includedChips.rvSections.itemAnimator =
                null
        binding.includedChips.rvSections.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Only the last adapter position gets extra bottom space, twice the Apply button's
                // measured height. For example, a 48 px button gives 96 px below the final row.
                val itemCount = parent.adapter?.itemCount ?: 0
                val pos = parent.getChildAdapterPosition(view)
                if (pos == itemCount - 1) {
                    outRect.bottom = (binding.tvApply.measuredHeight * 2)
                }
            }
        })
    }

    private fun observeViewModels() {
        // Each screen state decides which parts of the screen are refreshed: list and chips, list
        // only, or a bottom sheet.
        baseMatchPoolSelectionsViewModel.screenStateLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is BaseMatchPoolSelectionsViewModel.ScreenState.EnglishRemovalState -> {
                    // Raised after handleKeySelection asks for the mother-tongue confirmation.
                    showEnglishRemoveSheet(it.keyObj)
                }
                is BaseMatchPoolSelectionsViewModel.ScreenState.ShowNRIDialogState -> {
                    showEnglishAddedSheet(it.keyObj)
                }
                is BaseMatchPoolSelectionsViewModel.ScreenState.SaveSelectionsState -> {
                    // Hands the option and its joined display values to the activity view model as
                    // the saved result.
                    baseMatchPoolViewModel.updateSelectionsFromSecondScreen(
                        it.keyObj,
                        joinDisplayValues(it.keyObj.selectedValues)
                    )
                }
                is BaseMatchPoolSelectionsViewModel.ScreenState.AfterSelectionState -> {
                    // A new list is built from each item's copy() instead of giving the adapter
                    // the view model's own list.
                    val listCopy =
                            ArrayList<ContactFilterSubValueModel>().apply { it.getSubValues().forEach { data -> add(data.copy()) } }
                    updateChips(listCopy, it.selectedList)
                    // After the chips and list refresh, the list scrolls back to the row that was
                    // tapped.
                    scrollToPosition(it.listIndex)
                }
                is BaseMatchPoolSelectionsViewModel.ScreenState.LoadState -> {
                    val listCopy =
                            ArrayList<ContactFilterSubValueModel>().apply { it.getSubValues().forEach { data -> add(data.copy()) } }
                    updateChips(listCopy, it.selectedList)
                    // Hides the progress bar that Apply shows.
                    binding.progressBar.visibility = View.GONE
                }
                is BaseMatchPoolSelectionsViewModel.ScreenState.ShowWarningState -> {
                    val listCopy =
                            ArrayList<ContactFilterSubValueModel>().apply { it.getSubValues().forEach { data -> add(data.copy()) } }
                    updateChips(listCopy, it.selectedList)
                    // Redraws the tapped row before the warning sheet asks whether to save or
                    // discard.
                    contactFilterAdapter.notifyItemChanged(it.listIndex)
                    showWarningSheet(it.listIndex, it.selectedValue, it.isSelected)
                }
                is BaseMatchPoolSelectionsViewModel.ScreenState.FilterState -> {
                    val listCopy =
                            ArrayList<ContactFilterSubValueModel>().apply { it.getSubValues().forEach { data -> add(data.copy()) } }
                    // Only the list is replaced here; chips and search text stay as they are,
                    // unlike updateChips, which also clears the search field.
                    contactFilterAdapter.setItems(listCopy)
                }
            }

        })
        // When the flag is true, the chips, Apply and Cancel are hidden and the clear-search image
        // is shown. When it is false, this is reversed and the keyboard is closed.
        baseMatchPoolSelectionsViewModel.flagLiveData.observe(
            viewLifecycleOwner,
            Observer { isEmpty ->
                if (isEmpty) {
                    binding.includedChips.rlChipContainer.visibility = View.GONE
                    binding.tvApply.visibility = View.GONE
                    binding.tvCancel.visibility = View.GONE
                    binding.imgClearSearch.visibility = View.VISIBLE
                } else {
                    binding.includedChips.rlChipContainer.visibility = View.VISIBLE
                    binding.tvApply.visibility = View.VISIBLE
                    binding.tvCancel.visibility = View.VISIBLE
                    binding.imgClearSearch.visibility = View.GONE
                    (activity)?.let { activity -> activity.hideKeyboard() }
                }
            }
        )
    }

    inner class SearchTextWatcher : TextWatcher {
        /**
         * Sends the whole current text, not the changed range, after every edit.
         */
        override fun afterTextChanged(s: Editable?) {
            baseMatchPoolSelectionsViewModel.onSearchQuery(
                s.toString(),
                partnerPrefsSuggestionsExp
            )
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * Clearing the search text fires SearchTextWatcher, so every call also sends an empty query to
     * the view model before the list is replaced.
     */
    private fun updateChips(
        listCopy: List<ContactFilterSubValueModel>,
        selectedList: List<ContactFilterSubValueModel>
    ) {
        binding.includedChips.chipsView.setChips(
                selectionCallback, selectedList
        )
        binding.etSearch.setText("")
        contactFilterAdapter.setItems(listCopy)
    }

    inner class ContactFilterSelectionCallback : SelectionCallback {
        override fun onSelectionChanged(
            position: Int,
            selected: Boolean,
            selectedValue: ContactFilterSubValueModel
        ) {
            // Chips and list rows share this callback, so a tap in either place goes through the
            // same view-model call with the row's position and new state.
            baseMatchPoolSelectionsViewModel.onSubValueSelected(position, selectedValue, selected)
        }
    }

    inner class ClickHandler : View.OnClickListener {
        override fun onClick(v: View) {
            // Views are matched by their binding ids, so each id must be unique in the layout.
            when (v.id) {
                binding.tvApply.id -> {
                    // The progress bar stays visible until a LoadState arrives or the fetched
                    // option turns out null.
                    binding.progressBar.visibility = View.VISIBLE
                    updateSelections()
                }
                binding.tvCancel.id -> {
                    // Dismiss goes to the activity view model without saving the picks.
                    baseMatchPoolViewModel.setScreenState(
                            BaseMatchPoolRedesignViewModel.ScreenState.Dismiss)
                }
                binding.includedChips.tvClearAll.id -> {
                    // Clear all sends a null query, whereas the clear-search image leads to an
                    // empty-string query through the watcher.
                    baseMatchPoolSelectionsViewModel.onSearchQuery(
                            null,
                            partnerPrefsSuggestionsExp
                    )
                }
                binding.imgBack.id -> {
                    (activity)?.let { activity ->
                        activity.hideKeyboard()
                        // The keyboard is hidden before the back press so it does not stay open
                        // over the previous screen.
                        activity.onBackPressed()
                    }
                }
                binding.imgClearSearch.id -> binding.etSearch.setText("")
            }
        }
    }

    /**
     * Save marks the current option's warning flag and repeats the same selection. Discard selects
     * "Open to all" and redraws the tapped row. The tapped index and value are captured so either
     * button can act on them later.
     */
    private fun showWarningSheet(
        listIndex: Int,
        subValue: ContactFilterSubValueModel,
        selected: Boolean
    ) {
        val mpWarningDialogFragment =
                MatchPoolWarningBottomSheet.newInstance(
                        R.string.pp_warning_save_changes,
                        R.string.pp_warning_description,
                        R.string.pp_btn_save,
                        R.string.pp_discard_changes
                )
        mpWarningDialogFragment.setOnSave {
            baseMatchPoolSelectionsViewModel.getCurrentOption()?.apply {
                // The flag is set before onSubValueSelected is repeated, so the second call sees
                // it.
                flags?.showWarning = true
            }
            baseMatchPoolSelectionsViewModel.onSubValueSelected(listIndex, subValue, selected)
        }
        mpWarningDialogFragment.setOnDiscard {
            // Falls back to the "Open to all" option at the top of the list
            baseMatchPoolSelectionsViewModel.onSubValueSelected(
                0,
                ContactFilterSubValueModel("Open to all", "Open to all", true), true
            )
           // Redraws the originally tapped row so it reflects the reverted state.
           contactFilterAdapter.notifyItemChanged(listIndex)
        }

        // The sheet is added to the activity's fragment manager under a tag, so its lifetime is
        // tied to the activity rather than to this fragment.
        requireActivity().supportFragmentManager.beginTransaction()
            .apply {
                add(mpWarningDialogFragment, "Warning BottomSheet")
            }.commit()
    }

    /**
     * Runs the fetch in a coroutine; the caller has already shown the progress bar.
     */
    private fun updateSelections() {
        // The coroutine is tied to the fragment lifecycle, so the fetch is abandoned if the
        // fragment is destroyed. A null option hides the progress bar again.
        lifecycleScope.launchWhenCreated {
            val keyObj = baseMatchPoolSelectionsViewModel.fetchMatchPoolOption()
            if (keyObj != null) {
                // Suggestions are applied to the activity view model before the option itself is
                // handed on.
                trackSuggestions(keyObj)
                handleKeySelection(keyObj)
            } else {
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    private fun handleKeySelection(keyObj: MatchPoolOptionUI) {
        // On the partner-preferences screen, "mother_tongue" asks for English-removal
        // confirmation, "country" asks whether to show the NRI sheet, and any other key saves at
        // once. On every other screen, all keys save at once.
        if (screenName == "PARTNERPREFERENCES") {
            when (keyObj.key) {
                "mother_tongue" -> {
                    (baseMatchPoolSelectionsViewModel as MatchPoolRedesignSelectionsViewModel).showEnglishRemovalConfirmation(
                        keyObj
                    )
                }
                "country" -> {
                    (baseMatchPoolSelectionsViewModel as MatchPoolRedesignSelectionsViewModel).shouldShowNRIDialog(
                        keyObj
                    )
                }
                else -> {
                    baseMatchPoolViewModel.updateSelectionsFromSecondScreen(
                        keyObj,
                        joinDisplayValues(keyObj.selectedValues)
                    )
                }
            }
        } else {
            baseMatchPoolViewModel.updateSelectionsFromSecondScreen(
                keyObj,
                joinDisplayValues(keyObj.selectedValues)
            )
        }
    }

    /**
     * Save keeps the picks as they are; Discard makes sure English is among them. The sheet cannot
     * be cancelled, so only one of its two buttons can close it.
     */
    private fun showEnglishRemoveSheet(keyObj: MatchPoolOptionUI) {
        val mpWarningDialogFragment =
            MatchPoolWarningBottomSheet.newInstance(
                R.string.pp_remove_english_title,
                R.string.pp_remove_english_subtitle,
                R.string.pp_remove_english_positive_cta,
                R.string.pp_remove_english_negative_text
            )
        mpWarningDialogFragment.setOnSave {
            baseMatchPoolViewModel.updateSelectionsFromSecondScreen(
                keyObj,
                joinDisplayValues(keyObj.selectedValues)
            )
        }
        mpWarningDialogFragment.setOnDiscard {
            val selectedValues = keyObj.selectedValues?.toMutableList() ?: mutableListOf()
            // Only the exact names "english" and "English" count. For example, ["Hindi"] becomes
            // ["Hindi", "English"] and the add is tracked, while ["ENGLISH"] also gets "English"
            // appended.
            val isEnglishPresent =
                selectedValues.map { it.name }.toMutableList().contains("english")
                        || selectedValues.map { it.name }.toMutableList().contains("English")
            if (!isEnglishPresent) {
                selectedValues.add(MPValue("English"))
                FirebaseTracking.trackEvent("MT_ENGLISH_ADDED")
            }
            // The updated list is written back onto keyObj so the joined display values below
            // include any added English.
            keyObj.selectedValues = selectedValues
            baseMatchPoolViewModel.updateSelectionsFromSecondScreen(
                keyObj,
                joinDisplayValues(keyObj.selectedValues)
            )
        }
        mpWarningDialogFragment.isCancelable = false
        requireActivity().supportFragmentManager.beginTransaction()
            .apply {
                add(mpWarningDialogFragment, "English Remove BottomSheet")
            }.commit()
    }

    /**
     * Confirming adds English to "mother_tongue" through applySelectionsForKey, then saves this
     * option with an extra true argument. No other button handler is set, and the sheet cannot be
     * cancelled.
     */
    private fun showEnglishAddedSheet(keyObj: MatchPoolOptionUI) {
        val mpNriMatchesBottomSheet =
            MatchPoolPreferenceNRIMatchesBottomSheet()
        mpNriMatchesBottomSheet.setOnConfirm {
            FirebaseTracking.trackEvent("MT_ENGLISH_ADDED")
            baseMatchPoolViewModel.applySelectionsForKey(
                listOf("English"),
                "mother_tongue"
            )
            baseMatchPoolViewModel.updateSelectionsFromSecondScreen(
                keyObj,
                joinDisplayValues(keyObj.selectedValues),
                true
            )
        }
        mpNriMatchesBottomSheet.isCancelable = false
        requireActivity().supportFragmentManager.beginTransaction()
            .apply {
                add(mpNriMatchesBottomSheet, "English Added BottomSheet")
            }.commit()
    }

    /**
     * A Kotlin object, so there is one per process, shared by every fragment instance.
     */
    object ContactFilterDiffer {
        // A single two-thread pool is built once and shared by every adapter instance for
        // diffing.
        private val executor by lazy {
            Executors.newFixedThreadPool(
                2,
                ExceptionHandlingThreadFactory(DefaultThreadFactory())
            )
        }

        /**
         * Each call builds a new config, but all of them use ContactFilterSubValueDiffCallback and
         * the same executor.
         */
        fun create(): AsyncDifferConfig<ContactFilterSubValueModel> {
            return AsyncDifferConfig.Builder(ContactFilterSubValueDiffCallback)
                .apply { setBackgroundThreadExecutor(executor) }
                .build()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun scrollToPosition(index: Int) {
        // Waits 300 ms before scrolling. Each call starts its own coroutine, so quick repeated
        // selections queue several scrolls.
        lifecycleScope.launch {
            delay(300L)
            binding.includedChips.rvSections.scrollToPosition(index)
        }
    }

    private fun trackSuggestions(keyObj: MatchPoolOptionUI) {
        // Example: with suggestions [A, B, C] and picks [B, C, D], both lists get B and C. A name
        // picked twice is added twice.
        if (partnerPrefsSuggestionsExp == ExperimentBucket.B) {
            val suggestionsList = mutableListOf<String>()
            val selectedSuggestionsList = mutableListOf<MPValue>()

            // The map call is used only for its side effects; its result is discarded.
            keyObj.suggestions?.suggestions?.map { suggestionItem ->
                keyObj.selectedValues?.forEach { mpValue ->
                    if (mpValue.name == suggestionItem.name) {
                        suggestionsList.add(suggestionItem.name)
                        selectedSuggestionsList.add(suggestionItem)
                    }
                }
            }
            // Called even when nothing matched, in which case it does nothing; the tracking event
            // is sent only when at least one suggestion matched.
            applySuggestions(keyObj, selectedSuggestionsList)
            if (suggestionsList.isNotEmpty()) {
                trackerManager.dispatch(
                    mapOf(
                        "event_type" to TrackableEvent.partner_prefs_suggestions,
                        "suggestions_tracking" to suggestionsList
                    )
                )
            }
        }
    }

    /**
     * Passes each suggestion's parentMPValue to addSuggestion. The cast holds because
     * initViewModels always requests PartnerPreferencesRedesignViewModel for this field.
     */
    fun applySuggestions(item: MatchPoolOptionUI, selectedSuggestionsList: List<MPValue>) {
        selectedSuggestionsList.forEach {
            (baseMatchPoolViewModel as PartnerPreferencesRedesignViewModel).addSuggestion(
                item,
                it.parentMPValue
            )
        }
    }
}
