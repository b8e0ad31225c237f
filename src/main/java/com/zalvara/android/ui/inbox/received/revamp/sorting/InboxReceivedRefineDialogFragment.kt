/*
 * Shows a full-height bottom sheet where the user picks one sort order and one inbox filter, then
 * returns that choice through `callback`. `newInstance` stores two counts and the current filter
 * and sort names as arguments. `onStart` expands the sheet and sends a start action built from
 * those arguments to the view model. States collected from the view model check radio buttons,
 * enable or disable them, and toggle the Reset and Apply buttons. Each radio tap is forwarded as a
 * sort or filter action, and Apply reads the checked ids, invokes the callback and dismisses.
 */
package com.zalvara.android.ui.inbox.received.revamp.sorting

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zalvara.android.databinding.InboxRefineSortingBinding
import com.zalvara.android.di.InjectorHolder
import com.sikhshaadi.android.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class InboxReceivedRefineDialogFragment : BottomSheetDialogFragment() {

    private val logTag = "InboxSorting"
    /**
     * `viewModel` is created lazily from this factory, so it must be assigned before the first
     * `viewModel` access in `onViewCreated`; reading it unassigned throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: InboxReceivedRefineSortingViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Assigned in `onCreateView`, so any method touching views must run after that, or it throws.
     */
    lateinit var mBinding: InboxRefineSortingBinding

    /**
     * Called only from the Apply handler with the checked filter and sort; when null, Apply just
     * dismisses the sheet.
     */
    var callback: ((filter: InboxReceivedRefineSortingViewModel.Filter, sort: Sort) -> Unit)? = null

    companion object {

        fun newInstance(
            totalInboxNetwork: Int,
            filteredTotalInboxNetwork: Int,
            currentFilter: InboxReceivedRefineSortingViewModel.Filter,
            currentSort: Sort
        ): InboxReceivedRefineDialogFragment {
            // These keys must match the ones read by `getTotal`, `getFilteredTotal`,
            // `getFilterArgument` and `getSortArgument`. Enums are stored by `name` so `valueOf`
            // can restore them.
            val bundle = Bundle().apply {
                putInt("total", totalInboxNetwork)
                putInt("filtered_total", filteredTotalInboxNetwork)
                putString("filter", currentFilter.name)
                putString("sort", currentSort.name)
            }
            return InboxReceivedRefineDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Both counts come from the arguments. On reset the default sort and filter are left null.
     */
    private fun requestRefresh(isResetRefresh: Boolean, defaultSortOption: Sort? = null, defaultFilterOption: InboxReceivedRefineSortingViewModel.Filter? = null) {
        viewModel.onAction(
            InboxReceivedRefineSortingViewModel.Action.StartAction(
                getTotal(),getFilteredTotal(), isResetRefresh, defaultSortOption, defaultFilterOption
            )
        )
    }

    /**
     * Maps a radio id to a filter. Any id not listed, such as `radioRefineAll` or the -1 a
     * `RadioGroup` reports when nothing is checked, falls through to `all`.
     */
    private fun filterForCheckedId(checkedId: Int): InboxReceivedRefineSortingViewModel.Filter {
        return when {
            checkedId == mBinding.radioRefinePremium.id -> InboxReceivedRefineSortingViewModel.Filter.by_premium
            checkedId == mBinding.radioRefineOnline.id -> InboxReceivedRefineSortingViewModel.Filter.by_online
            checkedId == mBinding.radioRefinePhone.id -> InboxReceivedRefineSortingViewModel.Filter.by_phone_verified
            checkedId == mBinding.radioRefinePhoto.id -> InboxReceivedRefineSortingViewModel.Filter.by_photo
            checkedId == mBinding.radioRefineFilteredOut.id -> InboxReceivedRefineSortingViewModel.Filter.by_filtered_out
            else -> InboxReceivedRefineSortingViewModel.Filter.all
        }
    }

    /**
     * Same fallback as `filterForCheckedId`: `radioSortMostRelevant` or -1 both give `relevant`.
     */
    private fun sortForCheckedId(checkedId: Int): Sort {
        return when {
            checkedId == mBinding.radioSortNew.id -> Sort.newest
            checkedId == mBinding.radioSortOld.id -> Sort.oldest
            else -> Sort.relevant
        }
    }

    /**
     * `RadioGroup.check` unchecks the group's other buttons, so each state leaves exactly one sort
     * and one filter selected.
     */
    private fun applySelection(selectionState: InboxReceivedRefineSortingViewModel.ViewState.SelectState) {
        when (selectionState.sort) {
            Sort.relevant -> mBinding.rgSortings.check(mBinding.radioSortMostRelevant.id)
            Sort.newest -> mBinding.rgSortings.check(mBinding.radioSortNew.id)
            Sort.oldest -> mBinding.rgSortings.check(mBinding.radioSortOld.id)
        }
        when (selectionState.filter) {
            InboxReceivedRefineSortingViewModel.Filter.all -> mBinding.radioGroup.check(mBinding.radioRefineAll.id)
            InboxReceivedRefineSortingViewModel.Filter.by_premium -> mBinding.radioGroup.check(mBinding.radioRefinePremium.id)
            InboxReceivedRefineSortingViewModel.Filter.by_online -> mBinding.radioGroup.check(mBinding.radioRefineOnline.id)
            InboxReceivedRefineSortingViewModel.Filter.by_phone_verified -> mBinding.radioGroup.check(mBinding.radioRefinePhone.id)
            InboxReceivedRefineSortingViewModel.Filter.by_photo -> mBinding.radioGroup.check(mBinding.radioRefinePhoto.id)
            InboxReceivedRefineSortingViewModel.Filter.by_filtered_out -> mBinding.radioGroup.check(mBinding.radioRefineFilteredOut.id)
        }
    }

    /**
     * Only the sorts and filters named in the state receive the flag; buttons not listed keep
     * their previous enabled state.
     */
    private fun applyEnableState(enableState: InboxReceivedRefineSortingViewModel.ViewState.EnableState) {
        enableState.sorts.forEach { getSortButton(it).isEnabled = enableState.enableSort }
        enableState.filters.forEach { getFilterButton(it).isEnabled = enableState.enableFilter }
        // The subtitle mirrors the filtered-out button, so this line must follow the loop that may
        // have just changed that button.
        mBinding.txtFilteredOutSubtitle.isEnabled = mBinding.radioRefineFilteredOut.isEnabled
    }

    /**
     * The `when` is exhaustive over the enum, so a new filter constant will not compile until it
     * is mapped to a button here.
     */
    private fun getFilterButton(filter: InboxReceivedRefineSortingViewModel.Filter): MaterialRadioButton {
        return when (filter) {
            InboxReceivedRefineSortingViewModel.Filter.all -> mBinding.radioRefineAll
            InboxReceivedRefineSortingViewModel.Filter.by_premium -> mBinding.radioRefinePremium
            InboxReceivedRefineSortingViewModel.Filter.by_online -> mBinding.radioRefineOnline
            InboxReceivedRefineSortingViewModel.Filter.by_phone_verified -> mBinding.radioRefinePhone
            InboxReceivedRefineSortingViewModel.Filter.by_photo -> mBinding.radioRefinePhoto
            InboxReceivedRefineSortingViewModel.Filter.by_filtered_out -> mBinding.radioRefineFilteredOut
        }
    }

    private fun getSortButton(sort: Sort): MaterialRadioButton {
        return when (sort) {
            Sort.relevant -> mBinding.radioSortMostRelevant
            Sort.newest -> mBinding.radioSortNew
            Sort.oldest -> mBinding.radioSortOld
        }
    }

    /**
     * Returns 0 when there are no arguments or the key is absent.
     */
    fun getFilteredTotal(): Int {
        return arguments?.getInt("filtered_total", 0) ?: 0
    }

    fun getTotal(): Int {
        return arguments?.getInt("total", 0) ?: 0
    }

    /**
     * `setStyle` has to run here, before the dialog is built, for the theme to apply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)

        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    private fun bindSortButtons(list: List<RadioButton>) {
        list.forEach { bindSortButton(it) }
    }

    /**
     * A click listener fires only on user taps, not when `applySelection` calls `check()`. State
     * updates therefore do not echo back as new actions.
     */
    private fun bindSortButton(button: RadioButton) {
        button.setOnClickListener {
            val sort = sortForCheckedId(it.id)
            viewModel.onAction(InboxReceivedRefineSortingViewModel.Action.SortByAction(sort))
        }
    }

    private fun bindFilterButtons(list: List<RadioButton>) {
        list.forEach { bindFilterButton(it) }
    }

    private fun bindFilterButton(button: RadioButton) {
        button.setOnClickListener {
            val filter = filterForCheckedId(it.id)
            viewModel.onAction(InboxReceivedRefineSortingViewModel.Action.FilterByAction(filter))
        }
    }

    /**
     * Returns null if there are no arguments, the key is missing, the value is null or the name is
     * unknown. For example, "by_photo" gives `Filter.by_photo`, while an unknown name makes
     * `valueOf` throw `IllegalArgumentException`, which is caught here.
     */
    private fun getFilterArgument(): InboxReceivedRefineSortingViewModel.Filter? {
        return arguments?.takeIf { it.containsKey("filter") }?.run {
            try {
                getString("filter")?.let { value ->
                    InboxReceivedRefineSortingViewModel.Filter.valueOf(value)
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Same rules as `getFilterArgument`, applied to `Sort`.
     */
    private fun getSortArgument(): Sort? {
        return arguments?.takeIf { it.containsKey("sort") }?.run {
            try {
                getString("sort")?.let { value ->
                    Sort.valueOf(value)
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.mBinding = InboxRefineSortingBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()

        // The `!!` throws if the dialog or its sheet container is absent. By `onStart` the dialog
        // exists and has its content set.
        val bottomSheet: FrameLayout =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        // Setting the peek height to the full screen height means even the collapsed state shows
        // the whole sheet.
        behaviour.peekHeight = getScreenHeight()
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED

        behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // `onStart` runs on every start, so each time the sheet becomes visible again the view
        // model is re-sent the argument values rather than any unapplied taps.
        requestRefresh(false, getSortArgument(), getFilterArgument())
    }

    private fun getScreenHeight(): Int {
        return resources.displayMetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection starts before the listeners are bound, so the first states can set up the
        // buttons.
        observeState()

        bindSortButtons(
            listOf(
                mBinding.radioSortMostRelevant,
                mBinding.radioSortNew,
                mBinding.radioSortOld,
            )
        )
        bindFilterButtons(
            listOf(
                mBinding.radioRefineAll,
                mBinding.radioRefinePremium,
                mBinding.radioRefineOnline,
                mBinding.radioRefinePhone,
                mBinding.radioRefinePhoto,
                mBinding.radioRefineFilteredOut
            )
        )


        mBinding.btnReset.setOnClickListener {
            // `isResetRefresh` is true and no defaults are passed, so the view model decides the
            // reset selection.
            requestRefresh(true)
        }

        mBinding.btnClose.setOnClickListener {
            // Cancelling closes the sheet without invoking `callback`.
            dialog?.cancel()
        }

        // Apply reads the groups' checked ids rather than view-model state. Any exception from the
        // callback is caught and printed, so `dismiss()` still runs.
        mBinding.btnApply.setOnClickListener {
            try {
                val sort = sortForCheckedId(mBinding.rgSortings.checkedRadioButtonId)
                val filter = filterForCheckedId(mBinding.radioGroup.checkedRadioButtonId)
                callback?.invoke(filter, sort)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismiss()
        }
    }

    private fun observeState() {
        // The view lifecycle scope stops collecting when the view is destroyed, so `mBinding` is
        // not touched after the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                Log.d(logTag, "init: $state")
                // Each state type updates only its own part of the UI, so selection, enabled flags
                // and the Reset/Apply buttons can change independently.
                when (state) {
                    is InboxReceivedRefineSortingViewModel.ViewState.SelectState -> {
                        applySelection(state)
                    }
                    is InboxReceivedRefineSortingViewModel.ViewState.EnableState -> {
                        applyEnableState(state)
                    }
                    is InboxReceivedRefineSortingViewModel.ViewState.ButtonStates -> {
                        mBinding.btnReset.isEnabled =
                            state.isReset
                        mBinding.btnApply.isEnabled =
                            state.isApply
                    }
                }
            }
        }
    }
}
