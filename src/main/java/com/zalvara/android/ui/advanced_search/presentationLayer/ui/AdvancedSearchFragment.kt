package com.zalvara.android.ui.advanced_search.presentationLayer.ui

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.zalvara.android.databinding.TabPagerBinding
import com.zalvara.android.ui.base.BaseFragment
import com.sikhshaadi.android.R

/**
 * Hosts the two search tabs; swiping is disabled, so pages change only through the tab layout.
 */
class AdvancedSearchFragment : BaseFragment() {

    lateinit var binding: TabPagerBinding
    private lateinit var pagerAdapter: SearchPagerAdapter


    /**
     * the listener that shows or hides the soft keyboard when the selected page changes
     */
    private fun setupPageChangeListener() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Page 0 is criteria search and hides the keyboard; any other page is ID search and
            // forces it open for typing.
            override fun onPageSelected(index: Int) {
                if (index != 0) {
                    // The 600 ms delay lets the page settle before showing the keyboard; the
                    // fragment may be detached by then, so failures are swallowed.
                    Handler().postDelayed({
                        try {
                            // If the activity is gone the cast of null throws, which the catch
                            // below absorbs.
                            val imm = (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
                            // showSoftInput only opens the keyboard, so one already showing for
                            // the focused field stays open; with no field focused none is showing,
                            // and the toggle forces it open.
                            val focused = activity?.currentFocus
                            if (focused != null) imm.showSoftInput(focused, InputMethodManager.SHOW_FORCED)
                            else imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                        } catch (e: Exception) {

                        }
                    }, 600)
                } else {
                    Handler().postDelayed({
                        try {
                            val imm = (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
                            imm.hideSoftInputFromWindow(binding.viewPager.windowToken, 0)

                        } catch (e: Exception) {

                        }
                    }, 600)
                }
            }
        })
    }

    /**
     * call this function to inject PagerAdapter and
     * stop viewPager from being swiped
     */
    private fun setupViewPager() {
        this.pagerAdapter = SearchPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.setAllowSwipe(false)
        // Tabs take their titles from the adapter's getPageTitle, so tab labels must be changed
        // there.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advanced_search, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be set before the listener is added and tab 0 is selected, since
        // selecting needs populated tabs.
        setupViewPager()
        setupPageChangeListener()
        // Explicit select makes the first page the starting tab; reselecting the current page does
        // not fire onPageSelected.
        binding.tabLayout.getTabAt(0)?.select()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
