/*
 * Shows the user's message drafts in a vertical RecyclerView and routes the adapter's four
 * callbacks: editing opens EditDraftFragment on the back stack, the auto-send toggle and the
 * default-draft choice go to DraftSettingsViewModel, and upgrading opens the payment flow. The
 * view model comes from the activity's ViewModelStore, so fragments in the same activity using the
 * same factory get the same instance. The list is refreshed from the state flow it emits while the
 * view is started.
 */
package com.zalvara.android.ui.setting.draft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.databinding.LayoutDraftListBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.free2free.showDraftSelectionDialog
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

class DraftListFragment : BaseFragment() {
    private lateinit var binding: LayoutDraftListBinding

    private lateinit var draftViewModel: DraftSettingsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var whatsappCtaExperiment : ExperimentBucket


    /**
     * The adapter is built with the fragment, but its callbacks reach draftViewModel only when
     * invoked, after onCreateView has set it.
     */
    val draftListAdapter = DraftListAdapter2(
        ::gotoEditDraft,
        ::toggleAutoSend,
        ::upgradeNow,
        ::changeDraft,
    )

    /**
     * onSelect receives the chosen draft's text before the view model stores that draft as the
     * default.
     */
    private fun changeDraft(list:List<DraftItem>, onSelect : (draft : String)->Unit){
        //select available draft
        requireActivity().showDraftSelectionDialog(
            list, { dialog, selectedDraft ->// On Select
                lifecycleScope.launchWhenCreated {
                    onSelect(selectedDraft.content)
                    draftViewModel.updateDefaultDraft(selectedDraft)
                    // The dialog stays open for 500 ms after the default is updated, then closes.
                    delay(500)
                    dialog.dismiss()
                }
            }
        ){//on Cancel
        }
    }

    private fun gotoEditDraft(draftItem: DraftViewType){
        // Only the draft's type is passed to the edit screen.
        var fragment = EditDraftFragment.newInstance(draftItem.toDraftItem().type);
        // Adding to the back stack lets Back return to this list; the four animations are enter,
        // exit, pop-enter and pop-exit.
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .setCustomAnimations(R.anim.slide_in_right_default,R.anim.slide_out_left_default,R.anim.slide_in_left_default,R.anim.slide_out_right_default)
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    private fun toggleAutoSend(shouldAutoSendDraft: Boolean) {
        draftViewModel.setAsDefaultForEveryConnect(shouldAutoSendDraft)
    }

    private fun upgradeNow(paymentSource: String) {
        ZalvaraUtils.showPaymentActivityReferral(requireContext(),paymentSource,null,
            PaymentUtils.getPaymentReferralModel(getEventJourney() )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must come before viewModelFactory is read below, or the lateinit field throws.
        InjectorHolder.getInjector().inject(this)
        draftViewModel = ViewModelProvider(
            requireActivity().viewModelStore,
            viewModelFactory
        ).get(DraftSettingsViewModel::class.java)
        binding = LayoutDraftListBinding.inflate(inflater, container, false)

        binding.run {
            recyclerView.adapter = draftListAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set only when hosted by DraftSettingsActivity.
        if (requireActivity() is DraftSettingsActivity)
            (requireActivity() as DraftSettingsActivity).setToolbarTitle("Messages")

        // Collection pauses while the view is below STARTED and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            draftViewModel.subscribeToState(whatsappCtaExperiment).collect { state ->
                if (state is DraftsListState) {
                    // Only DraftsListState changes the adapter; EmptyDraftState leaves the current
                    // items shown.
                    draftListAdapter.setItems(state.list)
                } else if (state is EmptyDraftState) {
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
