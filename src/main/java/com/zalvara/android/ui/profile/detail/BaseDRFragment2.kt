package com.zalvara.android.ui.profile.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.FetchStatusRequest
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton
import com.zalvara.android.utils.tracking.snow_plow.TruVuNewTrackingCase

/**
 * A profile detail page inside the daily recommendations pager. Beyond the detail screen it tells
 * the pager of its card's states, of its shared element being ready and of the member reaching the
 * end of the profile, and it follows the bottom tabs: scrolling the sections down hides them,
 * scrolling up shows them again (onTabVisibilityChanged).
 */
abstract class BaseDRFragment2 : BaseProfileDetailFragment2() {

    /**
     * Told of the card's states first; a true answer means the pager handled the state. The pager
     * is the page's parent, which the detail page takes as its interaction listener when attached;
     * the states reach it through onCardStateChanged (the pager given by the setter), and it shows
     * no tooltips.
     */
    interface ProfileCardStateListener : BaseProfileDetailFragment2.FragmentInteractionListener {
        fun onCardStateChanged(newState: ProfileCardState, profileId: String): Boolean

        override fun onCardAction(state: ProfileCardState, profileId: String): Boolean = false

        override fun showTooltip(view: View, profileId: String) {}
    }

    /** Told when the page's card, the shared element of the transition, is laid out. */
    interface SharedElementListener {
        fun onSharedElementEnd(sharedElement: View, profileId: String)
    }

    /** The pager: onPageEnd when the member has scrolled to the end of the profile. */
    interface ProfileMoveListener {
        fun onPageEnd()
        fun moveToNext()
    }

    lateinit var truVuTrackingCase: TruVuNewTrackingCase

    private var profileCardStateListener: ProfileCardStateListener? = null

    private var pagerListener: ProfileMoveListener? = null

    /** The PA status last read, so the page reacts only to a change of it. */
    protected var currentPaStatus: MalePaStatus? = null

    /** Whether the bottom tabs are shown; changed only through onTabVisibilityChanged. */
    var isTabVisible: Boolean = true
        private set

    private val tabsHelper: TabsAndBottomHelperSingleton by lazy { TabsAndBottomHelperSingleton.getInstance() }

    fun setProfileCardStateListener(listener: ProfileCardStateListener?) {
        profileCardStateListener = listener
    }

    fun setPagerListener(listener: ProfileMoveListener?) {
        pagerListener = listener
        setMoveToNextListener(listener?.let { pager ->
            object : MoveToNextListener {
                override fun moveToNext() = pager.moveToNext()
            }
        })
    }

    /**
     * While the pager shows the profile's name in its toolbar, the card's own name is hidden.
     */
    fun setToolbarTitleShown(shown: Boolean) {
        if (isBindingInitialized()) {
            binding.profileCard.binding.tvName.visibility = if (shown) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Shows or hides the page's action buttons at the bottom.
     */
    fun setActionButtonVisible(visible: Boolean) {
        binding.relationshipActionsView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The bottom tabs are about to be shown or hidden; isTabVisible still holds the state before
     * the change.
     */
    open fun onTabVisibilityChanged(show: Boolean) {
        setActionButtonVisible(show)
    }

    abstract fun scrollToTop()

    override fun onActionStateReceived(state: ProfileCardState): Boolean =
        profileCardStateListener?.onCardStateChanged(state, profileId) == true || super.onActionStateReceived(state)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentPaStatus = malePaStatusUsecase.handle(FetchStatusRequest)
        binding.rvSections.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val show = dy < 0
                if (dy != 0 && show != isTabVisible) changeTabVisibility(show)
                if (!recyclerView.canScrollVertically(1)) pagerListener?.onPageEnd()
            }
        })
        binding.profileCard.post {
            (parentFragment as? SharedElementListener)?.onSharedElementEnd(binding.profileCard, profileId)
        }
    }

    private fun changeTabVisibility(show: Boolean) {
        onTabVisibilityChanged(show)
        isTabVisible = show
        tabsHelper.setTABS_VISIBLE(show)
    }
}
