/*
 * Daily-recommendations profile pager that supplies BaseDRPagerFragment2 with a
 * ProfilePagerAdapter2 and a ProfilePagerViewModel2 decorated with PROFILE_PAGE_2. It registers
 * itself as each bound detail screen's IntValueCallback so the reported card height positions the
 * carousel arrows. It forwards action responses that carry data to the listener given via
 * setOnActionListener. It turns a far left overscroll into a swiped-last-page event. An
 * activity-scoped RedesignViewModel's chipVisible flag drives autoMoveLocked. initFragment must
 * inject viewModelFactory before either lazy view model is first read.
 */
package com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign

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
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.overscrolleffect.HorizontalOverScrollBounceEffectDecorator
import com.zalvara.android.overscrolleffect.OverScrollEffect
import com.zalvara.android.overscrolleffect.OverScrollListener
import com.zalvara.android.overscrolleffect.OverScrollView
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.IntValueCallback
import com.zalvara.android.ui.profile.card.ProfileCardBooleanState
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.ProfilePagerAdapter2
import com.zalvara.android.ui.profile.detail.ProfilePagerAdapter
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.pager.BaseDRPagerFragment2
import com.zalvara.android.ui.profile.pager.ProfilePagerViewModel
import com.zalvara.android.ui.profile.pager.ProfilePagerViewModel2
import com.zalvara.android.ui.profile.pager.message.DRProfileDetailFragment2
import com.zalvara.android.utils.ZalvaraUtils

class DRRedesignPagerFragment : BaseDRPagerFragment2<DRProfileDetailFragment2>(), IntValueCallback {



    /**
     * Optional listener: the overscroll handler checks isInitialized, so if none is set the event
     * is skipped.
     */
    lateinit var mSwipedLastPageListener: SwipedLastPageListener
    override fun hideToolbarName() {
        binding.fragProfleDetailChip.visibility = View.GONE
    }

    interface SwipedLastPageListener {
        fun onSwipedLastPage()
    }

    fun setSwipedLastPageListener(listener: SwipedLastPageListener) {
        this.mSwipedLastPageListener = listener
    }

    fun setOnActionListener(onAction: (actionResponse: ActionResponse) -> Unit) {
        this.mActionResponseListener = onAction
    }

    /**
     * The JVM name is changed because the property's default getter would clash with the
     * getPagerAdapter() override.
     */
    @get:JvmName("lazyPagerAdapter")
    private val pagerAdapter: ProfilePagerAdapter by lazy {
        // Built once, on first access, from the base class's profileIds, currentProfileType and
        // eventJourney, so those must already be set.
        ProfilePagerAdapter2(childFragmentManager, profileIds, currentProfileType, eventJourney)
    }

    override fun getPagerAdapter(): ProfilePagerAdapter = pagerAdapter

