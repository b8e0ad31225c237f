package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import backend.texts
import backend.windowBounds
import backend.BackendRule
import backend.holdingAnswers
import backend.read
import backend.settle
import backend.signIn
import backend.token
import backend.views
import com.sikhshaadi.android.R
import com.zalvara.android.matchpool.delegates.DelegateListAdapter
import com.zalvara.android.ui.advanced_search.dataLayer.database.LookUpDataBaseHelper
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The redesigned partner preferences screen, opened as the main screen's navigator opens it in bucket B. */
@RunWith(RobolectricTestRunner::class)
class MatchPoolRedesignScreensActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        val backend get() = backendRule.backend
    }

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun open(user: String, password: String, login: String): MatchPoolRedesignScreensActivity {
        backend.signIn(user, password, login)
        // The main screen copies the lookup tables (the asset preferences.sqlite) at its start.
        LookUpDataBaseHelper(RuntimeEnvironment.getApplication()).createDataBase()
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchPoolRedesignScreensActivity::class.java)
            .putExtra("OPENFRAGMENT", "VIEW").putExtra("SCREENNAME", "PARTNERPREFERENCES")
            .putExtra("caller", AppConstants.FRAGMENT_TYPE.PARTNER_PREFENCES.ordinal)
        return backend.holdingAnswers {
            Robolectric.buildActivity(MatchPoolRedesignScreensActivity::class.java, intent).setup().get().also { settle(millis = 300) }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun showsTheMembersPartnerPreferencesFromTheBackEnd() {
        val activity = open("priya@example.test", "priya-pass-1", "ZA1001")
        val list = activity.findViewById<RecyclerView>(R.id.rv_partner_prefs_sections)
        @Suppress("UNCHECKED_CAST")
        val sections = { (list.adapter as DelegateListAdapter<MatchPoolRedesignOptionsUIData>).items.orEmpty() }
        settle({ sections().size > 1 })
        // each section's card draws its options' rows (the rows' binding) with the member's values
        fun rowsOf(title: String): List<String> {
            val at = sections().indexOfFirst { it.matchPoolOptionTitle == title }
            list.scrollToPosition(at)
            settle({ list.findViewHolderForAdapterPosition(at)?.itemView?.let { texts(it).isNotEmpty() } == true }, millis = 2000)
            return texts(list.findViewHolderForAdapterPosition(at)!!.itemView)
        }
        // Priya looks for Sikh men of 26 to 33 (seed)
        val basic = rowsOf(MatchPoolRedesignOptionsUIData.BASIC_DETAILS)
        assertTrue(basic.toString(), basic.any { it.contains("26") && it.contains("33") })
        val community = rowsOf(MatchPoolRedesignOptionsUIData.COMMUNITY)
        assertTrue(community.toString(), community.contains("Sikh"))

        // her Religion row opens the religions to choose from, each row showing its name
        val card = list.findViewHolderForAdapterPosition(sections().indexOfFirst { it.matchPoolOptionTitle == MatchPoolRedesignOptionsUIData.COMMUNITY })!!.itemView as ViewGroup
        (0 until card.childCount).map { card.getChildAt(it) }.first { texts(it).contains("Religion") }
            .findViewById<View>(R.id.constraintLayout_match_pool_info).performClick()
        val choices = { lists(activity.window.decorView).filter { it !== list }.flatMap { texts(it) } }
        settle({ choices().containsAll(listOf("Sikh", "Hindu")) }, millis = 3000)
        assertTrue(choices().toString(), choices().containsAll(listOf("Sikh", "Hindu")))
    }

    /** The row labelled [label] in the card of the section [title], the card scrolled into the window. */
    private fun optionRow(activity: MatchPoolRedesignScreensActivity, title: String, label: String): View {
        val list = activity.findViewById<RecyclerView>(R.id.rv_partner_prefs_sections)
        settle({ (list.adapter?.itemCount ?: 0) > 1 })
        val at = (list.adapter as DelegateListAdapter<*>).items.orEmpty().indexOfFirst { (it as MatchPoolRedesignOptionsUIData).matchPoolOptionTitle == title }
        list.scrollToPosition(at)
        settle({ list.findViewHolderForAdapterPosition(at) != null }, millis = 2000)
        val card = list.findViewHolderForAdapterPosition(at)!!.itemView as ViewGroup
        return (0 until card.childCount).map { card.getChildAt(it) }.first { texts(it).contains(label) }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun anIncomeRangePickedIsAppliedToTheAnnualIncome() {
        val activity = open("simran@example.test", "simran-pass-4", "ZA1004")
        // the Annual income row of her Education & Career card, scrolled into the window
        val income = { optionRow(activity, MatchPoolRedesignOptionsUIData.EDUCATION, "Annual income") }
        assertEquals(listOf("Annual income", "Open to all"), texts(income()).filter { it.isNotBlank() })
        income().findViewById<View>(R.id.constraintLayout_match_pool_info).performClick()
        settle(millis = 1000)
        // Open to all hides the range inputs
        assertFalse(activity.findViewById<View>(R.id.spn_income_from).isShown)
        // she asks for a range: From, To, the check box, Cancel and Apply stand whole in a phone's window
        activity.findViewById<View>(R.id.rbIncomeSpecifyRange).performClick()
        settle(millis = 300)
        for (id in listOf(R.id.spn_income_from, R.id.spn_income_to, R.id.cb_income, R.id.tv_cancel, R.id.tv_apply)) {
            val v = activity.findViewById<View>(id)
            assertTrue("${v.resources.getResourceEntryName(id)} ${windowBounds(v)}", v.isShown && v.height > 0 && v.height >= v.minimumHeight
                    && windowBounds(v).bottom <= activity.window.decorView.height)
        }
        // she applies the full range of the currency given (INR); the row reads the currency once
        activity.findViewById<View>(R.id.tv_apply).performClick()
        settle({ !texts(income()).contains("Open to all") }, 3000)
        assertEquals(listOf("Annual income", "INR 0 to INR 20 Lakh and above"), texts(income()).filter { it.isNotBlank() })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aMotherTongueSavedIsKeptByTheBackEndAndShownOnReopening() {
        // the Mother tongue row of the Community card, scrolled into the window
        fun motherTongue(activity: MatchPoolRedesignScreensActivity) = optionRow(activity, MatchPoolRedesignOptionsUIData.COMMUNITY, "Mother tongue")
        val activity = open("simran@example.test", "simran-pass-4", "ZA1004")
        motherTongue(activity).findViewById<View>(R.id.constraintLayout_match_pool_info).performClick()
        settle({ lists(activity.window.decorView).any { texts(it).contains("Hindi") } }, millis = 3000)
        // Simran picks Hindi, applies it and saves her preferences
        val boxes = { lists(activity.window.decorView).flatMap { views(it) }.filterIsInstance<CheckBox>() }
        boxes().single { it.text.toString() == "Hindi" }.apply { isPressed = true; performClick(); isPressed = false }
        settle({ boxes().filter { it.isChecked }.map { it.text.toString() } == listOf("Hindi") }, 3000)
        activity.findViewById<View>(R.id.tv_apply).performClick()
        settle(millis = 1000)
        activity.findViewById<View>(R.id.btn_save).performClick()
        settle({ activity.isFinishing }, 10000)
        val partner = backend.read("api/preferences/ZA1004?fieldset=partner", backend.token("simran@example.test", "simran-pass-4"))
            .getJSONArray("data").getJSONObject(0).getJSONObject("partner")
        assertEquals("[\"Hindi\"]", partner.getJSONArray("mother_tongue").toString())
        // opened again, her partner preferences show it
        assertEquals(listOf("Mother tongue", "Hindi"), texts(motherTongue(open("simran@example.test", "simran-pass-4", "ZA1004"))).filter { it.isNotBlank() })
    }

    @Test
    fun aMaritalStatusPickedIsAppliedAndKeptByTheBackEnd() {
        val activity = open("simran@example.test", "simran-pass-4", "ZA1004")
        val list = activity.findViewById<RecyclerView>(R.id.rv_partner_prefs_sections)
        // the Marital status row of her Basic Details card
        val marital = { optionRow(activity, MatchPoolRedesignOptionsUIData.BASIC_DETAILS, "Marital status") }
        marital().findViewById<View>(R.id.constraintLayout_match_pool_info).performClick()
        // the choices show, and Apply shows its word in the window
        val boxes = { lists(activity.window.decorView).filter { it !== list }.flatMap { views(it) }.filterIsInstance<CheckBox>() }
        settle({ boxes().any { it.text.toString() == "Never Married" && it.isShown && it.height > 0 } }, millis = 3000)
        val apply = activity.findViewById<android.widget.TextView>(R.id.tv_apply)
        assertTrue(windowBounds(apply).toString(), apply.text.toString() == "Apply" && apply.isShown && windowBounds(apply).bottom <= activity.window.decorView.height)
        // Simran picks Never Married and applies it: the row reads it, and after Save the back end keeps it
        boxes().single { it.text.toString() == "Never Married" }.apply { isPressed = true; performClick(); isPressed = false }
        settle({ boxes().filter { it.isChecked }.map { it.text.toString() } == listOf("Never Married") }, 3000)
        apply.performClick()
        settle({ texts(marital()).contains("Never Married") }, 3000)
        assertEquals(listOf("Marital status", "Never Married"), texts(marital()).filter { it.isNotBlank() })
        // Save reads Save at the window's foot
        val save = activity.findViewById<android.widget.TextView>(R.id.btn_save)
        assertTrue(windowBounds(save).toString(), save.text.toString() == "Save" && save.isShown && windowBounds(save).bottom <= activity.window.decorView.height)
        save.performClick()
        settle({ activity.isFinishing }, 10000)
        val partner = backend.read("api/preferences/ZA1004?fieldset=partner", backend.token("simran@example.test", "simran-pass-4"))
            .getJSONArray("data").getJSONObject(0).getJSONObject("partner")
        assertEquals("[\"Never Married\"]", partner.getJSONArray("marital_status").toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aReligionAppliedReadsInItsRowAndIsKeptByTheBackEnd() {
        val activity = open("simran@example.test", "simran-pass-4", "ZA1004")
        val list = activity.findViewById<RecyclerView>(R.id.rv_partner_prefs_sections)
        // the Religion row of her Community card (Hindu, Sikh in the seed)
        val religion = { optionRow(activity, MatchPoolRedesignOptionsUIData.COMMUNITY, "Religion") }
        religion().findViewById<View>(R.id.constraintLayout_match_pool_info).performClick()
        val boxes = { lists(activity.window.decorView).filter { it !== list }.flatMap { views(it) }.filterIsInstance<CheckBox>() }
        settle({ boxes().any { it.text.toString() == "Christian" } }, millis = 3000)
        // Simran changes to Christian and applies it: her castes are filtered against it (the lookup tables)
        for (name in boxes().filter { it.isChecked }.map { it.text.toString() } + "Christian") {
            boxes().first { it.text.toString() == name }.apply { isPressed = true; performClick(); isPressed = false }
            settle(millis = 300)
        }
        activity.findViewById<View>(R.id.tv_apply).performClick()
        settle({ texts(religion()).contains("Christian") }, 3000)
        assertEquals(listOf("Religion", "Christian"), texts(religion()).filter { it.isNotBlank() })
        activity.findViewById<View>(R.id.btn_save).performClick()
        settle({ activity.isFinishing }, 10000)
        val partner = backend.read("api/preferences/ZA1004?fieldset=partner", backend.token("simran@example.test", "simran-pass-4"))
            .getJSONArray("data").getJSONObject(0).getJSONObject("partner")
        assertEquals("[\"Christian\"]", partner.getJSONArray("community").toString())
    }
}
