/*
 * Shows the premium-member content: a vertical list with its own spacing rules, under a top bar
 * holding the logged-in member's name. Dependencies are injected in onCreate and the view is set
 * up in onViewCreated, so injected members are ready before the view reads them. Instances come
 * from newInstance, which passes the membership data through the arguments bundle.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.premium.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.databinding.FragmentPremiumBottomNavPremiumBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.bottomnav.viewmodel.BottomNavState
import com.zalvara.android.di.bottomnav.viewmodel.PremiumBottomNavState
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BasePremiumBottomNavContentChildFragment
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.dpToPx
import com.sikhshaadi.android.R
import kotlin.math.roundToInt

class BottomNavPremiumContentFragment : BasePremiumBottomNavContentChildFragment<FragmentPremiumBottomNavPremiumBinding>() {

    @LayoutRes
    override val contentLayoutId: Int = R.layout.fragment_premium_bottom_nav_premium

    private fun injectDependencies() {

        InjectorHolder.getInjector().inject(this)
    }

    /**
     * Besides the list, this resets the status bar style and fills the top bar. All of it goes
     * through the binding, so it relies on the view already existing.
     */
    private fun setupRecyclerView() = binding.run {
        ZalvaraUtils.setDefaultStatusBarStyle(requireActivity())
        topbar.setMemberName(appPreferenceHelper.loggerMemberName)
        recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // Qualified with the fragment so the fragment's adapter is used; inside
            // recyclerView.run, a bare adapter would mean the RecyclerView's own property.
            adapter = this@BottomNavPremiumContentFragment.adapter
            addItemDecoration(ItemSpacingDecoration(recyclerView))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }


    override fun renderState(state: BottomNavState) {
    }

    override fun onEvent(event: PremiumBottomNavState) = Unit

    class ItemSpacingDecoration(
        private val recyclerView: RecyclerView
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // A view that is being removed or is not yet bound reports NO_POSITION. Returning
            // early keeps the zero offsets the super call set.
            val mPosition = parent.getChildAdapterPosition(view)
            if (mPosition == RecyclerView.NO_POSITION) {
                return
            }

            if (mPosition == 0) {
                // Integer third of the gutter dimension in pixels, added to the first item's top.
                // For example, a 31px gutter rounds to 31 and gives 10.
                val gutterInDP = recyclerView.resources.getDimension(R.dimen.one_touch_premium_gutter_size).roundToInt() / 3
                outRect.top = parent.dpToPx(8f) + gutterInDP
                outRect.bottom = parent.dpToPx(20f)
            } else {
                outRect.top = parent.dpToPx(20f)
                outRect.bottom = parent.dpToPx(20f)
            }
        }
    }

    companion object {

        fun newInstance(premiumBottomNavData: PremiumBottomNavData): BottomNavPremiumContentFragment {
            return BottomNavPremiumContentFragment().apply {
                val args = Bundle().apply {
                    // Whatever reads this data back from the arguments must use the same key. The
                    // arguments bundle survives fragment recreation, unlike constructor
                    // parameters.
                    putParcelable("ONE_TOUCH_PREMIUM_DATA", premiumBottomNavData)
                }
                arguments = args
            }
        }
    }
}