    /**
     * Filled by the injection in initFragment; reading either lazy view model before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun initFragment() {
        InjectorHolder.getInjector().inject(this)
    }


    /**
     * Fragment-scoped; the decorator is applied only once, when the view model is first fetched.
     */
    private val profileViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(ProfilePagerViewModel2::class.java)
            .apply {
                setDecorator(DECORATOR.PROFILE_PAGE_2)
            }
    }

    override fun getViewModel(): ProfilePagerViewModel = profileViewModel

    override fun bindCurrentFragment(currentProfileScreen: DRProfileDetailFragment2?) {
        super.bindCurrentFragment(currentProfileScreen)
        // Lets the detail screen report its card height back through onValue.
        currentProfileScreen?.matchesCallback = this

    }

    /**
     * Left empty, so a ProfileCardBooleanState only records the value in profileOptionVisibility.
     */
    override fun updateOptionsVisibility() {
    }

    override fun onValue(heightProfileCard: Int?) {
        // Place the carousel arrows relative to the profile card height
        val view = binding.includeCarouselArrows.root
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        if (heightProfileCard != null) {
            // For example, a 1000 px card and 178 dp at density 2 (356 px) give a top margin of
            // 644 px; a null height keeps the old margin.
            layoutParams.topMargin = heightProfileCard - ZalvaraUtils.convertDip2Pixels(view.context, 178)
        }
        view.layoutParams = layoutParams
    }

    override fun onCardStateChanged(state: ProfileCardState, profileId: String): Boolean {
        return when (state) {
            is ProfileCardBooleanState -> {
                profileOptionVisibility[profileId] = state.value
                updateOptionsVisibility()
                false
            }
            else -> {
                super.onCardStateChanged(state, profileId)
            }
        }

    }



    override fun showToolbarTitle() {
        val name = currentProfileScreen?.getProfileDisplayName()
        val view = binding.fragProfleDetailChip
        view.text = name
        // When the chip is already visible, only its text is refreshed; the click listener and the
        // animation are set up only when showing a hidden chip.
        if (view.visibility == View.VISIBLE) {
            return
        } else {
            view.setOnClickListener{
                currentProfileScreen?.scrollToTop()
            }
        }
        view.animation = chipAnimation
        // The chip becomes visible when the animation starts; if chipAnimation is null, these
        // calls are skipped and the visibility stays as it was.
        chipAnimation?.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationStart(prm0: Animation?) {
                binding.fragProfleDetailChip.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(prm0: Animation?) {

            }

            override fun onAnimationRepeat(prm0: Animation?) {

            }
        })
        chipAnimation?.start()

    }

    /**
     * Loaded once; any load exception is printed and gives null, which the safe calls in
     * showToolbarTitle tolerate.
     */
    private val chipAnimation: Animation? by lazy {
        try{
            AnimationUtils.loadAnimation(context, R.anim.abc_slide_in_top)
        }catch (e:Exception){
            e.printStackTrace()
            null
        }
    }


    open override fun getProfileType(): ProfileTypeConstants = ProfileTypeConstants.daily_recommendations

    override fun getScreenID(): SCREEN {
        return SCREEN.DR
    }

    override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
        super.onActionStateReceived(state)
        val data = state.data
        if (data != null) {
            mActionResponseListener.invoke(data)
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With top and bottom constraints, a bias of 0.36 places the arrows 36% of the way down
        // the free space until onValue sets a margin.
        binding.includeCarouselArrows.root.layoutParams = (binding.includeCarouselArrows.root.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.verticalBias = 0.36f
        }
        // A false chipVisible locks auto-move. Without an attached activity the view model is null
        // and nothing is observed.
        redesignViewModel?.chipVisible?.observe(viewLifecycleOwner, Observer {
            autoMoveLocked = !it
        })
    }


    companion object{

        fun newInstance(
            profileType: String,
            profileId: String,
            position: Int,
            list: List<String>?,
            isStatic: Boolean,
            eventJourney: EventTrackingData
        ): DRRedesignPagerFragment {
            return DRRedesignPagerFragment().apply {
                arguments = Bundle().apply {
                    putString("profileType", profileType)
                    putString("profileId", profileId)
                    putInt("position", position)
                    if (list != null) {
                        // The list is copied into an ArrayList because putStringArrayList requires
                        // one; a null list leaves the key absent.
                        putStringArrayList("list", ArrayList<String>(list))
                    }
                    putBoolean("static", isStatic)
                    BaseFragment.addEventJourney(this, eventJourney)
                }
            }
        }
    }
    /**
     * Scoped to the activity, so other fragments of the same activity share the same chipVisible.
     */
    private val redesignViewModel: RedesignViewModel? by lazy {
        this@DRRedesignPagerFragment.activity?.let { ViewModelProviders.of(it, viewModelFactory).get(RedesignViewModel::class.java) }
    }

    override fun initPager() {
        super.initPager()
        binding.includeToolbar.root.visibility = View.GONE
        binding.viewpager.visibility = View.VISIBLE
        binding.imageViewBackArrow.visibility = View.GONE

        OverScrollEffect.applyTo(binding.viewpager, HorizontalOverScrollBounceEffectDecorator.Sides.LEFT)
            .listener = (object: OverScrollListener{
                override fun onOverScroll(decor: OverScrollView, state: Int, offset: Float) {
                    // Report a far enough overscroll once the drag is in state 2
                    if(offset <= -350){
                        if(this@DRRedesignPagerFragment::mSwipedLastPageListener.isInitialized && state == 2){
                            mSwipedLastPageListener.onSwipedLastPage()
                        }
                    }
                }
            })
    }



}
