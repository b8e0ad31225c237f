/*
 * Shows one row per profile type in a vertical list and turns row events into screen launches and
 * tracking. updateProfileTypes stores the types, expands each into the viewed and unviewed types
 * used for API calls, hands those to repo, and fills the shared profileList that the adapter
 * renders. Rows report back through three listeners: this view for card states, moreStateListener
 * for opening profiles, opening listings and removing rows, and resourceListener for action
 * results. Before a profile screen opens, a view event is sent through trueViewTracking, but only
 * when an event journey exists.
 */
package com.zalvara.android.ui.dashboard.epoxy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.journey.JourneyTrackerFactory
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.app_rating.AppRatingEvent
import com.zalvara.android.ui.app_rating.AppRatingLauncher
import com.zalvara.android.ui.chat.member_chat.MemberChatMeetUtils
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.more.MoreMatchState
import com.zalvara.android.ui.matches.more.MoreMatchesRowAdapter
import com.zalvara.android.ui.matches.more.OpenProfile
import com.zalvara.android.ui.matches.more.OpenProfileListing
import com.zalvara.android.ui.matches.more.RemoveCardStateWithType
import com.zalvara.android.ui.matches.more.delegates.ProfileTypeMapper
import com.zalvara.android.ui.matches.revamp.MatchesActivity2
import com.zalvara.android.ui.matches.revamp.TrackingScreenInfo
import com.zalvara.android.ui.matches.revamp.adapters.ProfileClickListener
import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ChatScreenState
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.card.ProfileUpgradeState
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import javax.inject.Inject

