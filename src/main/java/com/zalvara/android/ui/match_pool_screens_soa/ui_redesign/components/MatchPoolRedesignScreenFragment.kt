/*
 * Shows a list of match-pool preference rows and turns row clicks into screen-state changes on a
 * view model scoped to the host activity. When options arrive, the observer shows a filtered copy
 * in the adapter, records the first list as the baseline, and shows the save button only when the
 * view model reports the data as changed against that baseline. Clicks go from OptionClickHandler
 * to dispatchEvent, which picks a ScreenState or calls the view model directly. onViewCreated must
 * create the view model before anything observes it or reads it.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.melvozo.helpers.arch.Status
import com.zalvara.android.databinding.RecyclerListBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.matchpool.delegates.DelegateListAdapter
import com.zalvara.android.matchpool.delegates.MatchPoolOptionAction
import com.zalvara.android.matchpool.delegates.getLoadedKeys
import com.zalvara.android.di.helper.PartnerPrefClickListener
import com.zalvara.android.contactfilter.delegates.headerDelegate
import com.zalvara.android.contactfilter.delegates.OtherDetailsDelegate
import com.zalvara.android.contactfilter.delegates.SimpleListDelegate
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolSelectionsPopupMenu
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.BaseMatchPoolRedesignViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.BaseMatchPoolRedesignViewModel.ScreenState
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.PartnerPreferencesRedesignViewModel
import com.zalvara.android.ui.matches.revamp.adapters.DefaultThreadFactory
import com.zalvara.android.ui.matches.revamp.adapters.ExceptionHandlingThreadFactory
import com.evvitix.helpers.fragment.BaseFragment
import com.sikhshaadi.android.R
import java.util.concurrent.Executors

class MatchPoolRedesignScreenFragment : BaseFragment<RecyclerListBinding>() {

    /**
     * Null when no arguments were passed; it is handed to the popup menu unchanged.
     */
    private val screenName by lazy {arguments?.getString("SCREENNAME")}

    /**
     * Null when absent; each use treats null as false.
     */
    private val regFlow by lazy {arguments?.getBoolean("isRegFlow")}

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var baseMatchPoolViewModel: BaseMatchPoolRedesignViewModel

    private val saveClickListener by lazy {SaveButtonClickListener()}

    private val clickHandler by lazy {OptionClickHandler()}

    /**
     * Lazy, so it is first built in setupRecyclerView, after clickHandler and regFlow can be read.
     * The header delegate gets the reg-flow flag, and both list delegates send clicks to the same
     * handler.
     */
    val adapter : DelegateListAdapter<MatchPoolRedesignOptionsUIData> by lazy {
        DelegateListAdapter(
            DIFF_UTIL_CALLBACK = DifferFactory.create(),
            delegateList = listOf(headerDelegate(regFlow?:false), SimpleListDelegate().delegate(clickHandler), OtherDetailsDelegate().delegate(clickHandler))
        )
    }

    // Handles clicks on the save button
    inner class SaveButtonClickListener : View.OnClickListener {
        /**
         * Only the save button is handled; the progress bar stays visible until the observer gets
         * a new status from initialize().
         */
        override fun onClick(v: View) {
            when (v.id) {
                binding.button.id -> {
                    showProgressBar()
                    baseMatchPoolViewModel.initialize()
                }
            }
        }
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private var options = listOf<MatchPoolRedesignOptionsUIData>()

    private fun setupRecyclerView() {
        binding.button.setOnClickListener(saveClickListener)
        binding.recyclerView.adapter = adapter
        // With no item animator, notifyItemChanged from the popup menu redraws the row in place
        // without animating it.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true when content lies above the viewport, so the
                // action bar is raised to 4 whenever the list is not at its top.
                if (recyclerView.canScrollVertically(-1)) {
                    //Scrolled down
                    (activity as AppCompatActivity).supportActionBar?.setElevation(4F)
                } else  {
                    //Scrolled up
                    (activity as AppCompatActivity).supportActionBar?.setElevation(0F)
                }
            }
        })
    }

    private fun setupViewModel() {
        InjectorHolder.getInjector().inject(this)
        // Scoped to requireActivity(), so every fragment in the same activity shares this
        // instance. It is always a PartnerPreferencesRedesignViewModel, which is what lets
        // canSave, applyOptions and dispatchEvent cast it.
        baseMatchPoolViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(PartnerPreferencesRedesignViewModel::class.java)
    }

    private fun setListVisibility(flag: Boolean) {
        binding.recyclerView.visibility = if (flag) View.VISIBLE else View.GONE
    }

    private fun observeViewModel() {
        baseMatchPoolViewModel.optionsLiveData.observe(viewLifecycleOwner, Observer {
            // A SUCCESS carrying null data changes nothing: the progress bar and list keep their
            // current state.
            when (it.status) {
                Status.LOADING -> {
                    showProgressBar()
                }

                Status.SUCCESS -> {
                    it.data?.let { options ->
                        adapter.setItems(copyAndFilterOptions(options))
                        hideProgressBar()
                        setListVisibility(true)
                        applyOptions(options, regFlow ?: false)
                    }
                }

                else -> {
                    hideProgressBar()
                    setListVisibility(false)
                }
            }
        })
    }

    object DifferFactory {
        /**
         * Belongs to the object, so every adapter built by create() shares one two-thread pool for
         * diffing, and that pool stays alive for the whole process.
         */
        private val executorService by lazy {
            Executors.newFixedThreadPool(
                2,
                ExceptionHandlingThreadFactory(DefaultThreadFactory())
            )
        }

        fun create(): AsyncDifferConfig<MatchPoolRedesignOptionsUIData> {
            val differConfig = AsyncDifferConfig.Builder<MatchPoolRedesignOptionsUIData>(MatchPoolRedesignOptionsDiffCallback())
                .setBackgroundThreadExecutor(executorService).build()
            return differConfig
        }
    }

    private fun dispatchEvent(event: MatchPoolOptionAction) {
        // Picker, type, title, spinner and popup actions each set a ScreenState. A checkbox toggle
        // updates the selection at once, with no screen change.
        when (event) {
            is MatchPoolOptionAction.CurrencyPickerSelected -> {baseMatchPoolViewModel.setScreenState(ScreenState.CurrencySelection(event.selectedField,event.title,event.currencySelectionType))}
            is MatchPoolOptionAction.CurrencyTypeSelected -> {baseMatchPoolViewModel.setScreenState(ScreenState.CurrencySelection(event.selectedField , event.title, event.currencySelectionType))}
            is MatchPoolOptionAction.MiscSelected -> {baseMatchPoolViewModel.setScreenState(ScreenState.IncomeSelection(event.selectedField))}
            is MatchPoolOptionAction.TitleSelected -> {baseMatchPoolViewModel.setScreenState(ScreenState.ChooseSuggestions(event.selectedField,event.title))}
            is MatchPoolOptionAction.SpinnerSelected -> {baseMatchPoolViewModel.setScreenState(ScreenState.RangeSelection(event.selectedField))}
            is MatchPoolOptionAction.CheckboxToggled -> {baseMatchPoolViewModel.onOptionSelected(event.selectedField)}
            is MatchPoolOptionAction.PopupOpened -> {baseMatchPoolViewModel.setScreenState(ScreenState.ChooseSelections2(event.selectedField))}
            is MatchPoolOptionAction.OptionSelected -> {baseMatchPoolViewModel.setScreenState(ScreenState.ChooseSelections(event.selectedField))}
            is MatchPoolOptionAction.DisplayValueSelected -> {
                // The snackbar is shown even when the view model is not the partner-preferences
                // type.
                if (baseMatchPoolViewModel is PartnerPreferencesRedesignViewModel) {
                    (baseMatchPoolViewModel as PartnerPreferencesRedesignViewModel).addSuggestion(event.selectedField,event.value)
                }
                showAddedSnackbar(event.displayName)
            }
            is MatchPoolOptionAction.AnchoredOptionSelected -> {
                // The popup gets the option, the screen name, the anchor and 5. When it reports a
                // change, the row whose option list holds the selected field is redrawn.
                MatchPoolSelectionsPopupMenu(
                    requireActivity(),
                    event.selectedField,
                    screenName,
                    event.anchorView,
                    5,
                    onDataChanged =  {
                        val index = adapter.items.indexOfFirst { row -> row.listMatchPoolOptionObj.any { it.matchPoolOptionObj == event.selectedField } }
                        adapter.notifyItemChanged(index)
                    }
                )
                }
            }
        }


    /**
     * False until applyOptions has stored a baseline; after that it asks the view model whether
     * the data differs from that first list.
     */
    private fun canSave() : Boolean {
       return if (options.isNotEmpty()) {
            (baseMatchPoolViewModel as PartnerPreferencesRedesignViewModel).isDataChanged(options)
        } else {
            false
        }
    }

    private fun copyAndFilterOptions(listMatchPoolOptionsUIData: List<MatchPoolRedesignOptionsUIData>): List<MatchPoolRedesignOptionsUIData> {
        // Each row is copied before filtering, so options and the view model's list keep every
        // field, including hidden ones.
        val items = listMatchPoolOptionsUIData.map{it.copy()}
        if (items.isNotEmpty()) {
            items.map {
                it.listMatchPoolOptionObj = it.listMatchPoolOptionObj.filter { it.matchPoolOptionObj.flags.isFieldVisible}
            }
            // Only the first visible option of the first row carries the header flag. If the first
            // row has no visible options, no flag is set.
            if (items[0].listMatchPoolOptionObj.isNotEmpty()) {
                items[0].listMatchPoolOptionObj[0].isHeaderUpdated = canSave()
            }
        }
        return items
    }

    @SuppressLint("WrongConstant")
    private fun showAddedSnackbar(displayName: String) {
        // Example: displayName "Hindi" gives "Hindi " followed by the localized added message.
        val snackbar = Snackbar.make(
            binding.rootLayout,
            displayName + " " + getString(R.string.snack_message_pp_has_been_added),
            Snackbar.LENGTH_LONG
        )
        // The margin is only applied if the snackbar's view uses FrameLayout.LayoutParams. Its
        // bottom margin equals the save button's measured height, so the snackbar sits above the
        // button.
        val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, 0, 0, binding.button.measuredHeight)
        snackbar.view.layoutParams = params
        snackbar.show()
    }

    private fun applyOptions(listMatchPoolOptionsUIData: List<MatchPoolRedesignOptionsUIData>, isFromRegFlow: Boolean) {
        // Only the first non-empty list becomes the baseline. Later emissions are compared against
        // it and never replace it.
        if (options.isEmpty()) {
            options = listMatchPoolOptionsUIData
        }
        if (!isFromRegFlow) {
            // Outside the reg flow, the button appears only while the view model reports a change
            // against the baseline. In the reg flow it is always visible.
            binding.button.visibility = if ((baseMatchPoolViewModel as PartnerPreferencesRedesignViewModel).isDataChanged(options)) View.VISIBLE else View.GONE
        } else {
            binding.button.visibility = View.VISIBLE
        }
    }

    //Called when a user clicks on any option in the options list
    inner class OptionClickHandler : PartnerPrefClickListener {
        /**
         * Holds the last event built by buildEvent; it is read only right after being set.
         */
        lateinit var clickEvent: MatchPoolOptionAction

        override fun onOptionSelected(matchPoolOptionUI: MatchPoolOptionUI) {
            // Matching is on the option key. income_range opens income selection; height and age
            // open range selection; the listed keys open the full selection list. Any other key,
            // including an unknown one, opens the popup selection state.
            when (matchPoolOptionUI.key) {
                "income_range" -> {
                    dispatchEvent(MatchPoolOptionAction.MiscSelected(matchPoolOptionUI))
                }
                "community" -> {
                    dispatchEvent(MatchPoolOptionAction.OptionSelected(
                        matchPoolOptionUI
                    ))
                }
                "grewup_in" -> {
                    dispatchEvent(MatchPoolOptionAction.OptionSelected(
                        matchPoolOptionUI
                    ))
                }
                "occupation" -> {
                    dispatchEvent(MatchPoolOptionAction.OptionSelected(
                        matchPoolOptionUI
                    ))
                }
                "height", "age" -> {
                    dispatchEvent(MatchPoolOptionAction.SpinnerSelected(
                        matchPoolOptionUI
                    ))
                }
                "ethnicity" -> {
                    dispatchEvent(MatchPoolOptionAction.OptionSelected(
                        matchPoolOptionUI
                    ))
                }
                "mother_tongue" -> {
                    dispatchEvent(MatchPoolOptionAction.OptionSelected(
                        matchPoolOptionUI
                    ))
                }
                "caste" -> {
                    dispatchEvent(MatchPoolOptionAction.OptionSelected(
                        matchPoolOptionUI
                    ))
                }
                "state", "industry", "district", "country" -> {
                    dispatchEvent(MatchPoolOptionAction.OptionSelected(
                        matchPoolOptionUI
                    ))
                }
                else -> {
                    dispatchEvent(MatchPoolOptionAction.PopupOpened(matchPoolOptionUI))
                }
            }
        }

        override fun onOptionValueChanged(matchPoolOptionUI: MatchPoolOptionUI, position: Int) {
            // Only these four keys treat a tap on a suggestion as adding that suggestion. Every
            // other key opens the selection screen.
            when (matchPoolOptionUI.key) {
                "mother_tongue", "education", "caste", "district" -> {
                    dispatchEvent(buildEvent(matchPoolOptionUI, position))
                }
                else -> {
                    dispatchEvent(MatchPoolOptionAction.OptionSelected(
                        matchPoolOptionUI
                    ))
                }
            }
        }

        // Moves the suggestion at the given position into the selected values
        fun buildEvent(item: MatchPoolOptionUI, position: Int): MatchPoolOptionAction {
            // The copy is the option sent with the event. Selected values are rebuilt as a new
            // mutable list before the chosen suggestion is added.
            val updatedOption = item.copy()
            var built = false
            val suggestions = updatedOption.suggestions?.suggestions
            suggestions?.let {
                val updatedDisplayValuesList = item.selectedValues?.toMutableList()
                var mpValue = MPValue("")
                // Example: suggestions [A, B, C] with position 1 removes B, appends B to the
                // selected values, and emits DisplayValueSelected with B's name and parent.
                // Position 3 fails this check and falls back to OptionSelected.
                if (position < suggestions.size) {
                    if (suggestions.isNotEmpty()) {
                        mpValue = suggestions[position]
                        suggestions.removeAt(position)
                        // Records the key in the shared loaded-keys set when a suggestion is
                        // moved.
                        getLoadedKeys().add(updatedOption.key)
                        updatedDisplayValuesList?.add(mpValue)
                    }
                    // If the item had no selected values, this stays null and the picked
                    // suggestion is not kept as a selection.
                    updatedOption.selectedValues = updatedDisplayValuesList
                    clickEvent =
                        MatchPoolOptionAction.DisplayValueSelected(updatedOption, mpValue.name, mpValue.parentMPValue)
                    built = true
                }
            }
            // If no event was built for this click, it opens the normal selection screen instead.
            return if (built) clickEvent else MatchPoolOptionAction.OptionSelected(item)
        }
    }

    /**
     * This layout must provide the recyclerView, button, progressBar and rootLayout used here.
     */
    override fun getLayoutId():  Int = R.layout.fragment_match_pools

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because observeViewModel and every click path read the lateinit view
        // model.
        setupViewModel()
        observeViewModel()
        setupRecyclerView()
    }

    override fun onDestroyView() {
        // Nothing is released here; the lifecycle-bound observer is removed with the view's
        // lifecycle owner.
        super.onDestroyView()
    }
}
