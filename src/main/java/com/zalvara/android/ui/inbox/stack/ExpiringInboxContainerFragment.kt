/*
 * Hosts the received-inbox child screen, either the card stack or the listing, above an
 * expiring-requests card at the bottom. An ExpiringInterestViewModel drives the card through view
 * states collected while the view is resumed. Those states switch between two ConstraintSets,
 * slide the card in or out, set its counts, and fill a one-, two- or three-avatar badge,
 * optionally after a pop animation. Swipes from the child stack and taps on the card become
 * view-model actions, and returning from the expiring list sends ExternalChanges. Navigation and
 * empty-state callbacks are forwarded to the parent fragment or activity, and injection must run
 * in onCreate before the view model or listing fragment is built.
 */
package com.zalvara.android.ui.inbox.stack

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.databinding.ExpiringInterestBaseBinding
import com.zalvara.android.di.itsamatch.InboxDesignVisibility
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestViewModel
import com.zalvara.android.ui.inbox.expiring.layers.ExpiringInterestCoachMarkBottomSheet
import com.zalvara.android.ui.inbox.expiring.listing.ExpiringListInboxActivity
import com.zalvara.android.ui.inbox.expiring.listing.v1.ICanDecrementCount
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.ui.inbox.received.switcher.SwitcherCallbacks
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.revamp.ICanProvideCurrentFragmentInPager
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.sikhshaadi.android.R
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * These are keys for the arguments Bundle. onCreate and newInstance spell the same keys as the
 * literals "param1" and "param2", so all of them must change together.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ExpiringInboxContainerFragment: BaseFragment(),
    ICanDecrementCount,
    ICanListenStackAccept,
    ICanListenStackDecline,
    IExtNavigationManager,
    SwitcherCallbacks, ICanProvideCurrentFragmentInPager {

    /**
     * Delegates to the parent when it exposes pager positions; otherwise reports -1.
     */
    override fun getCurrentPosition(): Int {
        val parentFragment = parentFragment
        return if(parentFragment is ICanProvideCurrentFragmentInPager){
            parentFragment.getCurrentPosition()
        } else -1
    }

    /**
     * Constant names are stored in the arguments and read back with valueOf. Renaming one breaks
     * existing arguments, because valueOf throws IllegalArgumentException for an unknown name.
     */
    enum class SupportedFragment{
        inbox_stack,inbox_listing
    }

    /**
     * Used in onCreate to build ExpiringInterestViewModel. The injector call just before that
     * populates it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var projectTracking: ProjectTracking

    @Inject
    lateinit var kafkaTracker: SnowPlowKafkaTracker

    @Inject
    lateinit var inboxFiltersCase: InboxDesignVisibility

    @Inject
    lateinit var expiringInterestCase: ExpiringInterestCase

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    /**
     * Created in onCreate and scoped to this fragment, so it outlives view recreation. The
     * view-state subscription is renewed each time the view is created.
     */
    lateinit var viewModel: ExpiringInterestViewModel

    private lateinit var mBinding: ExpiringInterestBaseBinding

    /**
     * Selects which child screen onCreateView shows; it stays inbox_stack when the argument is
     * absent.
     */
    private var mParamFragmentType = SupportedFragment.inbox_stack
    private var param2: String? = null

    override val TAG = "StackCFrag"

    private lateinit var mParentConstraintLayout : ConstraintLayout

    private lateinit var defaultConstraintSet : ConstraintSet

    private lateinit var bottomBarConstraintSet : ConstraintSet

    /**
     * Created on first use and then reused, so every replace puts back the same StackInboxFragment
     * instance. Its arguments allow filtered-out profiles and request both the received_inbox and
     * received_filtered_out profile types.
     */
    private val mStackFragment: Fragment by lazy {
        StackInboxFragment().apply {
            arguments = Bundle().apply{
                putBoolean(
                    "argument_allow_filteredout_profile",
                    true
                )
                putString(
                    "inbox_screen",
                    INBOX_SCREEN.RECEIVED.toString()
                )
                putStringArrayList(
                    "profile_types",
                    arrayListOf(
                        ProfileTypeConstants.received_inbox.name,
                        ProfileTypeConstants.received_filtered_out.name
                    )
                )
            }
        }
    }

    /**
     * Requests the same profile types as the stack. Reading inboxFiltersCase here needs injection
     * to have run, which onCreate does before onCreateView first touches this property. Sticky
     * appbar headers are requested only when the request tab is enabled.
     */
    private val mInboxListingFragment : Fragment by lazy {
        MultiInboxListingFragmentV2().apply {
            arguments = Bundle().apply {
                putString(
                    "inbox_screen", INBOX_SCREEN.RECEIVED.toString()
                )
                putStringArrayList("profile_types", arrayListOf(
                    ProfileTypeConstants.received_inbox.name,
                    ProfileTypeConstants.received_filtered_out.name)
                )
                if(inboxFiltersCase.isRequestTabEnabled()) {
                    putString(
                        "inbox_enable_stickey_headers",
                        MultiInboxListingFragmentV2.InboxListingHeaderMode.appbar.name
                    )
                }
            }
        }
    }

    /**
     * Milliseconds the badge update waits for the avatar pop. 1300 equals the scale-up set's 300
     * ms start delay plus its longest child, the 1000 ms alpha fade.
     */
    private val DELAY_IMAGE_STACK = 1300L

    /**
     * Accept and decline swipes from the child stack only become view-model actions; this fragment
     * keeps no per-profile state.
     */
    override fun onAcceptOnStack(profileId: String) {
        viewModel.setAction(ExpiringInterestViewModel.Actions.StackAcceptAction(profileId))
    }

    override fun onDeclinedOnStack(profileId: String) {
        viewModel.setAction(ExpiringInterestViewModel.Actions.StackDeclineAction(profileId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing param1 falls back to inbox_stack, but a present and unknown name makes
            // valueOf throw.
            mParamFragmentType = it.getString("param1")?.let { SupportedFragment.valueOf(it) } ?: SupportedFragment.inbox_stack
            param2 = it.getString("param2")
        }

        // This must come before the ViewModelProvider call, because viewModelFactory is a lateinit
        // filled here.
        InjectorHolder.injector.inject(this)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ExpiringInterestViewModel::class.java)
    }

    /**
     * Shows the coach mark in the child fragment manager. subscribe passes an onDismiss that
     * reports ActionCoachMarkShown.
     */
    fun showExpiringInterestCoachmark(days : Int, onDismiss : () ->Unit){
        ExpiringInterestCoachMarkBottomSheet.launch(onDismiss, childFragmentManager, days, "",true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = ExpiringInterestBaseBinding.inflate(inflater, container, false)

        mParentConstraintLayout = mBinding.parentConstraintLayout

        // The child is placed into fragStack each time the view is created, and replace drops
        // whatever child was there before.
        when(mParamFragmentType){
            SupportedFragment.inbox_stack -> startStackFragment()
            SupportedFragment.inbox_listing -> startInboxListingFragment()
        }

        // The collector is registered here, but states only arrive once the view is resumed, after
        // onViewCreated has called viewModel.start().
        subscribe()

        // 1. preparing constraint set 1
        defaultConstraintSet = ConstraintSet()
        // Both sets clone the current layout and differ only in the bottom margin of fragStack: 0
        // here and 160 px in the second set. Applying the second set leaves room under the stack
        // for the expiring card.
        defaultConstraintSet.clone(mParentConstraintLayout)
        defaultConstraintSet.connect(mBinding.fragStack.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)

        // 2. preparing constraint set 2
        bottomBarConstraintSet = ConstraintSet()
        bottomBarConstraintSet.clone(mParentConstraintLayout)
        bottomBarConstraintSet.connect(mBinding.fragStack.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 160)


        return mBinding.root
    }

    /**
     * Reset in every onStart. canAnimateImageStack uses it so the first badge update after a start
     * skips the pop animation.
     */
    private var canAnimate: Boolean = false

    override fun onStart() {
        super.onStart()
        canAnimate = false
    }

    /**
     * Slides the card 500 px down over 800 ms. It is set to GONE only when the slide ends, so it
     * stays visible while moving out.
     */
    fun animateAndHideExpiringBar(){

        val animation1 = ObjectAnimator.ofFloat(mBinding.cardExpiringInterest, "translationY", 0f, 500f)
        animation1.interpolator = AccelerateInterpolator()
        animation1.duration = 800

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animation1)

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                mBinding.cardExpiringInterest.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {

            }
        })
        animatorSet.start()
    }

    /**
     * Reverses the hide animation: the card becomes VISIBLE as the slide starts, then moves from
     * 500 px below back into place.
     */
    fun animateAndShowExpiringBar(){
        val animation1 = ObjectAnimator.ofFloat(mBinding.cardExpiringInterest, "translationY", 500f, 0f)
        animation1.interpolator = AccelerateInterpolator()
        animation1.duration = 800

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animation1)

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {

            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
                mBinding.cardExpiringInterest.visibility = View.VISIBLE
            }
        })
        animatorSet.start()
    }

    // The first call only arms the flag and reports false; later calls report true
    private fun canAnimateImageStack(): Boolean {
        if (!canAnimate){
            canAnimate = true
            return false
        }
        return canAnimate
    }

    /**
     * Pops imgExpiringAvatarAnimation2. After a 300 ms delay it scales from 1x to 2x in 300 ms
     * while its alpha goes from 0.9 to 1 over 1000 ms. It then scales back to 1x and fades to 0 in
     * 300 ms, and is set INVISIBLE when the whole sequence ends.
     */
    private fun animateDecideLaterAvatarV2() {

        val scaleUpIconsAnimatorSet = AnimatorSet()
        scaleUpIconsAnimatorSet.startDelay = 300

        // icons scale up animation
        val notificationScaleXAnimation = ObjectAnimator.ofFloat(mBinding.imgExpiringAvatarAnimation2, "scaleX", 1f, 2f)
        notificationScaleXAnimation.duration = 300
        val notificationScaleYAnimation = ObjectAnimator.ofFloat(mBinding.imgExpiringAvatarAnimation2, "scaleY", 1f, 2f)
        notificationScaleYAnimation.duration = 300
        val notificationAlphaAnimation = ObjectAnimator.ofFloat(mBinding.imgExpiringAvatarAnimation2, "alpha", 0.9f, 1f)
        notificationAlphaAnimation.duration = 1000

        scaleUpIconsAnimatorSet.playTogether(
            notificationScaleXAnimation,
            notificationScaleYAnimation,
            notificationAlphaAnimation
        )
        scaleUpIconsAnimatorSet.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
                mBinding.imgExpiringAvatarAnimation2.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator?) {

            }
        })

        // icon scale down animation
        val scaleDownIconsAnimatorSet = AnimatorSet()
        val iconScaleXAnimation = ObjectAnimator.ofFloat(mBinding.imgExpiringAvatarAnimation2, "scaleX", 2f, 1f)
        iconScaleXAnimation.duration = 300
        val iconScaleYAnimation = ObjectAnimator.ofFloat(mBinding.imgExpiringAvatarAnimation2, "scaleY", 2f, 1f)
        iconScaleYAnimation.duration = 300

        val iconAlphaAnimation = ObjectAnimator.ofFloat(mBinding.imgExpiringAvatarAnimation2, "alpha", 1f, 0f)
        iconAlphaAnimation.duration = 300

        scaleDownIconsAnimatorSet.playTogether(
            iconScaleXAnimation,
            iconScaleYAnimation,
            iconAlphaAnimation
        )



        val animationSet = AnimatorSet()

        animationSet.playSequentially(scaleUpIconsAnimatorSet, scaleDownIconsAnimatorSet)
        animationSet.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                mBinding.imgExpiringAvatarAnimation2.visibility = View.INVISIBLE
            }
        })
        animationSet.start()
    }

    /**
     * Shows the placeholder for the opposite of the stored user gender: a male user gets the
     * female placeholder, and a female user gets the male one.
     */
    private fun loadInImageStackPlaceholder(view : ImageView){
        val placeholder = when(preferenceHelper.getGender()){
            GenderEnum.MALE -> {
                R.drawable.ic_female_round_placeholder_18dp
            }
            GenderEnum.FEMALE -> {
                R.drawable.ic_male_round_placeholder_18dp
            }
        }
        view.setImageResource(placeholder)
    }

    /**
     * The literal "placeholder" is handled as a sentinel and shows the gender placeholder. Any
     * other string is loaded by Picasso with a circle crop.
     */
    private fun loadInImageStack(url : String, view : ImageView){
        if(url == "placeholder"){
            loadInImageStackPlaceholder(view)
            return
        }
        val creator = Picasso.with(getContext()).load(url)
        creator.transform(CircleCropTransformation(48))
        creator.into(view)
    }

    /**
     * Opens the expiring list with request code 1211, which onActivityResult listens for, and
     * plays a slide-in-from-left transition.
     */
    fun openExpiringList(count : Int =0){
        val intent = Intent(requireContext(), ExpiringListInboxActivity::class.java)
        intent.putExtra("count", count)
        startActivityForResult(intent, 1211, attachJourney = false)
        activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.null_)
    }

    /**
     * Asks every child fragment to reload. A child implementing both interfaces gets only
     * refreshStack, and children implementing neither are skipped.
     */
    fun sendRefreshStack(){
        for (fragment in childFragmentManager.fragments) {
            if(fragment is ICanRefreshStack)
                fragment.refreshStack()
            else if (fragment is ICanRefreshList)
                fragment.refreshList()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code, including a cancelled one, sends ExternalChanges.
        if(requestCode == 1211){
           viewModel.setAction(ExpiringInterestViewModel.Actions.ExternalChanges)
        }
    }

    /**
     * With total 1 and expiring_today 0, the card shows "1 Request Expiring Soon" and hides the
     * second line. With total 3 and expiring_today 2, it shows "3 Requests Expiring Soon" plus the
     * plural today string prefixed with 2. The today text is rewritten only when the count is
     * positive, so the hidden view keeps its old text.
     */
    fun setCountOnExpiringCard(total : Int,  expiring_today : Int = 0){
        val requestString = if(total == 1) "$total Request Expiring Soon"
        else "$total Requests Expiring Soon"

        mBinding.txtExpiringCardCount.text = requestString

        if(expiring_today > 0){
            val requestExpiringTodayString = if(expiring_today > 1){
                "$expiring_today ${requireContext().getString(R.string.requests_expire_today)}"
            } else "$expiring_today ${requireContext().getString(R.string.request_expire_today)}"
            mBinding.txtExpiringTodayCardCount.text = requestExpiringTodayString
        }
        mBinding.txtExpiringTodayCardCount.visibility = if(expiring_today > 0) View.VISIBLE else View.GONE
    }

    /**
     * Waits only when the forLollipopAndAbove block runs, the same gate that wraps the avatar pop.
     * Where the pop is never started, the badges update immediately.
     */
    suspend fun delayForImageStackAnimation(){
        var canDelay = false
        forLollipopAndAbove {
            canDelay = true
        }
        if (canDelay){
            delay(DELAY_IMAGE_STACK)
        }
    }

    /**
     * canAnimateImageStack is evaluated before animate, so the first call after onStart consumes
     * the flag even when animate is false. The pop plays only on later calls with animate true.
     * The static single avatar is always shown after the delay, in a coroutine tied to the
     * fragment's lifecycle.
     */
    fun showExpiringBarImageStack(imageUrl : String, animate : Boolean){
        if (canAnimateImageStack() && animate){
            forLollipopAndAbove {
                loadInImageStack(imageUrl, mBinding.imgExpiringAvatarAnimation2)
                animateDecideLaterAvatarV2()
            }
        }
        lifecycleScope.launch{
            delayForImageStackAnimation()
            mBinding.imgExpiringAvatarSize2.root.visibility = View.GONE
            mBinding.imgExpiringAvatarSize3.root.visibility = View.GONE
            mBinding.imgExpiringAvatar.visibility = View.VISIBLE
            loadInImageStack(imageUrl, mBinding.imgExpiringAvatar)
        }
    }

    /**
     * The pop uses the second URL, while the static two-avatar badge shows the first URL and then
     * the second.
     */
    fun showExpiringBarImageStackSize2(imageUrl : Pair<String, String>, animate : Boolean){
        if (canAnimateImageStack() && animate){
            forLollipopAndAbove {
                loadInImageStack(imageUrl.second, mBinding.imgExpiringAvatarAnimation2)
                animateDecideLaterAvatarV2()
            }
        }
        lifecycleScope.launch{
            delayForImageStackAnimation()
            mBinding.imgExpiringAvatarSize2.root.visibility = View.VISIBLE
            mBinding.imgExpiringAvatarSize3.root.visibility = View.GONE
            mBinding.imgExpiringAvatar.visibility = View.GONE
            loadInImageStack(imageUrl.first, mBinding.imgExpiringAvatarSize2.imgStack1)
            loadInImageStack(imageUrl.second, mBinding.imgExpiringAvatarSize2.imgStack2)
        }
    }

    /**
     * imageUrl must hold at least three entries, or indexing throws. Entries past the third are
     * ignored, and the first entry is used for the pop.
     */
    fun showExpiringBarImageStackSize3(imageUrl : List<String>, animate : Boolean){
        if (canAnimateImageStack() && animate){
            forLollipopAndAbove {
                loadInImageStack(imageUrl.first(), mBinding.imgExpiringAvatarAnimation2)
                animateDecideLaterAvatarV2()
            }
        }
        lifecycleScope.launch{
            delayForImageStackAnimation()
            mBinding.imgExpiringAvatarSize2.root.visibility = View.GONE
            mBinding.imgExpiringAvatarSize3.root.visibility = View.VISIBLE
            mBinding.imgExpiringAvatar.visibility = View.GONE
            // Indexes 0, 1 and 2 map in order to imgStack1, imgStack2 and imgStack3.
            for (i in 0 until 3) {
                if (i == 0) {
                    loadInImageStack(imageUrl[i], mBinding.imgExpiringAvatarSize3.imgStack1)
                } else if (i == 1){
                    loadInImageStack(imageUrl[i], mBinding.imgExpiringAvatarSize3.imgStack2)
                } else {
                    loadInImageStack(imageUrl[i], mBinding.imgExpiringAvatarSize3.imgStack3)
                }
            }
        }
    }

    private fun startInboxListingFragment() {

        childFragmentManager.beginTransaction().run {
            replace(R.id.fragStack, mInboxListingFragment)
            commit()
        }
    }

    private fun startStackFragment() {
        childFragmentManager.beginTransaction().run {
            replace(R.id.fragStack, mStackFragment)
            commit()
        }
    }

    /**
     * Collection runs only while the view is resumed and ends with the view lifecycle, so each new
     * view gets a fresh subscription.
     */
    private fun subscribe() {

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.subscribe(eventJourney)
                .flowOn(Dispatchers.Main)
                .collect { states ->
                    states.toString()
                    when (states) {
                        ExpiringInterestViewModel.ViewStates.ShowStackState -> {
                            mBinding.fragStack.visibility = View.VISIBLE
                        }
                        ExpiringInterestViewModel.ViewStates.HideExpiringBarState -> {
                            // Restores the zero-margin layout before sliding the card out, so the
                            // stack regains the bottom space at once.
                            defaultConstraintSet.applyTo(mParentConstraintLayout)
                            animateAndHideExpiringBar()
                        }
                        is ExpiringInterestViewModel.ViewStates.ShowExpiringBarState -> {
                            // Applies the 160 px bottom margin before the slide-in, so fragStack
                            // ends above the card's area.
                            bottomBarConstraintSet.applyTo(mParentConstraintLayout)
                            setCountOnExpiringCard(states.total, states.expiringToday)
                            animateAndShowExpiringBar()
                        }
                        is ExpiringInterestViewModel.ViewStates.NavigateToExpiringListState -> {
                            openExpiringList(states.count)
                        }
                        is ExpiringInterestViewModel.ViewStates.UpdateExpiringCountState -> {
                            setCountOnExpiringCard(states.total, states.expiringTodayCount)
                        }
                        is ExpiringInterestViewModel.ViewStates.ShowExpiringImageBadgesOfSize3 -> {
                            showExpiringBarImageStackSize3(states.images, states.animate)
                        }
                        is ExpiringInterestViewModel.ViewStates.ShowExpiringImageBadgesOfSize2 -> {
                            // toPair takes the first two images and throws if there are fewer than
                            // two.
                            showExpiringBarImageStackSize2(states.images.toPair(), states.animate)
                        }
                        is ExpiringInterestViewModel.ViewStates.ShowExpiringImageBadgeOfSize1 -> {
                            showExpiringBarImageStack(states.image, states.animate)
                        }
                        ExpiringInterestViewModel.ViewStates.SwipeCardForDecideLater -> {

                        }
                        ExpiringInterestViewModel.ViewStates.RefreshStack -> {
                            sendRefreshStack()
                        }
                        is ExpiringInterestViewModel.ViewStates.ShowExpiringCoachMark -> {
                            // When the coach mark is dismissed, the view model is told it has been
                            // shown.
                            showExpiringInterestCoachmark(states.days){
                                viewModel.setAction(ExpiringInterestViewModel.Actions.ActionCoachMarkShown)
                            }
                        }
                    }
                }
        }
    }

    /**
     * A member extension visible only inside this class. It needs at least two elements and
     * ignores the rest.
     */
    fun List<String>.toPair() : Pair<String, String>{
        return Pair(this[0], this[1])
    }

    /**
     * Sends a generic project-tracking event with the expiring_interest_inbox project name, the
     * given event name and the current experiment bucket.
     */
    private fun trackExpiringProject(eventName : String){
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.expiring_interest_inbox, eventName, expiringInterestCase.getBucket())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has registered the collector in subscribe.
        viewModel.start()

        // The card and the Respond button send the same action; they differ only in the tracked
        // event name.
        mBinding.cardExpiringInterest.setOnClickListener {
            viewModel.setAction(ExpiringInterestViewModel.Actions.ActionShowExpiringList)
            trackExpiringProject("listing_card_click")
        }

        mBinding.btnRespond.setOnClickListener {
            viewModel.setAction(ExpiringInterestViewModel.Actions.ActionShowExpiringList)
            trackExpiringProject("listing_respond_button_click")
        }
    }

    override fun getScreenID(): SCREEN {
        return SCREEN.INBOX
    }

    override fun getTabID(): TAB {
        return TAB.INVITATIONS
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param fragmentType Child fragment to show.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ExpiringInboxContainerFragment.
         */
        @JvmStatic
        fun newInstance(fragmentType: SupportedFragment = SupportedFragment.inbox_stack, param2: String) =
            ExpiringInboxContainerFragment().apply {
                // onCreate only stores param2 in a field.
                arguments = Bundle().apply {
                    putString("param1", fragmentType.name)
                    putString("param2", param2)
                }
            }
    }

    override fun decrementCount() {

    }

    /**
     * Reports the received-inbox profile type whichever child is shown.
     */
    override fun getProfileType(): ProfileTypeConstants {
        return ProfileTypeConstants.received_inbox
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This method and the two switch methods below forward only when the parent implements
     * SwitcherCallbacks; otherwise the callback is dropped.
     */
    override fun onEmptyState() {
        val parent = parentFragment
        if(parent is SwitcherCallbacks){
            parent.onEmptyState()
        }
    }

    override fun switchToListing() {

        val parent = parentFragment
        if(parent is SwitcherCallbacks){
            parent.switchToListing()
        }
    }

    override fun switchToQR() {
        val parent = parentFragment
        if(parent is SwitcherCallbacks){
            parent.switchToQR()
        }
    }

    /**
     * The parent fragment takes precedence over the activity. If neither implements
     * IExtNavigationManager, the request is dropped.
     */
    override fun redirectTo(subTab: AppConstants.REQUEST_SUB_TABS) {
        val fragParent = parentFragment
        val parentAct = activity
        if(fragParent is IExtNavigationManager){
            fragParent.redirectTo(subTab)
        } else if(parentAct is IExtNavigationManager){
            parentAct.redirectTo(subTab)
        }
    }

    /**
     * Uses the same precedence as redirectTo.
     */
    override fun redirectToMatches() {
        val fragParent = parentFragment
        val parentAct = activity

        if(fragParent is IExtNavigationManager){
            fragParent.redirectToMatches()
        } else if(parentAct is IExtNavigationManager){
            parentAct.redirectToMatches()
        }
    }
}