class MultiMoreMatchesModel @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyle : Int =0) : RecyclerView(context, attrs, defStyle) , TrackingScreenInfo,
    ActionStateListener<ProfileCardState> , ProfileClickListener {

    @Inject
    @Suppress("unused")
    lateinit var eventJourneyCompat : JourneyTrackerFactory
    /**
     * Both lists are set only by buildApiCallList, so calling refresh first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profileApiCallList: List<ProfileTypeConstants>
    lateinit var profileTypes: List<ProfileTypeConstants>
    @Inject
    @Suppress("unused")
    lateinit var appRatingLauncher: AppRatingLauncher
    @Inject
    @Suppress("unused")
    lateinit var profileDetailsIntentHandler : ProfileDetailsIntentHandler
    @Inject
    @Suppress("unused")
    lateinit  var  repo: ProfileDetailActions
    @Inject
    @Suppress("unused")
    lateinit  var  preferenceHelper: AppPreferenceHelper
    @Inject
    @Suppress("unused")
    lateinit var  trueViewTracking : TrueViewTracking

    @Inject
    @Suppress("unused")
    lateinit var typeFinder : ProfileTypeMapper

    init {
        // Injection runs before anything else so typeFinder, repo and the other injected fields
        // are ready for the first updateProfileTypes call.
        InjectorHolder.getInjector().inject(this)
        // With nested scrolling off, this list does not pass scroll deltas to a nested-scrolling
        // parent.
        isNestedScrollingEnabled = false
    }

    private fun initRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        // With no item animator, row removals and data changes show at once and are not animated.
        itemAnimator=null
        adapter = listAdapter
    }

    /**
     * The order matters: buildApiCallList sets both lateinit lists that refresh reads, and refresh
     * creates listAdapter lazily before initRecyclerView attaches it. Each call sets a new layout
     * manager and assigns the adapter again.
     */
    fun updateProfileTypes(profileTypes:List<ProfileTypeConstants>){
        buildApiCallList(profileTypes)
        refresh()
        initRecyclerView()
        requestLayout()
    }
    /**
     * Nulls from the mapper are dropped, and for each type the unviewed entry comes before the
     * viewed one. Example: for [A, B], where A maps to (A1, null) and B maps to (B1, B2), the
     * result is [A1, B1, B2].
     */
    fun buildApiCallList(list:List<ProfileTypeConstants>){
        profileTypes=list
        val apiCallList = ArrayList<ProfileTypeConstants>()
        profileTypes.forEach {
            val profileType = listOfNotNull(typeFinder.mapToUnviewed(it),typeFinder.mapToViewed(it))
            apiCallList.addAll(profileType)
        }
        profileApiCallList = apiCallList
    }

    fun getEventJourney(): EventTrackingData{
        // Each call builds a new journey with this view as the screen info, so getScreenID and
        // getTabID supply its screen and tab.
        return eventJourneyCompat.createJourney(EventTrackingData(),this)
    }

    /**
     * Returns true only for the two card states it handles. An upgrade opens payment plans with
     * the state's tracking data as extras, or an empty Bundle when there is none.
     */
    override fun onActionStateReceived(state: ProfileCardState): Boolean {
        logState(state.toString())
        return when(state){
            is ProfileUpgradeState ->{
                context.startActivity(Intent(context, PaymentPlansActivity::class.java)
                    .putExtras(state.getTrackingData()?.toBundle()?: Bundle()))
                true
            }
            is ChatScreenState ->{
                MemberChatMeetUtils.openChatActivity(context,state.data.toMap(),true)
                true
            }
            else -> false
        }

    }

    /**
     * The adapter gets this same list object, so refresh and handleProfileRemoved change it in
     * place and then notify the adapter.
     */
    private val profileList : MutableList<ProfileTypeConstants> = ArrayList()

    /**
     * Only a successful result whose action is accept or connect is passed on to the app-rating
     * launcher. It always returns false, even after handling a result.
     */
    private val resourceListener = object : ActionStateListener<Resource<ActionResponse>> {
        override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
            logState(state.toString())
            state?.takeIf { it.status == Status.SUCCESS }
                ?.data?.actions?.run {
                    when(this){
                        ACTIONS.ACCEPT -> {
                            appRatingLauncher.handleEvent(AppRatingEvent.Accept)
                        }
                        ACTIONS.CONNECT -> {
                            appRatingLauncher.handleEvent(AppRatingEvent.Connect)
                        }
                        else -> {}
                    }
            }
            return false
        }
    }

    private val moreStateListener: ActionStateListener<MoreMatchState> = object : ActionStateListener<MoreMatchState> {
        override fun onActionStateReceived(state: MoreMatchState): Boolean {
            logState(state.toString())
            when(state) {
                is OpenProfile -> {
                    handleProfileViewed(state)
                    return true
                }
                is OpenProfileListing -> {
                    handleMatchesOpened(state)
                    return true
                }
                is RemoveCardStateWithType -> {
                    handleProfileRemoved(state)
                    return true
                }
                else -> return false
            }
        }
    }

    /**
     * The journey and tab are evaluated once, when the adapter is first accessed, and then stay
     * fixed for the adapter's lifetime. This view is passed in twice, in two listener roles.
     */
    val listAdapter by lazy { MoreMatchesRowAdapter(profileList, this, moreStateListener, resourceListener, this, getEventJourney(), getTabID()) }


    /**
     * A profile opened from a row's state is launched as a static detail screen whose profile list
     * holds only that one id.
     */
    private fun handleProfileViewed(state:OpenProfile) {
        trackProfileView(state.profileId,state.eventJourney)
        context.startActivity(profileDetailsIntentHandler.createIntent().apply {
            putExtra("profile_type",state.profileListingType.toString())
            putExtra("static",true)
            putExtra("profile_id", state.profileId)
            putStringArrayListExtra("profiles", arrayListOf(state.profileId))
            BaseFragment.EventJourneyHelper.attachJourney(this@apply, state.eventJourney)
        })
    }

    private fun handleMatchesOpened(state:OpenProfileListing) {
        val intentToLaunch = Intent(context,MatchesActivity2::class.java)
        val intent = intentToLaunch.apply{
            putExtra("profile_type",state.profileListingType.toString())
            putExtra("from_listing",true)
            // The journey is built on a new getEventJourney result and then passed through
            // createJourney a second time.
            BaseFragment.EventJourneyHelper.attachJourney(this@apply,eventJourneyCompat.createJourney(getEventJourney(),this@MultiMoreMatchesModel))

        }
        context.startActivity(intent)
    }

    private fun handleProfileRemoved(state: RemoveCardStateWithType) {
        // The index is read before the removal so the adapter can be told which row went away.
        // Example: removing B from [A, B, C] notifies position 1. A type not in the list gives -1,
        // so nothing is notified.
        val position = profileList.indexOf(state.profileType)
        profileList.remove(state.profileType)
        if (position>=0){
            adapter?.notifyItemRemoved(position)
        }
    }

    fun logState(s: String) {
        // Intentionally a no-op.
    }

    fun refresh(){
        logState("refresh")
        // The repository gets the expanded API types, while the rows show the unexpanded types,
        // and the whole list is redrawn.
        repo.setShortlistedTypes(profileApiCallList)
        profileList.clear()
        profileList.addAll(profileTypes)
        listAdapter.notifyDataSetChanged()
    }

    override fun getScreenID(): SCREEN = SCREEN.MORE_MATCHES

    override fun getTabID(): TAB = TAB.MYSHAADI

    /**
     * Unlike handleProfileViewed, this sends the row position and no static flag or profile list.
     */
    override fun openProfile(
        profileCard: View,
        profileId: String,
        adapterPosition: Int,
        profileType: ProfileTypeConstants,
        eventJourney: EventTrackingData?,
        scrollToPrefs: Boolean
    ) {
        trackProfileView(profileId, eventJourney)
        context.startActivity(
            profileDetailsIntentHandler.createIntent().apply {
            putExtra("profile_type", profileType.toString())
            putExtra("profile_id", profileId)
            putExtra("selected_position", adapterPosition)
            BaseFragment.EventJourneyHelper.attachJourney(this@apply, eventJourney)
        })
    }

    private fun trackProfileView(memberId: String, eventJourney: EventTrackingData?) {
        // When there is no journey, nothing is tracked.
        eventJourney?.run { trueViewTracking.track(this, "profile_view_from_list", memberId) }
    }

    override fun getProfileType(): ProfileTypeConstants? {
        // Always null, so this listener reports no profile type of its own.
        return null
    }
}
