/*
 * Shows a match pool option's sub-values as a checkable popup menu and sends each change back
 * through view models. Construction injects dependencies, gets activity-scoped view models,
 * observes the selections view model's state with a private lifecycle owner, and asks it to load
 * the option's values. Each LoadState or ShowWarningState rebuilds the menu and shows it unless it
 * was dismissed; a warning also opens a confirm dialog. Clicks and dialog answers update the
 * selection, then pass the chosen option to the base view model and call onDataChanged once the
 * activity is resumed.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.matchpool.options.MatchPoolUtils
import com.zalvara.android.ui.chat.meet.utils.CustomLifeCycleOwner
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.BaseMatchPoolViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.ContactFilterViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.ContactFiltersViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.MatchPoolSelectionsViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.PartnerPreferencesViewModel
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.sikhshaadi.android.R
import javax.inject.Inject

class MatchPoolSelectionsPopupMenu(
    val activity: FragmentActivity,
    private val matchpoolItem: MatchPoolOptionUI,
    private val source: String?,
    anchorView: View,
    gravity: Int,
    private val onDataChanged: () -> Unit
) : PopupMenu(anchorView.context, anchorView, gravity) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var partnerPrefExp: ExperimentBucket

    private lateinit var baseMatchPoolViewModel: BaseMatchPoolViewModel

    private lateinit var baseMatchPoolSelectionsViewModel: ContactFilterViewModel

    /**
     * Holds the menu items in sub-value order, so indexOf on a clicked item gives the index passed
     * to updateSelection.
     */
    private val selectedMenuItems = mutableListOf<MenuItem>()
    private val lifeCycleOwner: CustomLifeCycleOwner by lazy { CustomLifeCycleOwner() }


    /**
     * Set by dismiss so that later state emissions rebuild the menu without reopening it.
     */
    private var dismissed = false

    /**
     * Loading starts at construction, so the menu may show itself without the caller calling show.
     */
    init {
        initViewModels()
    }

    private fun populateMenu(contactFilterValues: List<ContactFilterSubValueModel>) {
        contactFilterValues.forEachIndexed { index, item ->
            menu.add(Menu.NONE, 1, index, item.display_value)
            // The exclusive flag is false, so several items can be checked at once.
            menu.setGroupCheckable(Menu.NONE, true, false)
            val p = menu.getItem(index)
            p.isChecked = item.selected
            selectedMenuItems.add(menu.getItem(index))
        }
        if (!dismissed) {
            show()
        }
    }

    private fun showConfirmDialog(index: Int, title: String, isSelected: Boolean) {
        MatchPoolUtils.showConfiguredDialog(activity, R.style.MyDialog) {
            setTitle("Are you sure?")

            if(partnerPrefExp == ExperimentBucket.B)
                setMessage(R.string.dialog_alert_message_selection_will_reduce_open_to_all)
            else
                setMessage(R.string.dialog_alert_message_selection_will_reduce)

            // YES selects the entry at index 0 titled "Doesn't Matter" in place of the pending
            // change.
            setPositiveButton("YES") { _, _ ->
                baseMatchPoolSelectionsViewModel.updateSelection(0, "Doesn't Matter", true)
                onOptionSelected()
            }
            setNegativeButton("NO") { _, _ ->
                baseMatchPoolSelectionsViewModel.selectedOption?.flags?.showWarning = true
                baseMatchPoolSelectionsViewModel.updateSelection(index, title, isSelected)
                onOptionSelected()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        dismissed = true
    }

    private fun initViewModels() {
        // The owner must be listening for the observer registered below to receive states.
        lifeCycleOwner.startListening()
        // Injection must come first, because viewModelFactory is used in the next steps.
        InjectorHolder.getInjector().inject(this)

        // Only a source of "PARTNERPREFERENCES" picks the partner preferences view model; any
        // other value, null included, picks contact filters.
        baseMatchPoolViewModel = when (source) {
            "PARTNERPREFERENCES" -> {
                ViewModelProvider(activity, viewModelFactory).get(PartnerPreferencesViewModel::class.java)
            }
            else -> {
                ViewModelProvider(activity, viewModelFactory).get(ContactFiltersViewModel::class.java)
            }
        }
        baseMatchPoolSelectionsViewModel =
            ViewModelProvider(activity, viewModelFactory).get(MatchPoolSelectionsViewModel::class.java)

        baseMatchPoolSelectionsViewModel.filterTag = "PARTNERPREFERENCES"

        observeSelections()

        // The second argument is false only for the keys "country_of_birth" and "country", and
        // true for every other key.
        baseMatchPoolSelectionsViewModel.applySelections(matchpoolItem, !(matchpoolItem.key == "country_of_birth" || matchpoolItem.key == "country"))

        attachListeners()
    }

    private fun attachListeners() {
        setOnMenuItemClickListener { item ->
            val indexOfItem = selectedMenuItems.indexOf(item)

            // Passes the negated check state, so clicking a checked item asks to unselect it; the
            // item is not toggled here, the menu is rebuilt from the next state.
            baseMatchPoolSelectionsViewModel.updateSelection(indexOfItem, item.title.toString(), !item.isChecked)

            onOptionSelected()

            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
            item.actionView = View(activity)

            return@setOnMenuItemClickListener false
        }
        setOnDismissListener {
            // Stops the owner so that no further states reach this menu after it closes.
            lifeCycleOwner.stopListening()
        }
    }

    private fun onOptionSelected() {
        // Waits until the activity is resumed before running.
        activity.lifecycleScope.launchWhenResumed {
            // When no option is returned, the base view model is not called, but onDataChanged
            // still runs.
            baseMatchPoolSelectionsViewModel.fetchSelectedOption()?.let {
                baseMatchPoolViewModel.onOptionChosen(it)
            }
            onDataChanged()
        }
    }

    private fun observeSelections() {
        baseMatchPoolSelectionsViewModel.state.observe(lifeCycleOwner, Observer { viewState ->
            when (viewState) {
                is ContactFilterViewModel.ViewState2.LoadState -> {
                    selectedMenuItems.clear()
                    menu.clear()
                    // Builds the menu from copies of the sub-values, not from the state's own
                    // objects.
                    populateMenu(viewState.subValues.map { it.copy() })
                }
                is ContactFilterViewModel.ViewState2.ShowWarningState -> {
                    selectedMenuItems.clear()
                    menu.clear()

                    populateMenu(viewState.subValues.map { it.copy() })
                    // The menu is rebuilt first, then the dialog asks whether to keep the change
                    // at listIndex.
                    showConfirmDialog(viewState.listIndex, viewState.keyName, viewState.isSelected)
                }
                else -> {

                }
            }
        })
    }

}
