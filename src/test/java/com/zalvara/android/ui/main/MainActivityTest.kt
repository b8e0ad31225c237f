/*
 * Walks through the home screen end to end, on a local back end that a class rule shares.
 * signedInHome repeats a cold launch: splash, login with real credentials, then home. It then
 * waits for the post-launch notification service and for the tab fragment to stay the same for
 * three seconds. The home controller is kept so that leaveHome can destroy it after each test.
 * Tests tap the bottom tabs, find fragments by type, read profile ids out of list adapters and
 * check effects by reading the back end. Screens started for a result are built from the queued
 * intent, and their results are passed back with receiveResult.
 */
package com.zalvara.android.ui.main

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.kept
import backend.read
import backend.settle
import backend.texts
import backend.token
import backend.views
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import backend.AppSession
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.repo.counts.CountSummary
import com.zalvara.android.repo.counts.ProfileListCountRepo
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragment
import com.zalvara.android.feature.chat.presentation.recent_chat.view.ZalvaraMeetPermissionView
import com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.PremiumBottomNavContainerFragment
import com.zalvara.android.service.DRInitializationIntentService
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.service.notificationSettings.NotificationStateChangeIntentService
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.AdvancedSearchFragment
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.SecondScreen.PPMultiselectActivity
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.SearchByCriteriaFragment
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchById.SearchByIdFragment
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DRRedesignPagerFragment
import com.zalvara.android.ui.dashboard.EpoxyMenuFragment
import com.zalvara.android.ui.chat.member_chat.PrivateChatActivity
import com.zalvara.android.ui.login.NewLoginActivity
import com.zalvara.android.ui.matches.revamp.MatchesActivity2
import com.zalvara.android.ui.matches.revamp.MatchesFragment2
import com.zalvara.android.ui.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.CMainUpgradePlansFragmentSoa
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.FaqAdapter
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.splash.SplashScreenActivity
import com.zalvara.android.ui.profile.pager.message.DRProfileDetailFragment2
import com.zalvara.android.ui.search.refine.RefineActivity
import com.zalvara.android.utils.seekbar.MultiSlider
import com.zalvara.android.utils.constants.AppConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.number_verification.NewNumberVerificationActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The home screen, as a member reaches it from the launcher: the splash screen, the login screen, home. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        /**
         * A class rule, so every test here shares one back end. Data that an earlier test changed
         * is still present for the later ones.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    /**
     * This stays null until signedInHome builds home. leaveHome relies on it to end the activity.
     */
    private var homeScreen: ActivityController<MainActivity>? = null

    /** The member leaves the home screen, as on a device before the next launch. */
    @After
    fun leaveHome() {
        // The safe calls make this do nothing for a test that never reached home.
        homeScreen?.pause()?.stop()?.destroy()
    }

    @Test
    fun aSignedInMemberSeesTheHomeTabs() {
        val home = signedInHome("priya@example.test", "priya-pass-1")
        assertFalse(home.isFinishing)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.bottom_menu_container).visibility)
        // The tab's content takes the screen's height; the bottom bar shows the tabs' names and no
        // badge without a count (Priya's premium tab experiment is on).
        assertTrue(home.findViewById<View>(R.id.frame_container).height > 0)
        // Only shown TextViews with at least one letter count as labels. This drops digit-only
        // badges and blank views. For example, a badge reading "3" has no letter and is left out.
        val bar = views(home.findViewById(R.id.bottom_menu_container)).filterIsInstance<android.widget.TextView>()
            .filter { it.isShown && it.text.isNotBlank() && it.text.any(Char::isLetter) }.map { it.text.toString() }
        assertEquals(listOf("My Zalvara", "Matches", "Invites", "Chat", "Premium"), bar)
        // Each label shows whole under its icon, inside the window.
        views(home.findViewById(R.id.bottom_menu_container)).filterIsInstance<android.widget.TextView>().filter { it.text.toString() in bar }.forEach {
            // getLocationInWindow fills the array with x and y. The label's y plus its height must
            // not pass the decor view's height.
            val at = IntArray(2).also(it::getLocationInWindow)
            assertTrue("${it.text} ends at ${at[1] + it.height}", at[1] + it.height <= home.window.decorView.height)
        }
    }

    @Test
    fun theHomeCountsKeepTheBroaderMatchesNotYetOpened() {
        // Simran has not opened Karan, her one broader match.
        signedInHome("simran@example.test", "simran-pass-4")
        // AppSession.binding reads the injected repository by its field name, the same field the
        // inbox test reads by reflection.
        val repo = AppSession.binding(InjectorHolder.injector, "countsRepo") as ProfileListCountRepo
        // The count stays null until the launch's count refresh has stored it, so the test waits
        // for it before comparing.
        settle({ repo.getCount(ProfileTypeConstants.broader_unviewed) != null }, 10000)
        assertEquals(CountSummary(1), repo.getCount(ProfileTypeConstants.broader_unviewed))
    }

    @Test
    fun theLaunchRunsThePostLoginTasks() {
        // The last session hid the DR photo upload card; a new login shows it again.
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        // The flag is set to false first, so the assertion after sign-in shows that the launch
        // reset it to true.
        prefs.setDrPhotoUploadPreference(prefs.getDrPhotoUploadPreference().copy(shouldShowInThisSession = false))
        val home = signedInHome("arjun@example.test", "arjun-pass-2")
        assertTrue(prefs.getDrPhotoUploadPreference().shouldShowInThisSession)
        // The daily recommendations are fetched at once, their workers scheduled.
        var drStarted = false
        settle({
            // generateSequence drains every queued service on each poll. drStarted latches once
            // the service has been seen, so a later poll that finds an empty queue still passes.
            generateSequence { shadowOf(home).nextStartedService }.forEach {
                if (it.component?.className == DRInitializationIntentService::class.java.name) drStarted = true
            }
            drStarted
        }, 5000)
        assertTrue(drStarted)
        // The device's notification setting is reported for the member (1: notifications on).
        settle({ backend.kept("ZA1002", "notification_setting").isNotEmpty() }, 5000)
        // kept returns what the back end stored for ZA1002 under notification_setting. Only the
        // last entry's state is checked.
        assertEquals("1", backend.kept("ZA1002", "notification_setting").lastOrNull()?.get("state")?.asString)
    }

    @Test
    fun aMemberWithAnUnverifiedMobileIsStoppedForItsVerification() {
        val home = signedInHome("harpreet@example.test", "harpreet-pass-3")
        var stop: Intent? = null
        settle({
            var next = shadowOf(home).nextStartedActivity
            // Other activities the launch started are consumed and skipped until the number
            // verification screen appears or the queue empties.
            while (next != null && next.component?.className != NewNumberVerificationActivity::class.java.name) next = shadowOf(home).nextStartedActivity
            stop = next
            next != null
        }, 10000)
        // The back end asks for the stop page; the sign-in kept the member's own number, as "code-number".
        assertEquals(1003, stop?.getIntExtra("number_verification_reg_type", 0))
        assertEquals("+91-9815000003", PreferenceUtil.getInstance(home).getPreference("logger_mobile"))
    }

    @Test
    fun theInboxTabOpensTheInvitationsList() {
        val home = signedInHome("priya@example.test", "priya-pass-1")
        home.findViewById<View>(R.id.rlInvite).performClick()
        // waitForText returns the text after three seconds. The settle below keeps re-reading it
        // until the invitations counter appears, for up to twenty seconds.
        var shown = waitForText(home)
        settle({ shown = shownText(home); shown.startsWith("Received (1)") }, 20000)
        // single fails if the fragment manager holds no container or more than one.
        val tab = home.supportFragmentManager.fragments.single { it is ProfileListContainerFragment }
        assertEquals("INVITATIONS", tab.requireArguments().getString("tab_name"))
        // Priya's one pending invitation (Harpreet's) is counted on its tab.
        assertTrue(shown, shown.startsWith("Received (1) | Accepted | Sent Items"))
        // A link to the sent items (a notification's landing) opens the inbox on its Sent page.
        home.selectSubtab(AppConstants.SUBTAB.SENT_ITEMS)
        settle(millis = 1000)
        // Older containers can stay in the manager without a view, so the last one with a view is
        // taken as the shown one.
        val now = home.supportFragmentManager.fragments.filterIsInstance<ProfileListContainerFragment>().last { it.view != null }
        // The sent items subtab is page index 2 of the inbox container.
        assertEquals(2, now.getCurrentPosition())
    }

    @Test
    fun theMatchesTabListsTheMembersMatches() {
        val home = signedInHome("priya@example.test", "priya-pass-1")
        home.findViewById<View>(R.id.rlMatches).performClick()
        waitForText(home)
        val tab = home.supportFragmentManager.fragments.single { it is ProfileListContainerFragment } as ProfileListContainerFragment
        assertEquals("MATCHES", tab.requireArguments().getString("tab_name"))
        var myMatches: List<String>? = null
        settle({
            // Priya's recommendation of the day (Arjun) waits for her, so the tab opens on the day's
            // recommendations; she goes on to My Matches, the fourth page (after Search, Recently
            // joined and the day's recommendations), which lists once shown.
            val now = home.supportFragmentManager.fragments.filterIsInstance<ProfileListContainerFragment>()
                .lastOrNull { it.view != null } ?: return@settle false
            // The page is selected only when it is not already current, so repeated polls do not
            // keep re-selecting it.
            if (now.getCurrentPosition() != 3) now.selectTab(3)
            myMatches = now.childFragmentManager.fragments.filterIsInstance<MatchesFragment2>()
                .filter { it.getProfileType() == ProfileTypeConstants.matches }.map { listed(it) }.firstOrNull { it.isNotEmpty() }
            myMatches != null
        }, 20000)
        // Priya's partner preferences match Arjun and Harpreet.
        assertEquals(listOf("ZA1002", "ZA1003"), myMatches?.sorted())
    }

    @Test
    fun theDaysRecommendationWaitingIsShownAndConnects() {
        val home = signedInHome("priya@example.test", "priya-pass-1")
        home.findViewById<View>(R.id.rlMatches).performClick()
        var page: DRProfileDetailFragment2? = null
        var day: DRRedesignFragment? = null
        settle({
            val now = home.supportFragmentManager.fragments.filterIsInstance<ProfileListContainerFragment>()
                .lastOrNull { it.view != null } ?: return@settle false
            // Page index 2 of the matches container holds the day's recommendations.
            if (now.getCurrentPosition() != 2) now.selectTab(2)
            day = now.childFragmentManager.fragments.filterIsInstance<DRRedesignFragment>().firstOrNull()
            val pager = day
                ?.childFragmentManager?.fragments?.filterIsInstance<DRRedesignPagerFragment>()?.firstOrNull()
            // The pager's current screen counts only once it has a profile id and a view. Before
            // that it may be a placeholder.
            page = pager?.currentProfileScreen?.takeIf { it.hasProfileId() && it.view != null }
            page != null
        }, 20000)
        // Of Priya's two recommendations Harpreet has acted (his request to her): Arjun's waits.
        assertEquals("ZA1002", page!!.profileId)
        page!!.requireView().findViewById<View>(R.id.btn_send_message).performClick()
        val token = backend.token("priya@example.test", "priya-pass-1")
        // This is a lambda, so each call reads the back end afresh instead of reusing one
        // response.
        val arjun = { backend.read("api/profiles/ZA1001?profileids=ZA1002", token).getJSONObject("data").getJSONObject("ZA1002") }
        settle({ arjun().getJSONObject("relationship_actions").getString("contacts_status") == "member_contacted" }, 10000)
        assertEquals("member_contacted", arjun().getJSONObject("relationship_actions").getString("contacts_status"))
        // Swiped past, the day's last card is skipped; one she connected to is not ignored.
        day!!.onSwipedLastPage()
        // The back end returns the skip count as a string, so the test compares it with "1".
        settle({ backend.read("api/intents/ZA1001?type=skip&fieldset=count", token).getJSONObject("data").getString("count") == "1" }, 5000)
        assertEquals("1", backend.read("api/intents/ZA1001?type=skip&fieldset=count", token).getJSONObject("data").getString("count"))
        assertFalse(arjun().getJSONObject("relationship_actions").getBoolean("ignored"))
    }

    @Test
    fun refiningMyMatchesByACasteNarrowsTheList() {
        val home = signedInHome("priya@example.test", "priya-pass-1")
        home.findViewById<View>(R.id.rlMatches).performClick()
        val matches = myMatches(home)
        // The queue of activities started during the launch is emptied. This makes the next
        // started-for-result intent the refine screen's.
        while (shadowOf(home).nextStartedActivity != null) { /* the launch's own screens */ }
        matches.requireView().findViewById<View>(R.id.fab_matches_refine).performClick()
        // nextStartedActivityForResult also keeps the intent that is later passed to receiveResult
        // to match the request.
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(RefineActivity::class.java.name, started.intent.component?.className)

        val refine = Robolectric.buildActivity(RefineActivity::class.java, started.intent).setup().get()
        var casteRow: View? = null
        // The caste row is found by its "caste" tag and by having a click listener, among all
        // views under the decor view.
        settle({ casteRow = views(refine.window.decorView).firstOrNull { it.tag == "caste" && it.hasOnClickListeners() }; casteRow != null })
        casteRow!!.performClick()
        settle(millis = 500)
        // The caste cluster lists the castes of Priya's matches: Arjun is a Jat, Harpreet a Ramgarhia.
        views(refine.window.decorView).filterIsInstance<CheckBox>().single { it.text.startsWith("Jat") }.isChecked = true
        views(refine.window.decorView).filterIsInstance<Button>().single { it.text.toString() == "Apply" }.performClick()
        // The wait ends once the cluster's summary on the refine screen shows the picked caste.
        settle({ texts(refine.findViewById(R.id.RootLayoutForRefineClusters)).contains("Jat") }, 10000)
        refine.findViewById<View>(R.id.btn_refine).performClick()
        assertTrue(refine.isFinishing)

        // The refine screen's result code and data are passed to home as a return would deliver
        // them. Without this step the list is not refined.
        shadowOf(home).receiveResult(started.intent, shadowOf(refine).resultCode, shadowOf(refine).resultIntent)
        // The same fragment instance is polled, because the refinement updates it in place.
        settle({ listed(matches) == listOf("ZA1002") }, 10000)
        assertEquals(listOf("ZA1002"), listed(matches))
    }

    /** The matches tab's My Matches page, once it lists. */
    private fun myMatches(home: MainActivity): MatchesFragment2 {
        // The page is switched to index 3 on each poll. A match is counted only once its list
        // holds at least one profile id.
        var found: MatchesFragment2? = null
        settle({
            val now = home.supportFragmentManager.fragments.filterIsInstance<ProfileListContainerFragment>()
                .lastOrNull { it.view != null } ?: return@settle false
            if (now.getCurrentPosition() != 3) now.selectTab(3)
            found = now.childFragmentManager.fragments.filterIsInstance<MatchesFragment2>()
                .firstOrNull { it.getProfileType() == ProfileTypeConstants.matches && listed(it).isNotEmpty() }
            found != null
        }, 20000)
        return found!!
    }

    @Test
    fun savedPartnerPreferencesNarrowMyMatches() {
        val home = signedInHome("arjun@example.test", "arjun-pass-2")
        home.findViewById<View>(R.id.rlMatches).performClick()
        val before = myMatches(home)
        // Women of Arjun's 23 to 30: Priya (27) and Simran (25), in a list that pulls to refresh.
        assertEquals(listOf("ZA1001", "ZA1004"), listed(before).sorted())
        // assertSame checks that the list's direct parent is the swipe container, which gives the
        // pull-to-refresh.
        assertSame(before.requireView().findViewById<View>(R.id.swipe_container), before.requireView().findViewById<View>(R.id.rvProfileCardList).parent)
        while (shadowOf(home).nextStartedActivity != null) { /* the launch's own screens */ }
        // He narrows the age to 26 to 29 on the partner preferences screen and saves.
        MainNavigator(home).openPartnerPreferencesView(false)
        val started = shadowOf(home).nextStartedActivityForResult
        // The started activity's class is taken from the intent by name, so the test does not need
        // to name that screen's class.
        val pp = Robolectric.buildActivity(Class.forName(started.intent.component!!.className).asSubclass(android.app.Activity::class.java), started.intent).setup().get()
        settle({ views(pp.window.decorView).any { it is MultiSlider } })
        views(pp.window.decorView).filterIsInstance<MultiSlider>().first().apply {
            // The slider is marked pressed while both thumbs move and released afterwards, as a
            // drag would do it.
            isPressed = true; getThumb(0).setValue(26, true); getThumb(1).setValue(29, true); isPressed = false
        }
        pp.findViewById<View>(R.id.btn_save).performClick()
        settle({ pp.isFinishing }, 10000)
        shadowOf(home).receiveResult(started.intent, shadowOf(pp).resultCode, shadowOf(pp).resultIntent)
        // My Matches is looked up again after the result, because the page found before may have
        // been replaced.
        val after = myMatches(home)
        settle({ listed(after) == listOf("ZA1001") }, 10000)
        assertEquals(listOf("ZA1001"), listed(after))
    }

    /** The matches tab's Search page, its two pages (criteria, profile id) shown. */
    private fun searchPage(home: MainActivity): AdvancedSearchFragment {
        home.findViewById<View>(R.id.rlMatches).performClick()
        var search: AdvancedSearchFragment? = null
        settle({
            val now = home.supportFragmentManager.fragments.filterIsInstance<ProfileListContainerFragment>()
                .lastOrNull { it.view != null } ?: return@settle false
            // Page index 0 of the matches container holds Search.
            if (now.getCurrentPosition() != 0) now.selectTab(0)
            search = now.childFragmentManager.fragments.filterIsInstance<AdvancedSearchFragment>().firstOrNull { it.view != null }
            // The search fragment counts only once both of its child pages exist.
            search != null && search!!.childFragmentManager.fragments.size == 2
        }, 20000)
        // Activities left from the launch are drained here, so callers read only the starts their
        // own taps cause.
        while (shadowOf(home).nextStartedActivity != null) { /* the launch's own screens */ }
        return search!!
    }

    @Test
    fun aSearchByCriteriaListsTheMembersThatMatch() {
        val home = signedInHome("priya@example.test", "priya-pass-1")
        val criteria = searchPage(home).childFragmentManager.fragments.filterIsInstance<SearchByCriteriaFragment>().single().requireView()
        criteria.findViewById<EditText>(R.id.et_age_from).setText("30")
        criteria.findViewById<EditText>(R.id.et_age_to).setText("35")
        // Men of 30 to 35: Harpreet (31) and Karan (35); the criteria become Priya's last search.
        assertEquals(listOf("ZA1003", "ZA1005"), searched(home, criteria).sorted())
        // The first entry of the stored criteria is taken as the last search run.
        val last = backend.read("api/searches/ZA1001/criteria", backend.token("priya@example.test", "priya-pass-1"))
        assertEquals("35", last.getJSONArray("data").getJSONObject(0).getJSONObject("selected_criteria").getString("age_to"))
        // Sikh and Ramgarhia, picked in the religion's and the community's lists: Harpreet; also Hindi-speaking: none.
        pick(home, criteria, R.string.pp_label_religion, "Sikh")
        pick(home, criteria, R.string.pp_label_community, "Ramgarhia")
        assertEquals(listOf("ZA1003"), searched(home, criteria))
        pick(home, criteria, R.string.pp_label_mother_tongue, "Hindi")
        assertEquals(emptyList<String>(), searched(home, criteria))
    }

    /** A criteria page's section (by its label) opened on its list, the row named ticked and applied, its summary shown. */
    private fun pick(home: MainActivity, criteria: View, label: Int, row: String) {
        // The section is the parent of a title view whose text equals the label's string resource,
        // so clicking it opens that section's list.
        val section = views(criteria).first { it.id == R.id.tv_criteria_section_title && (it as TextView).text == home.getString(label) }.parent as View
        section.performClick()
        val started = shadowOf(home).nextStartedActivityForResult
        // The same start can also be queued as a plain started activity. Draining the queue keeps
        // later reads in searched clean.
        while (shadowOf(home).nextStartedActivity != null) { /* the same start */ }
        val list = Robolectric.buildActivity(PPMultiselectActivity::class.java, started.intent).setup().get()
        settle({ views(list.window.decorView).any { it.id == R.id.rl_row_with_checkbox } }, 3000)
        // The row clicked is the first checkbox row whose texts include the given name.
        views(list.window.decorView).first { it.id == R.id.rl_row_with_checkbox && texts(it).contains(row) }.performClick()
        list.findViewById<View>(R.id.btn_apply).performClick()
        shadowOf(home).receiveResult(started.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        settle({ texts(section).contains(row) }, 5000)
        // On failure, the message lists the section's texts.
        assertTrue(texts(section).toString(), texts(section).contains(row))
    }

    /** The criteria page's search, run: the members its results list, once listed or shown none. */
    private fun searched(home: MainActivity, criteria: View): List<String> {
        // Each run needs a new tap, because the results open as a new MatchesActivity2 and the
        // test builds that activity itself.
        criteria.findViewById<View>(R.id.btn_search_criteria).performClick()
        var results: Intent? = null
        // The first started activity is taken as the results screen. Its profile_type is checked
        // to be the search by criteria listing.
        settle({ results = shadowOf(home).nextStartedActivity; results != null }, 10000)
        assertEquals(ProfileTypeConstants.search_by_criteria.toString(), results!!.getStringExtra("profile_type"))
        val list = Robolectric.buildActivity(MatchesActivity2::class.java, results).setup().get()
        var listed: List<String> = emptyList()
        settle({
            listed = list.supportFragmentManager.fragments.filterIsInstance<MatchesFragment2>().flatMap { listed(it) }
            // The wait also ends on the shown no-matches text. A search with no results then
            // returns an empty list instead of waiting for ids that never come.
            listed.isNotEmpty() || views(list.window.decorView).any { it.isShown && (it as? TextView)?.text == home.getString(R.string.no_matches_this_section) }
        }, 10000)
        return listed
    }

    @Test
    fun aSearchByIdOpensThatProfile() {
        val home = signedInHome("priya@example.test", "priya-pass-1")
        val byId = searchPage(home).childFragmentManager.fragments.filterIsInstance<SearchByIdFragment>().single().requireView()
        byId.findViewById<EditText>(R.id.et_search_profile_id).setText("ZA1003")
        byId.findViewById<View>(R.id.btn_search_profile_id).performClick()
        var opened: Intent? = null
        settle({ opened = shadowOf(home).nextStartedActivity; opened != null }, 10000)
        assertEquals("ZA1003", opened!!.getStringExtra("profile_id"))

        // An id that no member has: the back end's refusal is shown, the progress ends and nothing opens.
        byId.findViewById<EditText>(R.id.et_search_profile_id).setText("ZA9999")
        byId.findViewById<View>(R.id.btn_search_profile_id).performClick()
        val message = byId.findViewById<TextView>(R.id.tv_search_id_message)
        settle({ message.isShown }, 10000)
        assertEquals("No profile has this id.", message.text.toString())
        assertEquals(View.GONE, byId.findViewById<View>(R.id.progress_search_id).visibility)
        // After the refusal, the started-activity queue is empty.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun theChatTabListsTheRecentChats() {
        val home = signedInHome("simran@example.test", "simran-pass-4")
        home.findViewById<View>(R.id.rlChat).performClick()
        waitForText(home)
        // The recent chats list is a child of the chat container fragment, not of the activity.
        val recent = home.supportFragmentManager.fragments.single { it is ChatScreenContainerFragment }
            .childFragmentManager.fragments.single { it is RecentChatFragment }
        val list = recent.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        settle({ list.childCount > 0 && texts(list).contains("Arjun") }, 20000)
        // Simran's one conversation is with Arjun: his row is drawn with his name, and a tap opens the chat with him.
        assertEquals(listOf("ZA1002"), listed(recent))
        assertTrue(texts(list).toString(), texts(list).contains("Arjun"))
        // The first row's profile_view holds the tappable view as its first child, and that view
        // is clicked.
        views(list.getChildAt(0)).single { it.id == R.id.profile_view }.let { (it as android.view.ViewGroup).getChildAt(0).performClick() }
        var chat: Intent? = null
        settle({ chat = shadowOf(home).nextStartedActivity; chat != null }, 5000)
        assertEquals(PrivateChatActivity::class.java.name, chat?.component?.className)
        assertEquals("ZA1002", chat?.getStringExtra("memberlogin"))
    }

    @Test
    fun theChatTabsMeetPromptIsDismissedByNotNow() {
        val home = signedInHome("simran@example.test", "simran-pass-4")
        home.findViewById<View>(R.id.rlChat).performClick()
        waitForText(home)
        // The prompt on the tab shown (not the neighbouring page's) asks for the meet permissions; Not now hides it.
        val prompt = views(home.window.decorView).filterIsInstance<ZalvaraMeetPermissionView>().single { IntArray(2).also(it::getLocationInWindow)[0] == 0 }
        assertEquals(home.getString(R.string.bindings_give_permissions), prompt.findViewById<Button>(R.id.left_button).text.toString())
        val notNow = prompt.findViewById<Button>(R.id.right_button)
        assertEquals(home.getString(R.string.bindings_btn_not_now), notNow.text.toString())
        notNow.performClick()
        settle({ !prompt.isShown }, 3000)
        assertFalse(prompt.isShown)
    }

    @Test
    fun theMyZalvaraTabShowsTheMembersMenu() {
        val home = signedInHome("priya@example.test", "priya-pass-1")
        home.findViewById<View>(R.id.rlMyZalvara).performClick()
        waitForText(home)
        val menu = home.supportFragmentManager.fragments.single { it is EpoxyMenuFragment }
        // single fails unless the menu holds exactly one RecyclerView.
        val list = recyclers(menu.requireView()).single()
        settle({ list.childCount > 0 }, 5000)
        val texts = texts(list)
        // The drawn header names the signed-in member, the rows the screens the member manages.
        assertEquals(listOf("Priya", "ZA1001 · free"), texts.take(2))
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.settings_title)))
    }

    @Test
    fun theNotificationCentreOffersAMemberWithNoneHisMatches() {
        val home = signedInHome("karan@example.test", "karan-pass-5")
        home.findViewById<View>(R.id.rlMyZalvara).performClick()
        waitForText(home)
        // Karan's interest to Simran awaits her answer: the centre, opened as My Zalvara's bell
        // opens it, has nothing to tell him of.
        MainNavigator(home).openMyZalvaraSourceTab(AppConstants.PARENT_SOURCE.MYSHAADI.ordinal, 0)
        var empty: View? = null
        settle({
            val centre = home.supportFragmentManager.fragments.filterIsInstance<NotificationCenterFragment>().singleOrNull()?.view
            // The empty layout is read only once the skeleton loader is gone, so a view that is
            // still loading is not mistaken for an empty one.
            empty = centre?.takeIf { it.findViewById<View>(R.id.recyclerView_skeleton_loader).visibility == View.GONE }?.findViewById(R.id.constraint_layout_parent)
            empty?.isShown == true
        }, 15000)
        assertEquals(listOf("NO NOTIFICATIONS", "There are no recent Notifications.", home.getString(R.string.notification_view_my_matches)), texts(empty!!))
        // A touch on the button, where it is drawn, closes the centre and opens My Matches.
        val button = empty!!.findViewById<View>(R.id.button_view_matches)
        // A down and an up event are sent at the button's centre through the decor view, so the
        // touch passes through the view hierarchy as a real tap would. For example, a button at
        // (100, 800) that is 200 by 48 is touched at (200, 824).
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + button.width / 2f, at[1] + button.height / 2f, 0))
        // Page index 3 of the matches container is My Matches.
        settle({ home.supportFragmentManager.fragments.filterIsInstance<ProfileListContainerFragment>().lastOrNull { it.view != null }?.getCurrentPosition() == 3 }, 10000)
        assertTrue(home.supportFragmentManager.fragments.none { it is NotificationCenterFragment })
        assertEquals(3, home.supportFragmentManager.fragments.filterIsInstance<ProfileListContainerFragment>().last { it.view != null }.getCurrentPosition())
    }

    @Test
    fun thePremiumTabShowsAFreeMemberThePlans() {
        val home = signedInHome("priya@example.test", "priya-pass-1")
        home.findViewById<View>(R.id.rlPremium).performClick()
        waitForText(home)
        val premium = home.supportFragmentManager.fragments.single { it is PremiumBottomNavContainerFragment }
        val plans = premium.childFragmentManager.fragments.filterIsInstance<CMainUpgradePlansFragmentSoa>()
        assertEquals(1, plans.size)
        // The plans' pages are drawn, each with its name and price.
        val pager = plans.single().requireView().findViewById<View>(R.id.viewPager_upgrade_plans)
        settle({ pager.height > 0 }, 5000)
        assertTrue(texts(pager).toString(), pager.height > 0 && texts(pager).containsAll(listOf("Gold", "₹4,500", "Diamond", "₹7,200")))
        // At the foot of the plans, the questions: a tap on one shows its answer.
        val list = plans.single().requireView().findViewById<RecyclerView>(R.id.recyclerView_upgrade_plan)
        // Scrolling to the last item lets the questions list at the foot of the plans be laid out.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        var faq: RecyclerView? = null
        // The questions are a nested RecyclerView whose adapter is a FaqAdapter. It counts only
        // once it has drawn rows.
        settle({ faq = recyclers(list).firstOrNull { it.adapter is FaqAdapter && it.childCount > 0 }; faq != null }, 5000)
        val row = faq!!.getChildAt(0)
        assertEquals(View.GONE, row.findViewById<View>(R.id.tv_faq_desc).visibility)
        row.findViewById<View>(R.id.clMain).performClick()
        settle(millis = 1000)
        // The row is read again after the click, because the list may have rebound it.
        val answer = faq!!.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_faq_desc)
        assertTrue(answer.isShown && answer.text.isNotBlank())
    }

    /** The ids of the profiles a listing's lists hold. */
    private fun listed(f: Fragment): List<String> = f.view?.let { view ->
        recyclers(view).flatMap { rv ->
            (rv.adapter as? AsyncListDifferDelegationAdapter<*>)?.items.orEmpty().mapNotNull { item ->
                (item as? ProfileId)?.id ?: Regex("id=(ZA\\d+)").find(item.toString())?.groupValues?.get(1)
            }
        }
    } ?: emptyList()

    /**
     * All RecyclerViews under the view, found through views, which listed and other callers
     * search.
     */
    private fun recyclers(v: View): List<RecyclerView> = views(v).filterIsInstance<RecyclerView>()

    /**
     * Each text gets " | " appended. For example, "Received (1)" and "Accepted" join to "Received
     * (1) | Accepted | ", which the invitations assertion matches by prefix.
     */
    private fun text(v: View): String = texts(v).joinToString("") { "$it | " }

    /**
     * A fixed three-second settle comes first, so the tab just tapped has time to draw its text.
     */
    private fun waitForText(home: MainActivity): String {
        settle(millis = 3000)
        return shownText(home)
    }

    /**
     * The text of whatever fragment currently fills the tab container.
     */
    private fun shownText(home: MainActivity): String = text(home.findViewById(R.id.frame_container))

    private fun signedInHome(user: String, pass: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        WorkRunner.manager(app)
        // An ACTION_MAIN intent in the launcher category starts the splash screen as the launcher
        // would.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashScreenActivity::class.java)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).setup().get()
        var toLogin: Intent? = null
        // The splash screen's first started activity must be the login screen. That intent is then
        // used to build it.
        settle({ toLogin = shadowOf(splash).nextStartedActivity; toLogin != null }, 10000)
        assertEquals(NewLoginActivity::class.java.name, toLogin?.component?.className)
        val login = Robolectric.buildActivity(NewLoginActivity::class.java, toLogin).setup().get()
        login.findViewById<EditText>(R.id.ed_username).setText(user)
        login.findViewById<EditText>(R.id.ed_login_password).setText(pass)
        login.findViewById<View>(R.id.btn_login).performClick()
        var next: Intent? = null
        settle({ next = shadowOf(login).nextStartedActivity; next != null }, 10000)
        assertEquals(MainActivity::class.java.name, next?.component?.className)

        // The controller is stored in homeScreen before setup, so leaveHome can destroy it even if
        // a later wait fails.
        val home = Robolectric.buildActivity(MainActivity::class.java, next).also { homeScreen = it }.setup().get()
        // The launch data lands the member on a tab, then starts the post-launch work (the
        // notification settings sync among the first); the tests open their tab after that.
        settle({
            // Services started before the notification settings one are drained. The wait ends
            // once that service has been started.
            var started = shadowOf(home).nextStartedService
            while (started != null && started.component?.className != NotificationStateChangeIntentService::class.java.name) {
                started = shadowOf(home).nextStartedService
            }
            started != null
        }, 15000)
        // The launch data may land the member more than once (cached, then fresh); the tab stays
        // put once it has landed.
        var landed: Fragment? = null
        // landed holds the fragment last seen in the container, and since is reset whenever it
        // changes. The wait ends when a fragment has stayed the same for over three seconds. For
        // example, if cached data lands at 1 s and fresh data replaces it at 2.5 s, the wait ends
        // just after 5.5 s.
        var since = System.currentTimeMillis()
        settle({
            val now = home.supportFragmentManager.findFragmentById(R.id.frame_container)
            if (now !== landed) {
                landed = now
                since = System.currentTimeMillis()
            }
            now != null && System.currentTimeMillis() - since > 3000
        }, 20000)
        return home
    }
}
