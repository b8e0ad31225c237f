package com.zalvara.android.feature.premium_bottom_nav.presentation.details_screen_container.activity

import android.content.Intent
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The premium tab's details: the phone book content type opens the phone book under its title. */
@RunWith(RobolectricTestRunner::class)
class OneTouchPremiumDetailsContainerActivityTest {

    @Test
    fun thePhoneBookTypeShowsThePhoneBook() {
        // As the premium tab's child screens start it.
        val start = Intent(RuntimeEnvironment.getApplication(), OneTouchPremiumDetailsContainerActivity::class.java)
            .putExtras(Bundle().apply { putParcelable("SCREEN_CONTENT_TYPE", ScreenContentType.PhoneBook) })
        val activity = Robolectric.buildActivity(OneTouchPremiumDetailsContainerActivity::class.java, start).setup().get()

        assertEquals("Phonebook", activity.supportActionBar!!.title)
        assertEquals("PhoneBookFragment", activity.supportFragmentManager.fragments.single()::class.java.simpleName)
    }
}
