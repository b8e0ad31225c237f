package com.zalvara.android.ui.matches.revamp.container

import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Despite its name an activity (the manifest declares it so): it shows its container layout. */
@RunWith(RobolectricTestRunner::class)
class MatchesListContainerFragmentTest {

    @Test
    fun showsItsContainerLayout() {
        val activity = Robolectric.buildActivity(MatchesListContainerFragment::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertEquals("layout/activity_matches_list_container_fragment_0", content.tag)
    }
}
