/*
 * Shows a horizontally swiped pager of daily recommendation profile screens, with a name chip that
 * slides in, carousel arrows placed by the current card's height, and a left-edge bounce that
 * reports swiping past the last page. Both view models are built lazily with the injected factory,
 * so initFragment's injection has to run before either is first read. When the base class delivers
 * an action result, any response data is passed to the callback given to setActionListener.
 * Activity results are relayed to child photo upload fragments.
 */
package com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign_multi_type

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.razorpay.R
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.dr_photo_upload.presentation.dr_photo_upload.fragment.DrPhotoUploadFragment
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.overscrolleffect.HorizontalOverScrollBounceEffectDecorator
import com.zalvara.android.overscrolleffect.OverScrollEffect
import com.zalvara.android.overscrolleffect.OverScrollListener
import com.zalvara.android.overscrolleffect.OverScrollView
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.RedesignViewModel
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.IntValueCallback
import com.zalvara.android.ui.profile.card.ProfileCardBooleanState
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.ProfilePagerAdapter2
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.pager.BaseDRPagerFragment2
import com.zalvara.android.ui.profile.pager.ProfilePagerViewModel
import com.zalvara.android.ui.profile.pager.ProfilePagerViewModel2
import com.zalvara.android.ui.profile.pager.message.DRProfileDetailFragment2
import com.zalvara.android.utils.ZalvaraUtils
import javax.inject.Inject

