/*
 * Shows the editable match pool options for either the partner preferences screen or the contact
 * filter screen in a RecyclerView built from adapter delegates. The "SCREENNAME" argument chooses
 * the activity-scoped view model, the item spacing and whether the fragment's own toolbar replaces
 * the activity's action bar. The view model's resource stream drives the progress bar, and visible
 * options are pushed into the adapter. Row callbacks return through handleClick, which mostly
 * posts ScreenState values back to the view model. The save button ends in onInitialized.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.ContactFiltersBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.matchpool.delegates.DelegateListAdapter
import com.zalvara.android.matchpool.delegates.MatchPoolOptionAction
import com.zalvara.android.matchpool.delegates.MatchPoolRangeDelegate
import com.zalvara.android.matchpool.delegates.createAddMoreDelegate
import com.zalvara.android.matchpool.delegates.createCheckboxDelegate
import com.zalvara.android.matchpool.delegates.createHintDelegate
import com.zalvara.android.matchpool.delegates.createIncomeSelectionDelegate
import com.zalvara.android.matchpool.delegates.createParentTitleDelegate
import com.zalvara.android.matchpool.delegates.createSecondHintDelegate
import com.zalvara.android.matchpool.delegates.createSpinnerDelegate
import com.zalvara.android.matchpool.delegates.createSuggestionBoxDelegate
import com.zalvara.android.ui.base.BaseFragment
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.BaseMatchPoolViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.ContactFiltersViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.PartnerPreferencesViewModel
import com.zalvara.android.ui.matches.revamp.adapters.DefaultThreadFactory
import com.zalvara.android.ui.matches.revamp.adapters.ExceptionHandlingThreadFactory
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R
import java.util.concurrent.Executors

class MatchPoolScreenFragment :
    BaseFragment() {
    /**
     * Assigned in onCreateView, so every helper and listener below that touches views needs
     * onCreateView to have run first.
     */
    lateinit var binding: ContactFiltersBinding
    /**
     * Not assigned anywhere in this class; it relies on the injector call in initViewModel, which
     * must run before the adapter is first read, because the adapter reads partnerPrefExp.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var baseMatchPoolViewModel: BaseMatchPoolViewModel
    lateinit var partnerPrefExp: ExperimentBucket

    /**
     * Null when no arguments are set, and null falls into every non-matching branch:
     * ContactFiltersViewModel, 16f spacing and no custom toolbar.
     */
    private val screenName: String? by lazy {
        arguments?.getString("SCREENNAME")
    }

    private val clickListener by lazy {
        ClickListener()
    }

    /**
     * Built lazily on first access in setupRecyclerView, after injection. The spinner, income,
     * suggestion box and checkbox delegates report through handleClick. The range and add-more
     * delegates call the view model directly. The title and hint delegates get no callback.
     */
    val adapter by lazy {
        DelegateListAdapter(
            DiffConfigFactory.createDiffer(),
            listOf(
                createSpinnerDelegate(
                    { handleClick(it) },
                    partnerPrefExp,
                    pixelSize
                ),
                MatchPoolRangeDelegate(loggerGender).createRangeDelegate(
                    { baseMatchPoolViewModel.onItemClicked(it) },
                    pixelSize
                ),
                createAddMoreDelegate({ baseMatchPoolViewModel.showAllItems() }, pixelSize),
                createIncomeSelectionDelegate(
                    { handleClick(it) },
                    partnerPrefExp,
                    pixelSize
                ),
                createSuggestionBoxDelegate(
                    { handleClick(it) },
                    partnerPrefExp,
                    pixelSize
                ),
                createCheckboxDelegate({ handleClick(it) }, partnerPrefExp, pixelSize),
                createParentTitleDelegate(pixelSize),
                createHintDelegate(),
                createSecondHintDelegate(pixelSize)
            )
        )
    }
    /**
     * For example, PARTNERPREFERENCES passes 10f to getPixels, and every other screen name,
     * including null, passes 16f.
     */
    private val pixelSize: Int by lazy {
        ZalvaraUtils.getPixels(if(screenName == "PARTNERPREFERENCES") 10f else 16f)
    }
    /**
     * Falls back to an empty string when the preference is missing; it needs an attached fragment
     * because it calls requireContext.
     */
    private val loggerGender: String by lazy {
        PreferenceUtil.getInstance(requireContext().applicationContext)
            .getPreference("logger_gender") ?: ""
    }

    /**
     * Every fragment instance calls createDiffer, but being an object, all instances share the
     * same lazy thread pool.
     */
    object DiffConfigFactory {
        // One two-thread pool for diffing is created on first use and shared by every call.
        // The thread factory is wrapped so that exceptions on diff threads go to
        // ExceptionHandlingThreadFactory.
        private val threadPool by lazy {
            Executors.newFixedThreadPool(
                2,
                ExceptionHandlingThreadFactory(DefaultThreadFactory())
            )
        }

        /**
         * Returns a new config on each call, all backed by the same executor;
         * MatchPoolOptionDiffCallback decides which items count as the same during background
         * diffing.
         */
        fun createDiffer(): AsyncDifferConfig<MatchPoolOptionUI> {

            val diffConfig = AsyncDifferConfig.Builder(MatchPoolOptionDiffCallback())
                .setBackgroundThreadExecutor(threadPool)
                .build()


            return diffConfig
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToParent because the fragment's container attaches the returned
        // root itself.
        binding = ContactFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start so the custom toolbar setup is reapplied after onStop has shown the
        // activity bar again.
        setupActionBar()
    }

    override fun onStop() {
        (activity as AppCompatActivity).supportActionBar?.show()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order matters: observeViewModel and the adapter lambdas use baseMatchPoolViewModel,
        // and the adapter needs the injected partnerPrefExp.
        initViewModel()
        observeViewModel()
        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    private fun setupRecyclerView() {
        binding.btnSave.setOnClickListener(clickListener)

        binding.rvContactFiltersSections.adapter = adapter
        // Leaves room below the last item so the save button does not cover it
        binding.rvContactFiltersSections.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // An empty adapter gives -1 here; the bottom offset goes only on the row at the
                // last adapter position, set to half the save button's measured height (a 120px
                // button gives 60px).
                val lastIndex = (parent.adapter?.itemCount ?: 0) - 1

                val currentIndex = parent.getChildAdapterPosition(view)
                if (currentIndex == lastIndex) {
                    outRect.bottom = binding.btnSave.measuredHeight / 2
                }
            }
        })

        // On the contact filter screen the toolbar gets elevation 4 once the list can scroll back
        // up, meaning it is off the top, and returns to 0 at the top.
        if (screenName == "CONTACTFILTER") {
            binding.rvContactFiltersSections.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (recyclerView.canScrollVertically(-1)) {
                        binding.toolbar.elevation = 4f
                    } else binding.toolbar.elevation = 0f
                }
            })
        }
    }

    private fun initViewModel() {
        // Fills the lateinit viewModelFactory and partnerPrefExp fields that the rest of the
        // fragment depends on.
        InjectorHolder.getInjector().inject(this)
        val activity = requireActivity()
        // Scoped to the activity, so fragments in the same activity asking for the same class
        // share one instance; any name other than PARTNERPREFERENCES gets ContactFiltersViewModel.
        baseMatchPoolViewModel = when (screenName) {
            "PARTNERPREFERENCES" -> ViewModelProvider(
                activity,
                viewModelFactory
            ).get(PartnerPreferencesViewModel::class.java)
            else -> ViewModelProvider(
                activity,
                viewModelFactory
            ).get(ContactFiltersViewModel::class.java)
        }
    }

    private fun setupActionBar() {
        // Only the contact filter screen hides the activity bar and wires the in-layout back
        // button.
        if (screenName == "CONTACTFILTER") {
            (activity as AppCompatActivity).supportActionBar?.hide()
            binding.toolbar.visibility = View.VISIBLE
            binding.imgBack.setOnClickListener(clickListener)
        }
    }

    private fun setNoDataVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.groupNodata.visibility = View.VISIBLE
            // The footer text is only ever made visible here; the hide branch leaves it unchanged.
            if (screenName == "CONTACTFILTER")
                binding.tvContactFilterFooterText.visibility = View.VISIBLE
        } else {
            binding.groupNodata.visibility = View.GONE
        }
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    @SuppressLint("WrongConstant")
    private fun showSnackbar(displayName: String) {
        val snackbar = Snackbar.make(
            binding.rootLayout, displayName + " " +
                    getString(R.string.snack_message_pp_has_been_added),
            Snackbar.LENGTH_LONG
        )
        // The cast throws ClassCastException if the snackbar view's params are not
        // FrameLayout.LayoutParams. The bottom margin equal to the save button height lifts the
        // message above that button.
        val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, 0, 0, binding.btnSave.measuredHeight)
        snackbar.view.layoutParams = params
        snackbar.show()
    }

    private fun observeViewModel() {
        baseMatchPoolViewModel.resourceLiveData.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(resourceT: Any?) {

                // A non-Resource emission throws here, because the cast is unchecked by the
                // observer type.
                resourceT as Resource<*>
                when (resourceT.status) {
                    Status.LOADING -> {
                        showProgressBar()
                    }
                    Status.SUCCESS -> {
                        // When data is null the whole branch is skipped, so the progress bar stays
                        // in its current state.
                        val items = (resourceT.data) as List<MatchPoolOptionUI>?
                        items?.let { options ->
                            if (options.isNotEmpty()) {
                                // Keeps only options with flags.isFieldVisible and preserves their
                                // order; for example, 5 options with 2 hidden give the adapter 3.
                                // An empty list leaves the adapter's previous items in place.
                                val filteredList = options.run {
                                    val output: MutableList<MatchPoolOptionUI> = ArrayList()
                                    for (item in this) {
                                        if (item.flags.isFieldVisible) output.add(item)
                                    }
                                    return@run output
                                }
                                adapter.setItems(filteredList)
                            }
                            hideProgressBar()
                            setNoDataVisible(true)
                        }
                    }
                    else -> {
                        // Any status besides LOADING and SUCCESS hides the progress bar.
                        hideProgressBar()
                        setNoDataVisible(false)
                    }
                }
            }
        })

    }

    /**
     * Most actions become ScreenState posts that the view model handles; an unlisted action type
     * falls into the empty else and is ignored.
     */
    private fun handleClick(action: MatchPoolOptionAction) {
        when (action) {
            is MatchPoolOptionAction.OptionSelected -> {
                baseMatchPoolViewModel.postScreenState(
                    BaseMatchPoolViewModel.ScreenState.ChooseSelections(
                        action.selectedField
                    )
                )
            }
            is MatchPoolOptionAction.AnchoredOptionSelected -> {
                // The trailing lambda runs when the popup reports back. It re-binds the affected
                // row by locating the field in adapter.items through equality.
                MatchPoolSelectionsPopupMenu(
                    requireActivity(),
                    action.selectedField,
                    screenName,
                    action.anchorView,
                    5
                )
                {
                    val pos = adapter.items.indexOf(action.selectedField)
                    adapter.notifyItemChanged(pos)
                }
            }

            is MatchPoolOptionAction.DisplayValueSelected -> {
                (baseMatchPoolViewModel as? PartnerPreferencesViewModel)?.addSuggestion(
                    action.selectedField,
                    action.value
                )
                // Shown even when the view model is not PartnerPreferencesViewModel, in which case
                // the safe cast above adds nothing.
                showSnackbar(action.displayName)
            }
            is MatchPoolOptionAction.TitleSelected -> {
                baseMatchPoolViewModel.postScreenState(
                    BaseMatchPoolViewModel.ScreenState.ChooseSuggestions(
                        action.selectedField,
                        action.title
                    )
                )
            }
            is MatchPoolOptionAction.CurrencyTypeSelected -> {
                // This branch and the CurrencyPickerSelected branch post an identical
                // CurrencySelection state from the same three fields.
                baseMatchPoolViewModel.postScreenState(
                    BaseMatchPoolViewModel.ScreenState.CurrencySelection(
                        action.selectedField,
                        action.title,
                        action.currencySelectionType
                    )
                )
            }
            is MatchPoolOptionAction.CurrencyPickerSelected -> {
                baseMatchPoolViewModel.postScreenState(
                    BaseMatchPoolViewModel.ScreenState.CurrencySelection(
                        action.selectedField,
                        action.title,
                        action.currencySelectionType
                    )
                )
            }
            is MatchPoolOptionAction.CheckboxToggled -> {
                // Checkbox toggles skip ScreenState and use the same view model call as the range
                // delegate.
                baseMatchPoolViewModel.onItemClicked(action.selectedField)
            }
            else -> {}
        }
    }

    /**
     * One shared instance serves both the save and back buttons, told apart by view id; any other
     * view id does nothing.
     */
    inner class ClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                binding.btnSave.id -> {
                    // The progress bar stays visible until the next resource emission hides it.
                    showProgressBar()
                    baseMatchPoolViewModel.onInitialized()

                }
                binding.imgBack.id -> {
                    activity?.onBackPressed()
                }
            }
        }
    }
}
