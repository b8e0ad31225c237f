/*
 * Robolectric tests that open the match pool screens activity against a back end shared through a
 * class rule. Each screen test signs in, copies the lookup tables, launches the activity with the
 * navigator's intent extras and waits until the sections list shows text. It then acts through
 * view clicks or touches sent through the window, and reads back what the back end stored. open()
 * sets the token that later back-end reads use, so those reads must come after it. The last test
 * drives the contact filters view model alone, with a stub options store.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components

import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import backend.texts
import backend.views
import backend.windowBounds
import com.zalvara.android.utils.seekbar.MultiSlider
import org.robolectric.Shadows.shadowOf
import backend.BackendRule
import backend.holdingAnswers
import backend.settle
import backend.signIn
import backend.token
import com.sikhshaadi.android.R
import com.zalvara.android.ui.advanced_search.dataLayer.database.LookUpDataBaseHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.matchpool.options2.ContactFilterUpdater
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.match_pool_screens_soa.model.Flags
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.ContactFiltersViewModel
import com.zalvara.android.utils.constants.AppConstants
import androidx.appcompat.app.AlertDialog
import backend.read
import backend.send
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The partner preferences and contact filters screen, opened as the main screen's navigator opens it. */
@RunWith(RobolectricTestRunner::class)
class MatchPoolScreensActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        val backend get() = backendRule.backend
    }

    /**
     * Set by open(); reading it before any open() throws UninitializedPropertyAccessException.
     */
    private lateinit var token: String

    /**
     * The more lambda runs last on the intent, so a test can add extras beyond the standard ones;
     * caller is passed as the enum's ordinal.
     */
    private fun open(screen: String, caller: AppConstants.FRAGMENT_TYPE, user: String, password: String, login: String, more: Intent.() -> Unit = {}): MatchPoolScreensActivity {
        token = backend.signIn(user, password, login)
        // The main screen copies the lookup tables (the asset preferences.sqlite) at its start.
        LookUpDataBaseHelper(RuntimeEnvironment.getApplication()).createDataBase()
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchPoolScreensActivity::class.java)
            .putExtra("OPENFRAGMENT", "VIEW").putExtra("SCREENNAME", screen).putExtra("caller", caller.ordinal).apply(more)
        val activity = backend.holdingAnswers {
            // setup() takes the activity through create, start and resume inside holdingAnswers,
            // then 300 ms are settled before it is returned.
            Robolectric.buildActivity(MatchPoolScreensActivity::class.java, intent).setup().get().also { settle(millis = 300) }
        }
        // Waiting for both items and visible text means the first rows are bound before any test
        // reads them.
        settle({ (list(activity).adapter?.itemCount ?: 0) > 0 && texts(list(activity)).isNotEmpty() })
        return activity
    }

    /**
     * The list is looked up anew on each call, so a view rebuilt after a screen change is still
     * found.
     */
    private fun list(activity: MatchPoolScreensActivity) = activity.findViewById<RecyclerView>(R.id.rv_contact_filters_sections)

    @Test
    fun partnerPreferencesShowTheMembersPreferencesFromTheBackEnd() {
        val activity = open("PARTNERPREFERENCES", AppConstants.FRAGMENT_TYPE.PARTNER_PREFENCES, "priya@example.test", "priya-pass-1", "ZA1001")
        val shown = texts(list(activity))
        // Priya looks for Sikh men of 26 to 33 (seed)
        assertTrue(shown.toString(), shown.containsAll(listOf("Min 26 yrs", "Max 33 yrs")))
        // the title bar stands above the list, whose Age row is less tall than the list
        val age = views(list(activity)).first { it.parent == list(activity) && texts(it).first() == "Age" }
        assertTrue(windowBounds(activity.toolbar).bottom <= windowBounds(list(activity)).top)
        assertTrue("${age.height} of ${list(activity).height}", age.height < list(activity).height)
        val below = textsDownTo(list(activity), "Religion")
        // The value shown just after the "Religion" label is taken as that row's value.
        assertEquals(below.toString(), "Sikh", below[below.indexOf("Religion") + 1])
    }

    /** The choice labelled [label] once the choices are shown and filled (their list diffs them off the main thread). */
    private fun choice(activity: MatchPoolScreensActivity, label: String): CheckBox {
        // This is a lambda, so each call searches again. It gives null while the choices list is
        // missing or hidden, or while no check box bears the exact label.
        val shown = { activity.findViewById<View>(R.id.rv_sections)?.takeIf { it.isShown }?.let { views(it) }.orEmpty()
            .filterIsInstance<CheckBox>().firstOrNull { it.text.toString() == label } }
        settle({ shown() != null })
        // If settle gave up before the label showed, this fails with a message naming it.
        return checkNotNull(shown()) { "no $label among the choices" }
    }

    /** The list's texts once the row labelled [label] has come into the window, the list scrolled down to it. */
    private fun textsDownTo(list: RecyclerView, label: String): List<String> {
        // At most 20 scrolls of half the list's height each; if the label never qualifies, the
        // last texts are returned and the caller's assertion fails.
        repeat(20) {
            val shown = texts(list)
            // The range excludes -1 (absent) and the last index, so the text after the label, its
            // value, is present too.
            if (shown.indexOf(label) in 0 until shown.size - 1) return shown
            list.scrollBy(0, list.height / 2)
            settle(millis = 100)
        }
        return texts(list)
    }

    @Test
    fun aPartnerPreferenceChangedAndSavedReachesTheBackEnd() {
        val activity = open("PARTNERPREFERENCES", AppConstants.FRAGMENT_TYPE.PARTNER_PREFENCES, "arjun@example.test", "arjun-pass-2", "ZA1002")
        // Arjun looks for women of 23 to 30; he drags the age range's upper end to 26.
        val age = views(list(activity)).filterIsInstance<MultiSlider>().first()
        // The pressed state is held only around the thumb move, as a finger drag would hold it.
        age.isPressed = true
        age.getThumb(1).setValue(26, true)
        age.isPressed = false
        assertTrue(texts(list(activity)).contains("Max 26 yrs"))

        assertEquals("Save", activity.findViewById<android.widget.TextView>(R.id.btn_save).text.toString())
        activity.findViewById<View>(R.id.btn_save).performClick()
        // Save finishes the activity once the back end has answered, and the result code must then
        // be RESULT_OK.
        settle({ activity.isFinishing })
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        val partner = backend.read("api/preferences/ZA1002?fieldset=partner", token).getJSONArray("data").getJSONObject(0).getJSONObject("partner")
        // The lower bound stays 23, and only the dragged upper bound changes to 26.
        assertEquals(listOf(23, 26), listOf(partner.getInt("age_from"), partner.getInt("age_to")))
    }

    @Test
    fun preferencesSavedOnTheWayHomeOpenTheMainScreenOnTheAskedPanel() {
        // as the account deletion screen opens it: back home afterwards, on My Matches
        val activity = open("PARTNERPREFERENCES", AppConstants.FRAGMENT_TYPE.PARTNER_PREFENCES, "harpreet@example.test", "harpreet-pass-3", "ZA1003") {
            putExtra(MatchPoolScreensActivity.landingScreen, "home").putExtra("landing_panel", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal)
        }
        val age = views(list(activity)).filterIsInstance<MultiSlider>().first()
        age.isPressed = true
        // Any change will do here: the upper thumb moves down by one from its current value.
        age.getThumb(1).setValue(age.getThumb(1).value - 1, true)
        age.isPressed = false
        activity.findViewById<View>(R.id.btn_save).performClick()
        // peekNextStartedActivity leaves the recorded intent in place, so nextStartedActivity
        // below can still take it.
        settle({ shadowOf(activity).peekNextStartedActivity() != null })
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal, main.getIntExtra("landing_panel", -1))
    }

    /** A finger's tap on the middle of [v], through the window. */
    private fun touch(activity: MatchPoolScreensActivity, v: View) {
        val at = windowBounds(v)
        val t = SystemClock.uptimeMillis()
        // Down and up share one timestamp and carry no meta state. Sending them through the decor
        // view lets the view hierarchy route the tap by position, unlike performClick on the view.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at.exactCenterX(), at.exactCenterY(), 0))
    }

    @Test
    fun aMotherTonguePickedAndAppliedShowsInItsRow() {
        val activity = open("PARTNERPREFERENCES", AppConstants.FRAGMENT_TYPE.PARTNER_PREFENCES, "simran@example.test", "simran-pass-4", "ZA1004")
        // The window's rectangle, taken from the decor view's size at origin 0,0, is what choices
        // and Apply must lie within.
        val window = Rect(0, 0, activity.window.decorView.width, activity.window.decorView.height)
        textsDownTo(list(activity), "Mother tongue")
        // the row's tap area, which holds its label and value
        val row = { views(list(activity)).first { it.id == R.id.ll_root && texts(it).first() == "Mother tongue" } }
        touch(activity, row())
        // her choices, the lookup's languages, and Apply lie in the window
        val punjabi = choice(activity, "Punjabi")
        val apply = activity.findViewById<View>(R.id.tv_apply)
        assertTrue(windowBounds(punjabi).toString(), window.contains(windowBounds(punjabi)))
        assertTrue(windowBounds(apply).toString(), window.contains(windowBounds(apply)))
        touch(activity, punjabi)
        touch(activity, apply)
        // applied, the screen goes back to the list (the suggestions for it asked off the main thread)
        settle({ list(activity)?.isShown == true && texts(list(activity)).contains("Punjabi") })
        assertEquals(listOf("Mother tongue", "Punjabi"), texts(row()))
    }

    @Test
    fun aCountryAppliedAfterAddMoreShowsInItsRowAndIsSaved() {
        val activity = open("PARTNERPREFERENCES", AppConstants.FRAGMENT_TYPE.PARTNER_PREFENCES, "simran@example.test", "simran-pass-4", "ZA1004")
        // The list is scrolled to its last item so the add_more view is laid out and can be
        // clicked.
        list(activity).scrollToPosition(list(activity).adapter!!.itemCount - 1)
        settle(millis = 300)
        views(list(activity)).first { it.id == R.id.add_more }.performClick()
        textsDownTo(list(activity), "Country living in")
        val row = { views(list(activity)).first { it.parent == list(activity) && texts(it).first() == "Country living in" } }
        touch(activity, row())
        touch(activity, choice(activity, "India"))
        touch(activity, activity.findViewById(R.id.tv_apply))
        // applied, its states and income looked up off the main thread, the row reads India
        settle({ list(activity)?.isShown == true && texts(list(activity)).contains("India") })
        // Only the first two texts are compared, since the row may show more after its value.
        assertEquals(listOf("Country living in", "India"), texts(row()).take(2))

        activity.findViewById<View>(R.id.btn_save).performClick()
        settle({ activity.isFinishing })
        val partner = backend.read("api/preferences/ZA1004?fieldset=partner", token).getJSONArray("data").getJSONObject(0).getJSONObject("partner")
        // The country is stored as a JSON array, even for a single value.
        assertEquals("[\"India\"]", partner.getJSONArray("country").toString())
    }

    /**
     * Reads account ZA1004 with the token from the latest open(), so it fits only tests opened for
     * that account.
     */
    private fun contactFilter() = backend.read("api/preferences/ZA1004?fieldset=contact_filter", token)
        .getJSONArray("data").getJSONObject(0).getJSONObject("contact_filter")

    @Test
    fun aContactFilterNarrowerThanThePartnerPreferencesIsSavedOnlyOnceConfirmed() {
        val activity = open("CONTACTFILTER", AppConstants.FRAGMENT_TYPE.CONTACT_FILTER, "simran@example.test", "simran-pass-4", "ZA1004")
        // until Simran saves one, her contact filter is her partner preferences' age range, 25 to 32
        assertTrue(texts(list(activity)).containsAll(listOf("Min 25 yrs", "Max 32 yrs")))
        // meanwhile her partner preferences widen to 23 to 35: the filter shown now keeps some out
        backend.send("PUT", "api/preferences/ZA1004", token, JSONObject().put("partner", JSONObject().put("age_from", 23).put("age_to", 35)))

        activity.findViewById<View>(R.id.btn_save).performClick()
        settle({ ShadowDialog.getLatestDialog()?.isShowing == true })
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        // the warning asks first: nothing is saved yet, the filter still follows the preferences
        assertEquals(23, contactFilter().getInt("age_from"))

        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle({ activity.isFinishing })
        val saved = contactFilter()
        // Only after the positive button is the shown range, 25 to 32, stored.
        assertEquals(listOf(25, 32), listOf(saved.getInt("age_from"), saved.getInt("age_to")))
    }

    @Test
    fun aSavedSubCasteStaysInTheContactFilterWhenSavedAgain() {
        // This token comes from its own sign-in and is used to seed a sub caste, with ppconfirm
        // set, before the screen opens; open() replaces the class's token afterwards.
        val first = backend.token("karan@example.test", "karan-pass-5")
        val filter = backend.read("api/preferences/ZA1005?fieldset=contact_filter", first).getJSONArray("data").getJSONObject(0)
            .getJSONObject("contact_filter").put("sub_caste", JSONArray(listOf("Arora")))
        backend.send("PUT", "api/preferences/ZA1005", first, JSONObject().put("contact_filter", filter).put("ppconfirm", true))
        val activity = open("CONTACTFILTER", AppConstants.FRAGMENT_TYPE.CONTACT_FILTER, "karan@example.test", "karan-pass-5", "ZA1005")
        activity.findViewById<View>(R.id.btn_save).performClick()
        settle({ activity.isFinishing })
        val saved = backend.read("api/preferences/ZA1005?fieldset=contact_filter", token).getJSONArray("data").getJSONObject(0).getJSONObject("contact_filter")
        // The sub caste is neither shown nor changed by the screen, yet saving again must keep it.
        assertEquals("[\"Arora\"]", saved.getJSONArray("sub_caste").toString())
    }

    @Test
    fun storedOptionsWithoutAMoreEntryAreShownInFull() {
        val stored = listOf("age", "height").map { MatchPoolOptionUI(key = it, display_value = it, flags = Flags()) }
        val store = object : ContactFilterUpdater {
            override fun observeOptions() = MutableLiveData(stored)
            override suspend fun loadOptions() = Resource.success(stored)
            override suspend fun applyOption(option: MatchPoolOptionUI) = Unit
            override suspend fun updateContactFilters(options: List<MatchPoolOptionUI>?, isCfe: Boolean) = TODO()
            override suspend fun loadRedesignOptions() = TODO()
            override fun observeRedesignOptions() = TODO()
            override fun clearOptions() = Unit
            override suspend fun getContactFilterSubValues(option: MatchPoolOptionUI) = TODO()
        }
        val model = ContactFiltersViewModel(store)
        // An empty observer that is never removed keeps the LiveData active, so it produces and
        // holds a value for the test to read.
        model.resourceLiveData.observeForever {}
        settle({ model.resourceLiveData.value?.data != null })
        // Both stored options come back in their stored order.
        assertEquals(listOf("age", "height"), model.resourceLiveData.value?.data?.map { it.key })
    }
}
