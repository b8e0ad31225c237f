/*
 * Hosts a set of profile list tabs in a TabLayout bound to a ViewPager, with the tabs chosen by
 * the tab_name argument through the injected MatchesTabFactory. Fields are injected in onCreate,
 * and onViewCreated then builds the count observers, the tab listener and the pager adapter from
 * that one list, so tab positions, pages and list indexes line up. Selecting a tab stores its
 * position in the shared helper singleton and shows or hides the bottom bar. Activity results are
 * passed down to the child list fragments.
 */
package com.zalvara.android.ui.matches.revamp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.databinding.ProfileListContainerBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.FetchStatusRequest
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore
import com.zalvara.android.tabs.bottombar.BottomBarAnimator
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign_multi_type.DRRedesignMultiTypeFragment
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.main.chatstatus.TabCountViewModel
import com.zalvara.android.ui.main.chatstatus.TabInfo
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.revamp.adapters.MatchesTabFactory
import com.zalvara.android.ui.matches.revamp.adapters.ProfileListTab
import com.zalvara.android.ui.matches.revamp.adapters.ProfileTabsAdapter
import com.google.android.material.tabs.TabLayout
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton
import javax.inject.Inject

/**
 * Container fragment that keeps all profile list tabs under the same tab layout
 */
class ProfileListContainerFragment : BaseFragment(), ICanProvideCurrentFragmentInPager {

    /**
     * Read from the arguments on first access only; a missing bundle or key gives null.
     */
    private val tabName: String? by lazy {
        arguments?.getString("tab_name")
    }

    private val logTag = "ProfileListContainerFra"

    lateinit var binding: ProfileListContainerBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var malePaStatusUsecase: PaStatusStore

    /**
     * Process-wide helper shared with other screens; it holds the selected tab position and the
     * last-visited action button flag read on each tab selection.
     */
    private val tabsInstance = TabsAndBottomHelperSingleton.getInstance()
    @Inject
    lateinit var experimentActualMatchPoolCount: ExperimentBucket
    @Inject
    lateinit var tabBasedFragments:MatchesTabFactory



