/*
 * Hosts a pager of profile detail pages and ties the attached page to pager-level UI: the name
 * chip, the back arrow, the carousel arrows and the confirm tooltip. The view model and the pager
 * adapter are both built lazily on first access. Each attached page gets this fragment as its card
 * callback and listener, so it can report card height, load errors and confirm requests back here.
 * New instances are made through createInstance.
 */
package com.zalvara.android.ui.profile.pager

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.razorpay.R
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.IntValueCallback
import com.zalvara.android.ui.matches.MatchesView
import com.zalvara.android.ui.profile.card.v2.ConfirmActionHandler
import com.zalvara.android.ui.profile.detail.ProfileDetailFragment2
import com.zalvara.android.ui.profile.detail.ProfileDetailPagerAdapter
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon

class ProfileDetailPagerFragment2 : BaseProfilePagerFragment2<ProfileDetailFragment2>(), MatchesView, IntValueCallback, ConfirmActionHandler {
    override fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * Created on first read of viewModel. The decorator is chosen once here: the RV decorator when
     * the gating policy covers this profile type, and the page-2 decorator otherwise.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(ProfilePagerViewModel2::class.java)
            .apply {
                setDecorator(if (rvGatingPolicy.isGatedFor(getProfileType())) DECORATOR.PROFILE_PAGE_RV else DECORATOR.PROFILE_PAGE_2)
            }
    }
    override val viewModel: ProfilePagerViewModel by viewModelLazy


    /**
     * Places the carousel arrows 178 dp above the bottom of the card. For example, a 1000 px card
     * at density 3 (534 px) gives a top margin of 466 px. A null height keeps the current margin,
     * and reassigning layoutParams applies the change.
     */
    override fun onValue(heightProfileCard: Int?) {
        val includeArrows = binding.includeCarouselArrows.root
        (includeArrows.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.topMargin = heightProfileCard?.minus(
                ZalvaraUtils.convertDip2Pixels(
                    includeArrows.context,
                    178
                )
            ) ?: this.topMargin
        }.also {
            includeArrows.layoutParams = it
        }
    }

    /**
     * Reads the id list, profile type, journey and static flag when pagerAdapter is first used, so
     * these must already be set by then; later changes do not reach the adapter.
     */
    private val pagerAdapterLazy = lazy {
        ProfileDetailPagerAdapter(
            childFragmentManager,
            this@ProfileDetailPagerFragment2.profileIdList,
            this@ProfileDetailPagerFragment2.getProfileType(),
            this@ProfileDetailPagerFragment2.eventJourney,
            this@ProfileDetailPagerFragment2.isStatic
        )
    }

    override val pagerAdapter: ProfileDetailPagerAdapter by pagerAdapterLazy

    /**
     * Besides the base handling, registers this fragment for the page's card callbacks and
     * listener events; a null page is only passed on to super.
     */
    override fun attachProfileScreen(currentProfileScreen: ProfileDetailFragment2?) {
        super.attachProfileScreen(currentProfileScreen)
        currentProfileScreen?.cardCallback = this
        currentProfileScreen?.setListener(this)
    }

    /**
     * Loaded once; any load failure is printed and becomes null, and updateChipButton then skips
     * the animation block.
     */
    private val chipAnimationLazy = lazy {
        try {
            val animator: Animation =
                AnimationUtils.loadAnimation(this@ProfileDetailPagerFragment2.context, R.anim.abc_slide_in_top)
            animator
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private val chipAnimation: Animation?
        get() = chipAnimationLazy.value

    /**
     * The chip text follows the current page's name on every call, but the click handler and the
     * slide-in are set up only while the chip is not yet visible. Visibility flips in
     * onAnimationStart, so later calls only refresh the text.
     */
    override fun updateChipButton() {
        val title = currentProfileScreen?.getProfileDisplayName()
        binding.fragProfleDetailChip.text = title
        if (binding.fragProfleDetailChip.visibility == View.VISIBLE) return
        binding.fragProfleDetailChip.apply {
            setOnClickListener {
                currentProfileScreen?.scrollToTop()
            }
            this.animation = chipAnimation
            this.animation?.let {
                it.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        binding.fragProfleDetailChip.visibility = View.VISIBLE
                        binding.imageViewBackArrow.visibility = View.GONE
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                })
                it.start()
            }
        }
    }

    /**
     * Start and finish of loading need no handling here; only errors are reported, through
     * setLoadError.
     */
    override fun onLoadStart() {

    }

    override fun onLoadFinish() {
    }

    override fun onLoadError() {
        setLoadError( true )
    }

    /**
     * Removes the card callback set in attachProfileScreen.
     */
    override fun detachProfileScreen(currentProfileScreen: ProfileDetailFragment2?) {
        super.detachProfileScreen(currentProfileScreen)
        currentProfileScreen?.cardCallback = null
    }

    /**
     * Reverses the state that updateChipButton sets: hides the chip and shows the back arrow.
     */
    override fun showBackArrow() {
        binding.fragProfleDetailChip.visibility = View.GONE
        binding.imageViewBackArrow.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2022 is forwarded, and only to the page at currentPosition; the bound
        // check keeps instantiateItem within the adapter's count.
        if (requestCode == 2022 && currentPosition < pagerAdapter.count) {
            (pagerAdapter.instantiateItem(binding.viewPager, currentPosition) as ProfileDetailFragment2).onActivityResult(requestCode, resultCode, data)
        }
    }


    companion object Factory {
        /**
         * Puts every argument into the bundle under fixed keys. The list is stored only when it is
         * non-null, so readers must handle a missing key, and it is copied into an ArrayList
         * because putStringArrayList takes that type.
         */
        fun createInstance(
             profileType: String,  profileId: String,
             position: Int,  list: List<String>?,  isStatic: Boolean,  eventJourney: EventTrackingData,
             scrollToPrefs: Boolean,  isFromSimilarProfile: Boolean): ProfileDetailPagerFragment2 {
            val newFragment = ProfileDetailPagerFragment2()
            val bundle = Bundle()
            bundle.putString("profileType", profileType)
            bundle.putString("profileId", profileId)
            bundle.putInt("position", position)

            if (list != null) {
                bundle.putStringArrayList("list", ArrayList(list))
            }
            bundle.putBoolean("static", isStatic)
            bundle.putBoolean("scrollToPrefs", scrollToPrefs)
            bundle.putBoolean("isFromSimilarProfile", isFromSimilarProfile)
            BaseFragment.addEventJourney(bundle, eventJourney)
            newFragment.arguments = bundle
            return newFragment
        }
    }

    override fun showConfirm(
         view: View,  profileId: String,  onSuccess: () -> Unit) {
        // Returns without showing anything or calling onSuccess unless the id matches this
        // fragment's profileId argument.
        if (this.arguments?.getString("profileId") != profileId) {
            return
        }
        // Shows the tooltip below the view, sets its text, hands dismissal to BalloonUtils, and
        // then calls onSuccess at once rather than after the tooltip closes.
        val balloon: Balloon = BalloonUtils.getCustomBalloonForExpiringProfileCard(requireContext())
        balloon.showAlignBottom(view)
        val tooltipTxt: TextView = balloon.getContentView().requireViewById(com.sikhshaadi.android.R.id.tooltip_txt)
        tooltipTxt.let { textView ->
            textView.text =
                "To enhance your Inbox experience, all unanswered Connect Requests would be deleted from your Inbox after 14 days of receiving them. This would also help you in getting quicker responses for Connect Requests you have sent to your Matches."
        }
        BalloonUtils.handleToolTipDismiss(requireContext(), balloon)
        onSuccess()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
