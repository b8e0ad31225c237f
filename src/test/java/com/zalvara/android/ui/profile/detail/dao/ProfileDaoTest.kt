/*
 * Runs ProfileDao against an in-memory ProfileTestDatabase. Profiles built by ProfileFixtures are
 * written, then read back whole, through the DAO's narrower queries, and after its update calls.
 * JUnit makes a new test instance for each test, so each test gets an empty database, which is
 * closed after it.
 */
package com.zalvara.android.ui.profile.detail.dao

import androidx.room.Room
import com.zalvara.android.ui.profile.detail.data.ProfileFixtures
import com.zalvara.android.ui.profile.detail.data.SectionData
import com.zalvara.android.ui.profile.detail.data.chat.Chat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileDaoTest {
    /**
     * allowMainThreadQueries lets the test call the DAO directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ProfileTestDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun storedProfilesReadBackWithTheirSectionsPhotosAndSummaries() {
        val dao = db.profiles()
        // An empty table answers null.
        assertNull(dao.getProfileById("P1"))
        val chip = SectionData("hobby", true, "Reading", "chip", "Books")
        val profile = ProfileFixtures.profile(
            sections = listOf(ProfileFixtures.section("interestsAndMorev3", chip)),
            chat = Chat(false, 2, 3, 0, "Asha", null, true))
        // P2 has no photos, so its list item below has a null picture.
        dao.insertProfiles(listOf(profile, ProfileFixtures.profile(id = "P2", photos = emptyList())))

        val read = dao.getProfileById("P1")!!
        assertEquals(profile, read)
        assertEquals(chip, read.sections[0].data!![0])
        // The display picture's small image comes through the stored photos.
        assertEquals("https://img.example/thumb.jpg", read.photoDetails.displayPicture!!.smallImage)
        assertEquals(profile.chat, read.chat)
        // The fixture sets otherse to se-P1.
        assertEquals("se-P1", dao.getOtherSe("P1"))
        assertEquals(ProfileBasicSummary("Asha K", "Female", "free"), dao.getBasicSummary("P1"))
        assertEquals(
            listOf(ProfileListItem("P1", "Female", "https://img.example/m.jpg"), ProfileListItem("P2", "Female", null)),
            dao.getProfileListItems(listOf("P1", "P2")).sortedBy { it.id })
    }

    @Test
    fun chatStatusAndSectionUpdatesReachTheStoredProfile() {
        val dao = db.profiles()
        dao.insertProfile(ProfileFixtures.profile())

        dao.updateChatDetails("p1", "offline", "Seen yesterday")
        val chatDetails = dao.getProfileById("P1")!!.chatDetails
        assertEquals("offline", chatDetails.icon_status)
        assertEquals("Seen yesterday", chatDetails.lastOnlineText)

        val newSections = listOf(ProfileFixtures.section("astroDetailsv3"))
        // saveAll with PendingProfileUpdate replaces P1's sections with the new list.
        dao.saveAll(listOf(PendingProfileUpdate("P1", newSections)))
        assertEquals(newSections, dao.getProfileById("P1")!!.sections)
        // Every stored profile gives one id and sections pair, so only P1 is listed.
        assertEquals(listOf("P1"), dao.getIdSectionPairs().map { it.id })
    }
}