    private fun registerForEvents() {
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * Create appropriate LiveData based on A/B test variant
     */
    private fun createTabLiveData(
        tab: ProfileListTab,
        viewModel: TabCountViewModel
    ): LiveData<TabInfo> {
        // Only the MATCHES tab in experiment bucket B asks for counts with digit 4 and
        // isCommaSeparated false; every other case passes digit 2. A tab with a types list gets
        // one combined count for those types, else the count for its single type.
        return if (experimentActualMatchPoolCount == ExperimentBucket.B &&
            tabName == TAB.MATCHES.toString()
        ) {
            tab.types?.let { types ->
                viewModel.getTabInfoForTypes(types, digit = 4, isCommaSeparated = false)
            } ?: viewModel.getTabInfoForType(tab.type, digit = 4, isCommaSeparated = false)
        } else {
            tab.types?.let { types ->
                viewModel.getTabInfoForTypes(types, 2)
            } ?: viewModel.getTabInfoForType(tab.type, 2)
        }
    }

    private fun createTabCountObserver(
        tab: ProfileListTab,
        tabIndex: Int
    ): Observer<in TabInfo> {
        // Builds the label from the title plus the truncated count in brackets, e.g. title Matches
        // with count 12 gives Matches (12); a null count leaves the bare title.
        return Observer<TabInfo> { tabInfo ->
            val tabTitle = if (tabInfo.truncatedCount != null) {
                "${tab.title} (${tabInfo.truncatedCount})"
            } else {
                (tab.title)
            }

            // getTabAt returns null when no tab exists at that index, and the safe call then drops
            // the update.
            binding.tabLayout.getTabAt(tabIndex)?.text = tabTitle

        }
    }

    private fun setupTabs(tabs: List<ProfileListTab>) {
        // Scoped to this fragment, so every tab's count LiveData comes from one TabCountViewModel
        // instance.
        val tabCountViewModel = ViewModelProvider(this, viewModelFactory)
            .get(TabCountViewModel::class.java)

        (tabs.withIndex().filter {
            // Only tabs flagged with connectCount get a count observer. The index is the tab's
            // position in the full list.
            it.value.connectCount
        }).forEach { (index, tab) ->
            val tabLiveData = createTabLiveData(tab, tabCountViewModel)
            // Bound to the view lifecycle, so observers go away with the view and a recreated view
            // does not stack duplicates; LiveData first delivers once the view is started, after
            // setupViewPager has set the adapter.
            tabLiveData.observe(viewLifecycleOwner, createTabCountObserver(tab, index))
        }

        // Called before the adapter exists; the TabLayout builds its tabs when setupViewPager
        // assigns the adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabsInstance.setCurrentSelectedTab(tab.position)
                ZalvaraUtils.hideKeyboard(binding.tabLayout.rootView)

                // Update bottom bar visibility based on tab type
                val isDailyRecommendations = tabs[tab.position].type == ProfileTypeConstants.daily_recommendations

                // The status picks the mechanism: CAN_SHOW_COUNTER goes through BottomBarAnimator,
                // any other status through the helper singleton. Both hide the bar only on the
                // daily recommendations tab while the last-visited action button is visible.
                val malePaStatus = malePaStatusUsecase.handle(FetchStatusRequest)

                if (malePaStatus == MalePaStatus.CAN_SHOW_COUNTER) {
                    updateBottomActions(
                        isDailyRecommendations,
                        tabsInstance.isLastProfileVisitedActnBtnVisible
                    )
                } else {
                    updateBottomBar(
                        isDailyRecommendations,
                        tabsInstance.isLastProfileVisitedActnBtnVisible
                    )
                }
                // The content runs under the bottom menu only while the menu is hidden (above:
                // daily recommendations with the last-visited action button); else it stands
                // above the menu, so the foot of a list (My Matches' HQ card) is not under it.
                if (activity is MainActivity) {
                    (activity as MainActivity).updateFrameAnchor(
                        isDailyRecommendations && tabsInstance.isLastProfileVisitedActnBtnVisible
                    )
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun applyLightStatusBar() {
        ZalvaraUtils.setLightStatusBarStyle(activity)
    }

    private fun updateBottomBar(isDailyRecommendations: Boolean, isLastProfileVisitedActnBtnVisible: Boolean) {
        if (isDailyRecommendations && isLastProfileVisitedActnBtnVisible)
            tabsInstance.hideBottomBarWithAnimationInstant()
        else tabsInstance.showBottomBarWithAnimation()
    }

    private fun updateBottomActions(isDailyRecommendations: Boolean, isLastProfileVisitedActnBtnVisible: Boolean) {
        if (isDailyRecommendations && isLastProfileVisitedActnBtnVisible)
            BottomBarAnimator.postHideMenu()
        else BottomBarAnimator.postShowMenu()
    }

    private fun setupViewPager(tabs: List<ProfileListTab>) {
        // Pages are created through childFragmentManager, which is what lets onActivityResult find
        // them among its fragments.
        val fragmentStates = ProfileTabsAdapter(childFragmentManager, tabs)
        binding.viewPager.adapter = fragmentStates

        // Set initial tab if specified
        val initialTabIndex = arguments?.getInt("tab_index", 0) ?: 0
        // tab_index defaults to 0 when the arguments or the key are missing.
        binding.viewPager.currentItem = initialTabIndex
    }

    /**
     * Needs the view to exist, since binding is lateinit and set only in onCreateView.
     */
    fun selectTab(position: Int) {
        binding.viewPager.currentItem = position
    }

    override fun getCurrentPosition(): Int {
        log("getCurrentPosition: ${binding.viewPager.currentItem}")
        return binding.viewPager.currentItem
    }

    override val TAG: String get() {
        return logTag
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only DRRedesignMultiTypeFragment and MatchesFragment2 children get the result forwarded;
        // other child fragments do not receive it from here.
        super.onActivityResult(requestCode, resultCode, data)

        // Propagate to child fragments
        childFragmentManager.fragments
            .filter { it is DRRedesignMultiTypeFragment || it is MatchesFragment2 }
            .forEach { f ->
                f.onActivityResult(requestCode, resultCode, data)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerForEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileListContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyLightStatusBar()

        // The tab_name argument has to match a TAB constant's name; the same list feeds setupTabs
        // and then setupViewPager, so count observers share indexes with the pager pages.
        val tabs = tabBasedFragments.getTabs(TAB.valueOf(tabName?:""))
        setupTabs(tabs)
        setupViewPager(tabs)
    }

}
