/*
 * Shows the expiring-interests inbox tab by hosting a child listing fragment and acting on the
 * states its view model emits. Dependencies are injected in onCreate. onCreateView then starts
 * collecting the view model's states and sends Start. Each state either loads the child listing,
 * updates the accept-all button or heading on the host (the parent fragment first, otherwise the
 * activity), or opens a premium pitch sheet. The host triggers acceptAll, which forwards an
 * AcceptAll action to the view model and logs a tracking event.
 */
package com.zalvara.android.ui.inbox.expiring.listing.v1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.databinding.ExpiringInboxListBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.PremiumPitchProfileData
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch3
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.sikhshaadi.android.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The accept-all button and the heading are owned by whichever host implements the matching
 * interface, so this fragment only tells the host to change them.
 */
class ExpiringInboxListFragmentV2 : BaseFragment(), ICanAcceptAll {


    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ExpiringInboxListBinding

    private var param1: String? = null
    private var param2: String? = null

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    @Inject
    lateinit var projectTracking: ProjectTracking

    @Inject
    lateinit var expiringInterestCase: ExpiringInterestCase

    @Inject
    lateinit var kafkaTracker: SnowPlowKafkaTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate builds the view model on first access using viewModelFactory. That factory is
     * only set by the injection in onCreate, so the view model must not be read before then. The
     * instance is scoped to this fragment and survives configuration changes.
     */
    internal val viewModel: ExpiringInboxListViewModel by viewModels(factoryProducer = { viewModelFactory })

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ExpiringInboxListFragmentV2.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ExpiringInboxListFragmentV2().apply {
                // The argument bundle is kept when the fragment is recreated and is read back in
                // onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun getScreenID(): SCREEN {
        return SCREEN.INBOX_EXPIRING
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both fields stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        // Runs before onCreateView, where the view model and trackers are first used, so every
        // lateinit dependency is set by then.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = ExpiringInboxListBinding.inflate(inflater)
        // The collector is bound to the view lifecycle, so it is cancelled in onDestroyView and a
        // new one is launched when the view is recreated. Each
        // state is routed to the host (parent fragment or activity) or to the child listing.
        viewLifecycleOwner.lifecycleScope.launch {
            // collect suspends for as long as the view exists and handles each state in the order
            // it arrives.
            viewModel.state.collect { action ->
                when (action) {
                    ExpiringInboxListViewModel.States.HideAcceptAllButton -> hideAcceptAllButton()
                    ExpiringInboxListViewModel.States.Initialise -> loadListingFragment()
                    ExpiringInboxListViewModel.States.ShowAcceptAllButton -> showAcceptAllButton()
                    is ExpiringInboxListViewModel.States.ShowPremiumPitch -> showPremiumPitch(
                        action.avatars.avatarPairs,
                        "expiring_list"
                    )
                    is ExpiringInboxListViewModel.States.ShowAcceptAllHeading -> showAcceptAllHeading(action.count)
                    is ExpiringInboxListViewModel.States.ShowDefaultHeader -> showDefaultHeader(action.count)
                }
            }
        }
        // Sent on every view creation, so a recreated view asks the view model again for its
        // starting states.
        viewModel.setAction(ExpiringInboxListViewModel.Actions.Start)
        return mBinding.root
    }

    /**
     * The child lists only the received_expiring profile type for the EXPIRING screen, with sticky
     * headers turned off.
     */
    internal fun loadListingFragment() {
        val fragment = MultiInboxListingFragmentV2()
        val bundle = Bundle()
        bundle.putString(
            "inbox_screen",
            INBOX_SCREEN.EXPIRING.toString()
        )
        bundle.putStringArrayList(
            "profile_types",
            arrayListOf(ProfileTypeConstants.received_expiring.name)
        )
        bundle.putString(
            "inbox_enable_stickey_headers",
            MultiInboxListingFragmentV2.InboxListingHeaderMode.disabled.name
        )
        fragment.arguments = bundle
        // The child is placed with replace, so a repeated Initialise swaps the listing instead of
        // stacking a second copy. The child manager ties the listing to this fragment's lifecycle.
        childFragmentManager.beginTransaction()
            .replace(R.id.placeHolder, fragment)
            .commit()
    }

