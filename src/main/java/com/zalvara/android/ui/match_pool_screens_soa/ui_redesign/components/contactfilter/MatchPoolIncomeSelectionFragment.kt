/*
 * Lets the user set an income filter for one match pool option: a radio choice whose specify-range
 * button turns on flags.showIncome, three spinners for currency and from and to amounts, and an
 * include-not-specified checkbox. The option comes from the fragment arguments, and the radio
 * group and checkbox change its flags and income fields in place. Each spinner pick goes to a
 * fragment-scoped IncomeViewModel, whose three LiveData streams clear and refill the spinner
 * adapters. On apply, that view model's value entity is passed to an activity-scoped view model,
 * either directly or joined with the working-with choice from a second activity-scoped model when
 * its checkbox is shown.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.databinding.FilterFormBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.helper.FilterSpinnerAdapter
import com.zalvara.android.matchpool.options.MatchPoolFormatter
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.BaseMatchPoolRedesignViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.BaseMatchPoolSelectionsViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.IncomeViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.PartnerPreferenceWorkingWithViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.PartnerPreferencesRedesignViewModel
import com.zalvara.android.utils.tooltip.ToolTip
import com.evvitix.helpers.fragment.BaseFragment
import com.sikhshaadi.android.R
import `in`.dortarix.hypersdk.R as HyperR
import javax.inject.Inject

class MatchPoolIncomeSelectionFragment : BaseFragment<FilterFormBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Scoped to this fragment's own ViewModelStore; its valueEntity is what apply passes on.
     */
    private lateinit var partnerPreferenceIncomeViewModel: IncomeViewModel
    /**
     * Fetched from the activity's store as PartnerPreferencesRedesignViewModel, so other fragments
     * of the same activity share this instance; it receives the applied result and the Dismiss
     * state.
     */
    private lateinit var baseMatchPoolViewModel: BaseMatchPoolRedesignViewModel
    /**
     * One adapter per spinner; each observer in observeIncomeSelections clears and refills only
     * its own.
     */
    private lateinit var currencyAdapterContactFilter: FilterSpinnerAdapter
    private lateinit var incomeFromAdapterContactFilter: FilterSpinnerAdapter
    private lateinit var incomeToAdapterContactFilter: FilterSpinnerAdapter
    /**
     * Set only in initWorkingWithViewModel, the last step of onViewCreated, so nothing may read it
     * before then.
     */
    private lateinit var partnerPreferenceWorkingWithViewModel : PartnerPreferenceWorkingWithViewModel

    /**
     * Read from the arguments in initViewModels. When the key is missing it stays null, and the
     * flag and income writes made through ?. are then skipped.
     */
    private var matchPoolOption: MatchPoolOptionUI? = null
    /**
     * A single listener serves the apply, reset and info-icon views and tells them apart by view
     * id.
     */
    private val clickHandler by lazy { ClickHandler() }


    private fun initViewModels() {
        // Injection fills viewModelFactory, so it has to run before either ViewModelProvider below
        // uses the factory.
        InjectorHolder.getInjector().inject(this)
        partnerPreferenceIncomeViewModel = ViewModelProvider(this, viewModelFactory).get(IncomeViewModel::class.java)
        baseMatchPoolViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PartnerPreferencesRedesignViewModel::class.java)
        matchPoolOption = arguments?.getParcelable("MATCHPOOLSELECTIONSVALUE")
    }


    private fun initListeners() {
        binding.applyButton.setOnClickListener(clickHandler)
        binding.resetButton.setOnClickListener(clickHandler)
        binding.iconView.setOnClickListener(clickHandler)
        // Only the specify-range button sets showIncome to true. Any other checked id sets it to
        // false and hides the range views.
        binding.radioGroup.setOnCheckedChangeListener { _, checked ->
            matchPoolOption?.flags?.showIncome = checked == R.id.rbIncomeSpecifyRange
            setFilterGroupVisibility(if (matchPoolOption?.flags?.showIncome == true) View.VISIBLE else View.GONE)
        }
        // Writes straight into the option object, so the choice is kept without going through a
        // view model.
        binding.secondCheckBox.setOnCheckedChangeListener { _, selected ->
            matchPoolOption?.income?.includeNotspecifiedIncome = selected
        }

        binding.firstSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // launchWhenStarted holds the update until the fragment is at least started. The
                // job belongs to lifecycleScope, so it is cancelled when the fragment is
                // destroyed.
                lifecycleScope.launchWhenStarted {
                    // The currency spinner sends its whole item list, with only the picked item
                    // flagged, to updateSelections.
                    partnerPreferenceIncomeViewModel.updateSelections(
                        updateSelectedSubValues(binding.firstSpinner, parent?.getItemAtPosition(position) as ContactFilterSubValueModel)
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.secondSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                lifecycleScope.launchWhenStarted {
                    // The from spinner sends its flagged list through updateSelectionsFrom
                    // instead.
                    partnerPreferenceIncomeViewModel.updateSelectionsFrom(
                        updateSelectedSubValues(binding.secondSpinner, parent?.getItemAtPosition(position) as ContactFilterSubValueModel)
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.thirdSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                lifecycleScope.launchWhenStarted {
                    // The to spinner uses getToUpdatedValues, the third distinct entry point on
                    // the same view model.
                    partnerPreferenceIncomeViewModel.getToUpdatedValues(
                        updateSelectedSubValues(binding.thirdSpinner, parent?.getItemAtPosition(position) as ContactFilterSubValueModel)
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun observeIncomeSelections() {
        // Each stream replaces the spinner's items and then selects the first one flagged
        // selected. An item whose flag is null counts as not selected.
        partnerPreferenceIncomeViewModel.currencyLiveData.observe(viewLifecycleOwner, object : Observer<BaseMatchPoolSelectionsViewModel.ScreenState> {
            override fun onChanged(state: BaseMatchPoolSelectionsViewModel.ScreenState) {
                currencyAdapterContactFilter.clear()
                currencyAdapterContactFilter.addAll(state.getSubValues())
                binding.firstSpinner.setSelection(currencyAdapterContactFilter.getPosition(state.getSubValues().firstOrNull { it.selected == true }))
            }
        })

        partnerPreferenceIncomeViewModel.incomeFromLiveData.observe(viewLifecycleOwner, object : Observer<BaseMatchPoolSelectionsViewModel.ScreenState> {
            override fun onChanged(state: BaseMatchPoolSelectionsViewModel.ScreenState) {
                incomeFromAdapterContactFilter.clear()
                incomeFromAdapterContactFilter.addAll(state.getSubValues())
                binding.secondSpinner.setSelection(incomeFromAdapterContactFilter.getPosition(state.getSubValues().firstOrNull { it.selected == true }))
            }
        })

        partnerPreferenceIncomeViewModel.incomeToLiveData.observe(viewLifecycleOwner, object : Observer<BaseMatchPoolSelectionsViewModel.ScreenState> {
            override fun onChanged(state: BaseMatchPoolSelectionsViewModel.ScreenState) {
                incomeToAdapterContactFilter.clear()
                incomeToAdapterContactFilter.addAll(state.getSubValues())
                binding.thirdSpinner.setSelection(incomeToAdapterContactFilter.getPosition(state.getSubValues().firstOrNull { it.selected == true }))
            }
        })
    }

    // The Group stands in a LinearLayout, where a Group hides nothing, so the views it names
    // take its visibility here.
    private fun setFilterGroupVisibility(visibility: Int) {
        binding.filterGroup.visibility = visibility
        binding.filterGroup.referencedIds.forEach { binding.root.findViewById<View>(it).visibility = visibility }
    }

    // Returns the spinner's items with only the given value marked as selected.
    fun updateSelectedSubValues(
        spinner: Spinner,
        contactFilterSubValueModel: ContactFilterSubValueModel
    ): List<ContactFilterSubValueModel> {
        // Example: items A, B and C with B picked give A false, B true and C false, returned in
        // the same order.
        val list = ArrayList<ContactFilterSubValueModel>(spinner.adapter.count)
        for (i in 0 until spinner.adapter.count) {
            var item = (spinner.adapter.getItem(i) as ContactFilterSubValueModel)
            // Uses the model's equals and writes the flag onto the very objects the adapter
            // returns, so the adapter's items change as well as the returned list.
            item.selected = (item == contactFilterSubValueModel)
            list.add(item)
        }
        return list
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).supportActionBar?.hide()
        with(binding.toolbar) {
            title = matchPoolOption?.display_value
            navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow_toolbar, null)
            setNavigationOnClickListener { (activity as AppCompatActivity).onBackPressed() }
        }
    }

    private fun setupAdapters() {
        currencyAdapterContactFilter = FilterSpinnerAdapter(requireContext(), R.layout.spinner_currency_view, R.layout.spinner_currency_dropdown)
        incomeFromAdapterContactFilter = FilterSpinnerAdapter(requireContext(), R.layout.spinner_currency_view, R.layout.spinner_currency_dropdown)
        incomeToAdapterContactFilter = FilterSpinnerAdapter(requireContext(), R.layout.spinner_currency_view, R.layout.spinner_currency_dropdown)

        with(binding) {
            firstSpinner.adapter = currencyAdapterContactFilter
            secondSpinner.adapter = incomeFromAdapterContactFilter
            thirdSpinner.adapter = incomeToAdapterContactFilter
        }
    }

    private fun setInitialData() {
        // A null option or null income leaves the checkbox unchecked.
        binding.secondCheckBox.isChecked = matchPoolOption?.income?.includeNotspecifiedIncome ?: false
        // Checking a radio button here also fires the radio group listener attached in
        // initListeners, which sets showIncome again from the checked id.
        if (matchPoolOption?.flags?.showIncome == true) {
            binding.secondRadio.isChecked = true
            setFilterGroupVisibility(View.VISIBLE)
        } else {
            binding.firstRadio.isChecked = true
            setFilterGroupVisibility(View.GONE)
        }
        // The view model is given the option before the currency load is launched.
        partnerPreferenceIncomeViewModel.updateValueEntity(matchPoolOption)
        lifecycleScope.launchWhenStarted {
            // Loaded data reaches the spinners through the observers registered earlier in
            // onViewCreated.
            partnerPreferenceIncomeViewModel.getCurrencyData("CURRENCYSELECTIONTYPE")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.fragment_match_pool_income_selection
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. View models and adapters must exist before the observers and
        // listeners use them, and observers are registered before setInitialData starts the load
        // whose results they display.
        initViewModels()
        setupToolbar()
        setupAdapters()
        observeIncomeSelections()
        initListeners()
        setInitialData()
        initWorkingWithViewModel()
    }

    inner class ClickHandler : View.OnClickListener {
        override fun onClick(v: View) {
            // Reset does not clear any fields. It only posts Dismiss to the activity-scoped view
            // model.
            when (v.id) {
                binding.applyButton.id -> onApplyClick()
                binding.iconView.id -> showIncomeTooltip(v)
                binding.resetButton.id -> {
                    baseMatchPoolViewModel.setScreenState(BaseMatchPoolRedesignViewModel.ScreenState.Dismiss)
                }
            }
        }
    }

    private fun showIncomeTooltip(v: View) {
        // With no context attached, no tooltip is shown.
        context?.let {
            ToolTip(it)
                .setLayoutResourceId(R.layout.layout_tip_image_text, it.resources.getString(R.string.pp_tooltip_income_range))
                .setGravity(Gravity.NO_GRAVITY)
                .setBackgroundColor(ContextCompat.getColor(it, HyperR.color.colorTextPrimary))
                .setLocationByAttachedView(v)
                .setTouchOutsideDismiss(true, v)
                .setMatchParent(false)
                .setMarginLeftAndRight(24, 14)
                .show()
        }
    }

    private fun onApplyClick() {
        // The same flag that shows the working-with checkbox picks the path. If the flag is null
        // or false, the income is sent directly. Only true waits on the working-with model.
        if (partnerPreferenceWorkingWithViewModel.visibilityLiveData.value?.second != true) {
            baseMatchPoolViewModel.updateSelectionsFromSecondScreen(
                partnerPreferenceIncomeViewModel.valueEntity,
                MatchPoolFormatter.incomeText(partnerPreferenceIncomeViewModel.valueEntity)
            )
        } else {
            lifecycleScope.launchWhenStarted {
                // Passes in the checkbox state and gets back a pair. A non-null first element
                // triggers the combined update, and the second element decides updateDb. A null
                // first element sends nothing.
                partnerPreferenceWorkingWithViewModel.setNotWorkingSelectedValueAndRetrieveMatchpoolObject(
                    binding.firstCheckBox.isChecked
                ).let {
                    it.first?.let { option ->
                        baseMatchPoolViewModel.updateWorkingWithSelections(
                            partnerPreferenceIncomeViewModel.valueEntity,
                            option,
                            MatchPoolFormatter.incomeText(partnerPreferenceIncomeViewModel.valueEntity),
                            updateDb = it.second
                        )
                    }
                }

            }
        }

    }

    private fun initWorkingWithViewModel() {
        // Scoped to the activity, so the working-with state is shared with other screens of that
        // activity.
        partnerPreferenceWorkingWithViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(PartnerPreferenceWorkingWithViewModel::class.java)

        // The load starts before the observer is attached. LiveData still delivers the latest
        // value once the observer becomes active.
        partnerPreferenceWorkingWithViewModel.retrieveWorkingWithValueAndVisibility()

        partnerPreferenceWorkingWithViewModel.visibilityLiveData.observe(viewLifecycleOwner, object :
            Observer<Pair<Boolean, Boolean>?> {
            override fun onChanged(state: Pair<Boolean, Boolean>?) {
                // A null state leaves the checkbox untouched. Otherwise the first element sets
                // whether it is checked and the second sets whether it is visible.
                state?.let {
                    binding.firstCheckBox.isChecked = it.first
                    binding.firstCheckBox.visibility = if (it.second) View.VISIBLE else View.GONE
                }
            }
        })
    }


}
