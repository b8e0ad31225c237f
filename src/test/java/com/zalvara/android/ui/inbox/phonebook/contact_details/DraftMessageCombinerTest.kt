/*
 * Checks that the draft-message combiner reads a contact's lower-case status string into the
 * matching relationship status even when the device's default locale is Turkish. Under that
 * locale, upper-casing with the default locale turns "i" into a dotted capital I, so a
 * locale-dependent lookup would find no status.
 */
package com.zalvara.android.ui.inbox.phonebook.contact_details

import com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.inbox.phonebook.data.model.PhoneBookContactDetails
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class DraftMessageCombinerTest {

    @Test
    fun aTurkishDeviceReadsTheContactStatus() {
        val details = PhoneBookContactDetails(
            "ZA1003", null, "Harpreet", null, null, null, null, "9815000003", false, null, null, null,
            "profile_contacted", "female", "inbox"
        )
        val before = Locale.getDefault()
        // The default locale is global JVM state, so it is changed only inside the try block.
        Locale.setDefault(Locale("tr", "TR"))
        try {
            // A successful draft result with an empty draft is expected to give the success state,
            // and the cast fails the test otherwise.
            val state = DraftMessageCombiner(details, Resource.success(DraftMsgData())) as DraftSuccessState
            assertEquals(RelationshipStatus.PROFILE_CONTACTED, state.relationshipStatus)
        } finally {
            // Restoring the locale in finally keeps a failed assertion from leaking the Turkish
            // locale into later tests.
            Locale.setDefault(before)
        }
    }
}