class DRRedesignMultiTypePagerFragment : BaseDRPagerFragment2<DRProfileDetailFragment2>(),
    IntValueCallback {
    /**
     * Optional listener; the over-scroll handler checks isInitialized before calling it, so
     * leaving it unset is allowed.
     */
    lateinit var mSwipedLastPageListener: SwipedLastPageListener
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments in the same activity see the same chip state;
     * null if the fragment has no activity on first read.
     */
    private val redesignViewModel: RedesignViewModel? by lazy {
        activity?.let { ViewModelProviders.of(it, viewModelFactory)[RedesignViewModel::class.java] }
    }
    /**
     * Scoped to this fragment; the PROFILE_PAGE_2 decorator is applied once, when the view model
     * is first read.
     */
    private val profileViewModel: ProfilePagerViewModel2 by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ProfilePagerViewModel2::class.java].apply {
            setDecorator(DECORATOR.PROFILE_PAGE_2)
        }
    }

    /**
     * A load failure is printed and yields null, so every later use goes through safe calls.
     */
    private val slideInAnimation: Animation? by lazy {
        try {
            AnimationUtils.loadAnimation(context, R.anim.abc_slide_in_top)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The chip text is refreshed on every call, but the click listener and slide-in animation are
     * attached only while the chip is not yet visible.
     */
    override fun showToolbarTitle() {
        binding.fragProfleDetailChip.text = currentProfileScreen?.getProfileDisplayName()
        with(binding.fragProfleDetailChip) {
            if (visibility == View.VISIBLE) return
            setOnClickListener {
                currentProfileScreen?.scrollToTop()
            }
            animation = slideInAnimation
            animation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                // The chip becomes visible at the start of the animation, so the slide-in is what
                // the user sees.
                override fun onAnimationStart(animation: Animation?) {
                    binding.fragProfleDetailChip.visibility = View.VISIBLE
                }
            })
            animation?.start()
        }
    }

    override fun hideToolbarName() {
        binding.fragProfleDetailChip.visibility = View.GONE
    }

    override fun initFragment() {
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * Hides the standard toolbar and back arrow that the base pager layout provides.
     */
    override fun initPager() {
        super.initPager()

        binding.includeToolbar.root.visibility = View.GONE
        binding.viewpager.visibility = View.VISIBLE
        binding.imageViewBackArrow.visibility = View.GONE

        // Bounce is applied to the left side only, so the listener only ever sees offsets from
        // that edge.
        OverScrollEffect.applyTo(binding.viewpager, HorizontalOverScrollBounceEffectDecorator.Sides.LEFT).listener =
            object : OverScrollListener {
                override fun onOverScroll(overScrollView: OverScrollView, state: Int, offset: Float) {
                    // Fires only when the offset reaches -350 or beyond and state is 2; e.g.
                    // offset -400 with state 2 notifies, while -300 does not.
                    if (offset <= -350f) {
                        if (::mSwipedLastPageListener.isInitialized && state == 2) {
                            mSwipedLastPageListener.onSwipedLastPage()
                        }
                    }
                }
            }
    }

    /**
     * Renamed on the JVM so the property getter does not clash with the getPagerAdapter()
     * override.
     */
    @get:JvmName("lazyPagerAdapter")
    private val pagerAdapter by lazy {
        // Built once, from profileIds, currentProfileType and the event journey as they are on
        // first access.
        ProfilePagerAdapter2(
            childFragmentManager,
            profileIds,
            currentProfileType,
            getEventJourney()
        )
    }

    /**
     * The stored callback is invoked from onActionStateReceived with each non-null response.
     */
    fun setActionListener(onAction: (actionResponse: ActionResponse) -> Unit) {
        mActionResponseListener = onAction
    }

    override fun getPagerAdapter(): ProfilePagerAdapter2 =
        pagerAdapter

    override fun updateOptionsVisibility() {
    }

    override fun getViewModel(): ProfilePagerViewModel = profileViewModel

    fun scrollToPage(position: Int) {
        getViewModel().setHeightProfileCard(position)
    }

    /**
     * Called with the card height through IntValueCallback. E.g. a 1000 px card at a density of 2
     * gives 1000 - 356 = 644 px top margin; a null height keeps the old margin.
     */
    override fun onValue(heightProfileCard: Int?) {
        // Place the carousel arrows relative to the profile card height
        val lp = binding.includeCarouselArrows.root.layoutParams as ConstraintLayout.LayoutParams
        if (heightProfileCard != null) {
            lp.topMargin =
                heightProfileCard - ZalvaraUtils.convertDip2Pixels(
                    binding.includeCarouselArrows.root.context,
                    178
                )
        }
        // Reassigning the params is what makes the view take the new margin.
        binding.includeCarouselArrows.root.layoutParams = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val lp2 =
            binding.includeCarouselArrows.root.layoutParams as ConstraintLayout.LayoutParams
        // Initial vertical position of the arrows before any card height arrives.
        lp2.verticalBias = 0.36f
        binding.includeCarouselArrows.root.layoutParams = lp2

        // Auto-move is locked whenever the chip is reported hidden; the observer ends with the
        // view lifecycle.
        redesignViewModel?.chipVisible?.observe(viewLifecycleOwner, Observer {
            autoMoveLocked = !it
        })
    }

    /**
     * Boolean card states are stored per profile id and consumed here, returning false without
     * reaching the base class; other states go to super.
     */
    override fun onCardStateChanged(state: ProfileCardState, profileId: String): Boolean {
        if (state is ProfileCardBooleanState) {
            profileOptionVisibility[profileId] = state.value
            // Does nothing in this class, since the override below is empty.
            updateOptionsVisibility()
            return false
        }
        return super.onCardStateChanged(state, profileId)
    }

    override fun bindCurrentFragment(currentProfileScreen: DRProfileDetailFragment2?) {
        super.bindCurrentFragment(currentProfileScreen)
        // Makes this fragment the receiver of the screen's card height in onValue.
        currentProfileScreen?.matchesCallback = this
    }

    override fun getProfileType() = ProfileTypeConstants.daily_recommendations
    override fun getScreenID(): SCREEN {
        return SCREEN.DR
    }

    /**
     * The bundle keys must match what the base pager reads back.
     */
    companion object Factory {
        fun newInstance(
            profileType: String,
            profileId: String,
            profilePosition: Int,
            profileIds: List<String>?,
            STATIC_LIST: Boolean,
            eventJourney: EventTrackingData
        ): DRRedesignMultiTypePagerFragment {
            return DRRedesignMultiTypePagerFragment().apply {
                arguments = Bundle().apply {
                    putString("profileType", profileType)
                    putString("profileId", profileId)
                    putInt("position", profilePosition)
                    // A null list leaves the "list" key absent rather than storing an empty list.
                    profileIds?.let { putStringArrayList("list", ArrayList(it)) }
                    putBoolean("static", STATIC_LIST)
                    BaseFragment.addEventJourney(this, eventJourney)
                }
            }
        }
    }

    /**
     * The base result is ignored and false is always returned.
     */
    override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
        super.onActionStateReceived(state)
        state.data?.let {
            mActionResponseListener.invoke(it)
        }
        return false
    }

    fun setOnSwipeLastPageListener(listener: DRRedesignMultiTypePagerFragment.SwipedLastPageListener) {
        this.mSwipedLastPageListener = listener
    }

    interface SwipedLastPageListener {
        fun onSwipedLastPage()
    }


    /**
     * Only child DrPhotoUploadFragment instances get the result; every other child is skipped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loop@ for (fragment in childFragmentManager.fragments) {
            when (fragment) {
                is DrPhotoUploadFragment -> {
                    fragment.onActivityResult(requestCode, resultCode, data)
                    continue@loop
                }
            }
        }

    }
}
