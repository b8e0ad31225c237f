/*
 * Tests how ErrorLabelRepository looks up error labels by code in an in-memory Room database,
 * falls back for a null or unknown code, and fills the profile and gender placeholders of a
 * message.
 */
package com.zalvara.android.data.api

import androidx.room.Room
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.Dao.TestDatabase
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class ErrorLabelRepositoryTest {
    /**
     * Room refuses queries on the main thread by default, and the Robolectric test runs there, so
     * the in-memory database must allow them.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TestDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repo = ErrorLabelRepository(
        ErrorLabelApi(Retrofit.Builder().baseUrl("http://localhost/").build()), db.errorLabels())

    @After
    fun close() = db.close()

    @Test
    fun labelsAreFoundByCodeWithDefaultsAndPlaceholdersFilled() {
        db.errorLabels().insertAll(listOf(
            ErrorLabelMapping("CD_FILTERED", "Filtered", "{display_name_profile} has filtered you; {he_she} sees {his_her} {membership_tag} requests"),
        ))

        // A null code gives an all-empty mapping, while an unknown code gives the default mapping
        // headed Request Failed.
        assertEquals(ErrorLabelMapping("", "", ""), repo.findMapping(null))
        assertEquals(repo.defaultMapping(), repo.findMapping("UNKNOWN"))
        assertEquals("Request Failed", repo.findMapping("UNKNOWN").header)

        // The four placeholders take the name, the pronouns for the gender and the membership tag,
        // which is turned into display form: gold_plus becomes Gold Plus and vip becomes VIP.
        val male = repo.withGenderPlaceholders("CD_FILTERED", "Ravi", GenderEnum.MALE, "gold_plus")
        assertEquals("Filtered", male.header)
        assertEquals("Ravi has filtered you; he sees his Gold Plus requests", male.message)
        val female = repo.withGenderPlaceholders("CD_FILTERED", "Asha", GenderEnum.FEMALE, "vip")
        assertEquals("Asha has filtered you; she sees her VIP requests", female.message)
    }
}
