/*
 * Exercises the partner preference multiselect under Robolectric, and one direct lookup query at
 * the end. The helpers give each test its path. open builds the activity from an Intent whose
 * "optionClicked" extra picks the preference: 3 lists castes grouped under the religions in
 * "parentList", and 4 lists rows such as Punjabi and Hindi. tap clicks a row by its label, and
 * applied presses apply and reads the result Intent's "checklist" extra. Each helper idles the
 * main looper after acting, so work the activity posts has run before the next assertion.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.SecondScreen

import backend.texts
import backend.views
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sikhshaadi.android.R
import com.zalvara.android.ui.advanced_search.dataLayer.database.DatabaseUtil
import com.zalvara.android.ui.advanced_search.dataLayer.entities.search.Caste_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The partner preference multiselect, listing a preference's options from the lookup database (the asset preferences.sqlite). */
@RunWith(RobolectricTestRunner::class)
class PPMultiselectActivityTest {

    @Test
    fun listsTheCastesOfEachChosenReligionUnderIt() {
        // Caste_ carries both caste and religion, so a preselected entry says which religion's Jat
        // it is.
        val jat = Caste_().apply { caste = "Jat"; religion = "Sikh" }
        val intent = Intent(RuntimeEnvironment.getApplication(), PPMultiselectActivity::class.java)
            .putExtra("optionClicked", 3)
            .putExtra("selectedList", arrayListOf(jat))
            .putExtra("parentList", arrayListOf("Sikh", "Hindu"))
        val activity = Robolectric.buildActivity(PPMultiselectActivity::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // The count works out as 1 + (1 + 3) + (1 + 2) = 8: the one "Doesn't Matter" row, then
        // each heading with its castes.
        val list = activity.findViewById<RecyclerView>(R.id.rv_multiselect)
        // "Doesn't Matter", then each religion heading its castes (build/assets/preferences.sql):
        // Sikh with Jat, Ramgarhia and Khatri, Hindu with Arora and Khatri
        assertEquals(8, list.adapter!!.itemCount)
        val shown = texts(list).filter { it.isNotBlank() }
        // dropWhile skips everything before the Sikh heading. take(5) then checks its three castes
        // and that the Hindu heading follows right after, in parentList order.
        assertEquals(listOf("Sikh", "Jat", "Ramgarhia", "Khatri", "Hindu"), shown.dropWhile { it != "Sikh" }.take(5))
    }

    private fun open(option: Int, extras: Intent.() -> Unit): PPMultiselectActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PPMultiselectActivity::class.java).putExtra("optionClicked", option)
        val activity = Robolectric.buildActivity(PPMultiselectActivity::class.java, intent.apply(extras)).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity
    }

    /** Ticks (or unticks) the [nth] row that reads [label]. */
    private fun tap(activity: PPMultiselectActivity, label: String, nth: Int = 0) {
        // Only checkbox rows whose first text is the label count, and nth picks among same-named
        // rows in list order; an nth past the matches throws IndexOutOfBoundsException.
        views(activity.findViewById(R.id.rv_multiselect)).filter { it.id == R.id.rl_row_with_checkbox && texts(it).firstOrNull() == label }[nth].performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun applied(activity: PPMultiselectActivity): Intent {
        activity.findViewById<View>(R.id.btn_apply).performClick()
        return shadowOf(activity).resultIntent
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun rowsTickedAndThenFilteredOutBySearchTextAreStillApplied() {
        val tongues = open(4) { putExtra("selectedList", arrayListOf<Any>()) }
        tap(tongues, "Punjabi")
        tap(tongues, "Hindi")
        // The search text hides both ticked rows, yet both are still applied, in the order they
        // were ticked.
        tongues.findViewById<EditText>(R.id.et_seacrch).setText("eng")
        assertEquals(arrayListOf("Punjabi", "Hindi"), applied(tongues).getStringArrayListExtra("checklist"))

        val castes = open(3) { putExtra("selectedList", arrayListOf<Caste_>()).putExtra("parentList", arrayListOf("Sikh", "Hindu")) }
        tap(castes, "Jat")
        tap(castes, "Arora")
        castes.findViewById<EditText>(R.id.et_seacrch).setText("ram")
        @Suppress("UNCHECKED_CAST")
        val picked = applied(castes).getSerializableExtra("checklist") as List<Caste_>
        assertEquals(listOf("Jat/Sikh", "Arora/Hindu"), picked.map { "${it.caste}/${it.religion}" })
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun untickingACasteKeepsTheSameCasteTickedUnderTheOtherReligion() {
        val castes = open(3) { putExtra("selectedList", arrayListOf<Caste_>()).putExtra("parentList", arrayListOf("Sikh", "Hindu")) }
        // Khatri is a caste of both religions: ticked under each, then unticked under Sikh.
        tap(castes, "Khatri", 0)
        tap(castes, "Khatri", 1)
        // After these three taps only Hindu's Khatri stays ticked, yet the expected list puts
        // Jat/Sikh first even though Jat is ticked last.
        tap(castes, "Khatri", 0)
        tap(castes, "Jat")
        @Suppress("UNCHECKED_CAST")
        val picked = applied(castes).getSerializableExtra("checklist") as List<Caste_>
        assertEquals(listOf("Jat/Sikh", "Khatri/Hindu"), picked.map { "${it.caste}/${it.religion}" })
    }

    @Test
    fun theClearIconResetsTheListWhileNothingHasFocus() {
        val tongues = open(4) { putExtra("selectedList", arrayListOf<Any>()) }
        tap(tongues, "Hindi")
        assertNull(tongues.currentFocus)
        tongues.findViewById<View>(R.id.img_cancel).performClick()
        // An empty checklist shows that the clear icon unticks rows, not only that it clears the
        // search text.
        assertEquals(arrayListOf<String>(), applied(tongues).getStringArrayListExtra("checklist"))
    }

    @Test
    fun anIncomeIsFoundByItsCurrencyAndValue() {
        val db = DatabaseUtil(RuntimeEnvironment.getApplication())
        // Both lookups return a row whose display_value joins the currency code and the amount's
        // label.
        assertEquals("INR 5 Lakh", db.geCurrencyFromValue("fromusd", "INR", "income_range_from", "5").display_value)
        assertEquals("USD 50K", db.geCurrencyToValue("tousd", "USD", "income_range_to", "50", 0, 0).display_value)
    }
}
