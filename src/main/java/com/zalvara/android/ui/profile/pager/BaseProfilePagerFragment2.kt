package com.zalvara.android.ui.profile.pager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.databinding.FragmentProfileDetailPagerV2Binding
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.app_rating.AppRatingLauncher
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.more.RvGatingPolicy
import com.zalvara.android.ui.profile.card.PopupOptionsState
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.card.v2.ConfirmActionHandler
import com.zalvara.android.ui.profile.card.v2.ProfileOptionBottomSheet
import com.zalvara.android.ui.profile.detail.BaseProfileDetailFragment2
import com.zalvara.android.ui.profile.detail.BlockUserParams
import com.zalvara.android.ui.profile.detail.ConfirmCallback
import com.zalvara.android.ui.profile.detail.ProfileDialogHelper
import com.zalvara.android.ui.profile.detail.ProfilePagerAdapter
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.profile.pager.message.ProfileMessageToaster
import com.zalvara.android.ui.report_misuse.ReportMisuseActivity
import com.zalvara.android.utils.extensions.toMap
import com.zalvara.android.utils.tracking.snow_plow.TruVuNewTrackingCase
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking

/**
 * Pager over the profile detail pages of one list (the ids in the arguments, or the list the view
 * model loads). It is the parent the detail pages look up: it handles their card actions and
 * options, moves to the next page when a page asks, hands the scroll-to-preferences request to the
 * page of the profile it was opened with, and shows the name chip once the current page's card is
 * scrolled away (the back arrow otherwise).
 *
 * The arguments are the ones ProfileDetailPagerFragment2.createInstance writes: "profileType",
 * "profileId", "position", "list", "static" and "scrollToPrefs".
 */
