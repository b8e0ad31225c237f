/*
 * Hosts the chat section as tabs over a view pager. Dependencies are injected in onCreate; once
 * the view exists, the bottom bar and light status bar are shown, the tab layout is bound to the
 * pager, and the pager gets its ChatPagerAdapter and starting page. A TabCountViewModel feed keeps
 * the second tab's label in step with a count, and onPromoResult lets callers retitle any tab by
 * index.
 */
package com.zalvara.android.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.databinding.FragmentChatContainerBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.main.chatstatus.TabCountViewModel
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton
import com.sikhshaadi.android.R

class ChatScreenContainerFragment : BaseFragment(), PromoResultListener {
    lateinit var binding: FragmentChatContainerBinding
    lateinit var recentChatUIExperiment: ExperimentBucket
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onPromoResult(tab: Int, title: String?) {
        // An index with no tab yields null, and the call is skipped.
        binding.tabLayout.getTabAt(tab)?.setText(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Despite the helper's name, this performs injection, which must finish before
        // onViewCreated reads the lateinit viewModelFactory and recentChatUIExperiment.
        registerEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChatContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showBottomBarAndLightStatus()
        setupTabsAndObserveChats()
        setupViewPager()
    }

    private fun showBottomBarAndLightStatus() {
        TabsAndBottomHelperSingleton.getInstance().showBottomBarWithAnimation()
        ZalvaraUtils.setLightStatusBarStyle(requireActivity())
    }

    private fun setupViewPager() {
        binding.viewpager.adapter = ChatPagerAdapter(
            this.requireContext(),
            childFragmentManager,
            arguments,
            recentChatUIExperiment
        )
        // Falls back to the first page when arguments are missing or carry no "tab_index".
        binding.viewpager.currentItem = arguments?.getInt("tab_index", 0) ?: 0
    }

    private fun registerEventBus() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun setupTabsAndObserveChats() {
        // Bound before the adapter exists; the tabs are filled in once setupViewPager assigns the
        // adapter.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        // Sets the label of the tab at index 1: with a truncatedCount of "12" it reads the active
        // label followed by " (12)", and without a count just the label; ?. skips the update if
        // that tab does not exist yet.
        ViewModelProvider(this, viewModelFactory)
            .get(TabCountViewModel::class.java)
            .getTabInfoForTypes(
                listOf(
                    ProfileTypeConstants.buddylist_my_matches,
                    ProfileTypeConstants.buddylist_accepted
                ),
                2
            )
            .observe(viewLifecycleOwner, { tabInfo ->
                binding
                    .tabLayout
                    .getTabAt(1)
                    ?.setText(
                        if (tabInfo.truncatedCount != null) getString(R.string.chat_topnav_active) + " (${tabInfo.truncatedCount})"
                        else getString(R.string.chat_topnav_active)
                    )
            })
    }
}