    internal fun showAcceptAllButton() {
        // If neither the parent fragment nor the activity implements the interface, nothing
        // changes. requireActivity throws if the fragment is detached.
        if (parentFragment is IHaveAcceptAllButton) {
            (parentFragment as IHaveAcceptAllButton).showButton()
        } else if (requireActivity() is IHaveAcceptAllButton) {
            (requireActivity() as IHaveAcceptAllButton).showButton()
        }
        // This event is logged even when no host handled the button.
        trackExpiringProject("accept_all_button_shown")
    }

    /**
     * The count is passed unchanged to the host, which decides how to display it.
     */
    internal fun showAcceptAllHeading(count: Int) {
        if (parentFragment is ICanChangeHeader) {
            (parentFragment as ICanChangeHeader).showAcceptAllHeading(count)
        } else if (requireActivity() is ICanChangeHeader) {
            (requireActivity() as ICanChangeHeader).showAcceptAllHeading(count)
        }
    }

    internal fun showDefaultHeader(count: Int) {
        if (parentFragment is ICanChangeHeader) {
            (parentFragment as ICanChangeHeader).showDefaultHeading(count)
        } else if (requireActivity() is ICanChangeHeader) {
            (requireActivity() as ICanChangeHeader).showDefaultHeading(count)
        }
    }

    internal fun hideAcceptAllButton() {
        if (parentFragment is IHaveAcceptAllButton) {
            (parentFragment as IHaveAcceptAllButton).hideButton()
        } else if (requireActivity() is IHaveAcceptAllButton) {
            (requireActivity() as IHaveAcceptAllButton).hideButton()
        }
    }

    /**
     * Each avatar pair keeps only its first value, and a blank value becomes null. For example,
     * [("", "a"), ("u1", "b")] becomes [null, "u1"].
     */
    internal fun showPremiumPitch(avatars: List<Pair<String, String>>, entry: String) {
        // The sheet is added to the activity's fragment manager, so its lifetime follows the
        // activity rather than this fragment.
        requireActivity().supportFragmentManager.beginTransaction().run {
            val premiumPitchBottomSheet =
                NewPremiumPitch3.create(
                    PaymentUtils.getPaymentReferralModel(eventJourney),
                    preferenceHelper.getGender().name,
                    entry,
                    avatars.map { if (it.first.isBlank()) null else it.first },
                    AppPreferenceHelper.getInstance(requireContext()).getMemberLogin(),
                    PremiumPitchProfileData.PremiumPitchActionType.TYPE_ACCEPT
                )
            premiumPitchBottomSheet.cancelListener = { }
            premiumPitchBottomSheet.actionListener = {
            }
            add(premiumPitchBottomSheet, "")
            // Allows the sheet to be committed even after the activity has saved its state, though
            // the sheet may then not be restored.
            commitAllowingStateLoss()
        }
    }

    /**
     * Sends one event under the generic project schema, tagged with the event name and the bucket
     * currently returned by expiringInterestCase.
     */
    private fun trackExpiringProject(eventName: String) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.expiring_interest_inbox,
                eventName,
                expiringInterestCase.getBucket()
            )
        )
    }

    override fun acceptAll() {
        // The tracking call runs after setAction returns, whatever the view model then does with
        // the action.
        viewModel.setAction(ExpiringInboxListViewModel.Actions.AcceptAll(eventJourney)).also {
            trackExpiringProject("event_accept_all")
        }
    }

    /**
     * Matches the single profile type given to the child listing in loadListingFragment.
     */
    override fun getProfileType(): ProfileTypeConstants {
        return ProfileTypeConstants.received_expiring
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
