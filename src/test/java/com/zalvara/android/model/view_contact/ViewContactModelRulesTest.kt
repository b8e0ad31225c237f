/*
 * Builds a contact answer with Gson from a JSON template wrapped around the given details fields,
 * and checks the convenient call time text built from its hours and minutes.
 */
package com.zalvara.android.model.view_contact

import com.google.gson.Gson
import com.zalvara.android.data.network.models.ViewContactSOA.UserContacts
import org.junit.Assert.assertEquals
import org.junit.Test

/** The view-contact sheet's rows (ViewContactUseCase) from the member's contact details, as the back end answers them. */
class ViewContactModelRulesTest {

    private fun contacts(details: String) =
        Gson().fromJson("""{"code":200,"request_count":1,"data":{"details":{$details}}}""", UserContacts::class.java)

    @Test
    fun theCallWindowReadsInTwelveHourTime() = assertEquals("9.30 AM to 6.45 PM", contacts(
        """"from_time_hours":"9","from_time_min":"30","to_time_hours":"18","to_time_min":"45"""").getConvinientTimeText())

    @Test
    fun anUnsetCallWindowShowsNoTime() = assertEquals("", contacts(
        """"from_time_hours":"0","from_time_min":"00","to_time_hours":"0","to_time_min":"00"""").getConvinientTimeText())
}
