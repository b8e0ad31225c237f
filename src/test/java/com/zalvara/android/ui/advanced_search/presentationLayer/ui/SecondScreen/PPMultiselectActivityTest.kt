package com.zalvara.android.ui.advanced_search.presentationLayer.ui.SecondScreen

import backend.texts
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.sikhshaadi.android.R
import com.zalvara.android.ui.advanced_search.dataLayer.entities.search.Caste_
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The partner preference multiselect, listing a preference's options from the lookup database (the asset preferences.sqlite). */
@RunWith(RobolectricTestRunner::class)
class PPMultiselectActivityTest {

    @Test
    fun listsTheCastesOfEachChosenReligionUnderIt() {
        val jat = Caste_().apply { caste = "Jat"; religion = "Sikh" }
        val intent = Intent(RuntimeEnvironment.getApplication(), PPMultiselectActivity::class.java)
            .putExtra("optionClicked", 3)
            .putExtra("selectedList", arrayListOf(jat))
            .putExtra("parentList", arrayListOf("Sikh", "Hindu"))
        val activity = Robolectric.buildActivity(PPMultiselectActivity::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.rv_multiselect)
        // "Doesn't Matter", then each religion heading its castes (build/assets/preferences.sql):
        // Sikh with Jat, Ramgarhia and Khatri, Hindu with Arora and Khatri
        assertEquals(8, list.adapter!!.itemCount)
        val shown = texts(list).filter { it.isNotBlank() }
        assertEquals(listOf("Sikh", "Jat", "Ramgarhia", "Khatri", "Hindu"), shown.dropWhile { it != "Sikh" }.take(5))
    }
}