abstract class BaseProfilePagerFragment2<F : BaseProfileDetailFragment2> : BaseFragment(),
    BaseProfileDetailFragment2.FragmentInteractionListener,
    BaseProfileDetailFragment2.MoveToNextListener,
    BaseProfileDetailFragment2.ScrollToPrefsListener,
    View.OnClickListener {

    lateinit var appPreferences: AppPreferenceHelper
    lateinit var appRatingLauncher: AppRatingLauncher
    lateinit var experimentBucket: ExperimentBucket
    lateinit var rvGatingPolicy: RvGatingPolicy
    lateinit var phoneVerifyStore: PaStatusStore
    lateinit var tracker: TrackerManager
    lateinit var trueViewTracking: TrueViewTracking
    lateinit var truVuTrackingCase: TruVuNewTrackingCase
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: FragmentProfileDetailPagerV2Binding
    lateinit var currentProfileType: ProfileTypeConstants

    /**
     * The adapter's own list: it is filled in place as the view model publishes ids, then the
     * adapter is told the data changed.
     */
    val profileIdList: MutableList<String> = ArrayList()
    var isStatic: Boolean = false
    var currentPosition: Int = 0
    var currentProfileScreen: F? = null

    private var passedProfileId: String? = null
    private var passedPosition: Int = 0
    private var scrollPending = false
    private var firstPageShown = false
    private var expiringTooltipShown = false
    private var loadError = false

    abstract fun injectDependencies()
    abstract val viewModel: ProfilePagerViewModel
    abstract val pagerAdapter: ProfilePagerAdapter

    /**
     * Shows the name chip of the current profile; called when its card has scrolled away.
     */
    abstract fun updateChipButton()

    /**
     * Shows the back arrow in place of the chip; called when the card is back in view and on every
     * page change.
     */
    abstract fun showBackArrow()

    /**
     * The chip shows once the app bar of the current page is fully collapsed, the back arrow while
     * any of it is visible.
     */
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        if (appBarLayout.totalScrollRange > 0 && Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            updateChipButton()
        } else {
            showBackArrow()
        }
    }

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            onPageChanged(position)
        }
    }

    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentProfileType = ProfileTypeConstants.valueOf(it.getString("profileType", ""))
            passedProfileId = it.getString("profileId")
            passedPosition = it.getInt("position")
            it.getStringArrayList("list")?.let { list -> profileIdList.addAll(list) }
            isStatic = it.getBoolean("static", false)
            scrollPending = it.getBoolean("scrollToPrefs", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileDetailPagerV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        binding.imageViewBackArrow.setOnClickListener(this)
        observeViewModel()
        showFirstPage()
    }

    private fun observeViewModel() {
        viewModel.initProfiles(currentProfileType, passedProfileId, profileIdList.toList(), isStatic, eventJourney)

        viewModel.profileList.observe(viewLifecycleOwner) { ids ->
            ids?.let { onProfileIdsUpdated(it) }
        }

        viewModel.uiStates.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is ScrollToItemState -> binding.viewPager.setCurrentItem(uiState.position, false)
                is ScrollToNextState -> moveToNext()
                is ErrorState -> showMessage(uiState.msg)
                else -> Unit
            }
        }

        viewModel.messages.observe(viewLifecycleOwner) { message ->
            // Shown 300px above the bottom, the custom toast's usual padding, clear of the page's
            // bottom CTA bar.
            message?.let { ProfileMessageToaster.showProfileMessage(context, it, 300) }
        }
    }

    private fun onProfileIdsUpdated(list: List<String>) {
        if (list == profileIdList) return
        profileIdList.clear()
        profileIdList.addAll(list)
        pagerAdapter.notifyDataSetChanged()
        showFirstPage()
    }

    /**
     * The first page is the opened profile's: its index in the list, else the passed position.
     * Page 0 gets no page change callback when it is selected already, so it is attached here.
     */
    private fun showFirstPage() {
        if (firstPageShown || profileIdList.isEmpty()) return
        firstPageShown = true
        val index = profileIdList.indexOf(passedProfileId)
        val position = if (index >= 0) index else passedPosition.coerceIn(0, profileIdList.size - 1)
        if (position == binding.viewPager.currentItem) {
            binding.viewPager.post { onPageChanged(position) }
        } else {
            binding.viewPager.setCurrentItem(position, false)
        }
    }

    /**
     * Detaches the page that was current, attaches the one at position and tells the view model.
     */
    fun onPageChanged(position: Int) {
        if (position >= pagerAdapter.count) return
        currentPosition = position
        detachProfileScreen(currentProfileScreen)
        @Suppress("UNCHECKED_CAST")
        val screen = pagerAdapter.instantiateItem(binding.viewPager, position) as? F
        currentProfileScreen = screen
        attachProfileScreen(screen)
        showBackArrow()
        viewModel.scrollToItem(position, currentProfileType)
    }

    open fun attachProfileScreen(currentProfileScreen: F?) {
        currentProfileScreen?.takeIf { it.view != null }?.binding?.appBarLayout?.addOnOffsetChangedListener(appBarOffsetListener)
    }

    open fun detachProfileScreen(currentProfileScreen: F?) {
        currentProfileScreen?.takeIf { it.view != null }?.binding?.appBarLayout?.removeOnOffsetChangedListener(appBarOffsetListener)
    }

    /**
     * A load error leaves the back arrow in view, so the member can leave the pager.
     */
    fun setLoadError(isError: Boolean) {
        loadError = isError
        if (loadError) showBackArrow()
    }

    override fun moveToNext() {
        if (currentPosition < pagerAdapter.count - 1) {
            binding.viewPager.setCurrentItem(currentPosition + 1, true)
        }
    }

    override fun getTargetSectionId(): String? = passedProfileId

    override fun isScrollPending(): Boolean = scrollPending

    override fun setScrollPending(isScrollPending: Boolean) {
        scrollPending = isScrollPending
    }

    /**
     * The card's options popup is shown by the pager as a bottom sheet; every other card state is
     * left to the page.
     */
    override fun onCardAction(state: ProfileCardState, profileId: String): Boolean {
        return when (state) {
            is PopupOptionsState -> {
                ProfileOptionBottomSheet().showOptions(state.options, childFragmentManager, listener = optionActionListener)
                true
            }
            else -> false
        }
    }

    /**
     * Once the photo of the opened profile has loaded in the expiring requests list, the tooltip
     * about expiring requests is shown on it, once per pager.
     */
    override fun showTooltip(view: View, profileId: String) {
        if (expiringTooltipShown || currentProfileType != ProfileTypeConstants.received_expiring) return
        (this as? ConfirmActionHandler)?.showConfirm(view, profileId) {
            expiringTooltipShown = true
        }
    }

    private val optionActionListener: (String) -> Unit = { action ->
        handleOptionAction(action)
    }

    private fun handleOptionAction(action: String) {
        when (action) {
            "report" -> currentProfileScreen?.getProfile()?.let {
                openReportMisuse(ProfileDialogHelper.getReportData(BlockUserParams(it.basic.displayName)))
            }
            "block" -> showBlockDialog()
            "remind" -> currentProfileScreen?.relationshipViewModel?.remind()
            "decline" -> currentProfileScreen?.relationshipViewModel?.decline()
            "cancel" -> currentProfileScreen?.relationshipViewModel?.cancel()
            // The other options (shortlist, don't show again, unblock) go to the profile options.
            else -> viewModel.onSectionAction(action, null, false, "")
        }
    }

    private fun openReportMisuse(data: Map<String, String>) {
        val intent = Intent(activity, ReportMisuseActivity::class.java)
        data.forEach { entry ->
            intent.putExtra(entry.key, entry.value)
        }
        startActivityForResult(intent, 111)
    }

    /**
     * Reporting reads the current page's profile when the member confirms; blocking uses the
     * profile shown when the dialog opened.
     */
    private fun showBlockDialog() {
        currentProfileScreen?.getProfile()?.let { profile ->
            ProfileDialogHelper.createBlockDialog(requireActivity(), null, object : ConfirmCallback {
                override fun onConfirm(shouldReport: Boolean) {
                    if (shouldReport) {
                        currentProfileScreen?.getProfile()?.let {
                            openReportMisuse(ProfileDialogHelper.getBlockData(BlockUserParams(it.basic.displayName)))
                        }
                    } else {
                        viewModel.onSectionAction("block",
                            ProfileDialogHelper.getBlockData(BlockUserParams(profile.basic.displayName)), false, "")
                    }
                }
            }).show()
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == binding.imageViewBackArrow.id) {
            // The rating prompt, when it shows, takes the back press and the screen stays open.
            if (appRatingLauncher.launch(childFragmentManager, getEventJourney())) return
            activity?.supportFinishAfterTransition()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A report is forwarded only when both the request and the result code are 111.
        if (requestCode == 111 && resultCode == 111) {
            viewModel.onSectionAction("report", data?.toMap(), false, "")
        }
    }

    override fun onDestroyView() {
        detachProfileScreen(currentProfileScreen)
        binding.viewPager.removeOnPageChangeListener(pageChangeListener)
        super.onDestroyView()
    }

    override fun getProfileType(): ProfileTypeConstants = currentProfileType

    override fun getScreenID(): SCREEN = SCREEN.PROFILE
}
