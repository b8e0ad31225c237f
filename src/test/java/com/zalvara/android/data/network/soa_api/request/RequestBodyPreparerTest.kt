/*
 * Checks how RequestBodyPreparer builds relationship request bodies: the sender comes from the
 * stored member, each action maps to its action text and event mode, and a deletion stamps the
 * side that deleted.
 */
package com.zalvara.android.data.network.soa_api.request

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.model.relationship.DELETED_BY
import com.zalvara.android.relationship.action.RelationshipRepository.ActionMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.security.InvalidParameterException
import java.util.Calendar
import java.util.Locale

class RequestBodyPreparerTest {
    private val member = MemberPreferenceEntry().apply { memberLogin = "ZA1" }
    /**
     * The proxy answers getMemberInfo with this member, whose login becomes the sender; every
     * other IPreferenceHelper method returns null.
     */
    private val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPreferenceHelper::class.java)) { _, method, _ ->
        if (method.name == "getMemberInfo") member else null
    } as IPreferenceHelper
    private val preparer = RequestBodyPreparer(prefs)

    @Test
    fun interestsComeFromTheMemberAndUpdatesCarryTheirActionAndMode() {
        // A connect request goes out in interest mode, and the message's draft flag carries
        // through to is_draft.
        val post = preparer.preparePostBody("P9", RequestType.CONNECT, MetaData(), ActionMessage("Hello", isDraft = true))
        assertEquals("ZA1", post.data.from)
        assertEquals("P9", post.data.to)
        assertEquals("connect", post.data.type)
        assertTrue(post.data.is_draft)
        assertEquals(EventMode.INTEREST, post.metadata.mode)
        assertEquals("Hello", post.message.messageText)

        // ACCEPTED and CANCELLED are built with no profile id, and the action goes out in lower
        // case.
        val accept = preparer.preparePutBody(ActionType.ACCEPTED, message = ActionMessage("Thanks"), metaData = MetaData())
        assertEquals("accepted", accept.data.action)
        assertEquals(EventMode.ACCEPT, accept.metadata.mode)
        assertEquals("Thanks", accept.message.messageText)
        assertEquals(EventMode.CANCEL,
            preparer.preparePutBody(ActionType.CANCELLED, message = ActionMessage(), metaData = MetaData()).metadata.mode)
    }

    @Test
    fun deletesNeedTheProfileAndStampTheDeletingSide() {
        // A deletion with an empty profile id is rejected with InvalidParameterException.
        assertThrows(InvalidParameterException::class.java) {
            preparer.preparePutBody(ActionType.DELETED, "", ActionMessage(), MetaData())
        }
        // DELETED_BY.FROM puts a fourteen-digit time in deleted_by_from and leaves deleted_by_to
        // empty; without it the stamp goes to deleted_by_to.
        val byMember = preparer.preparePutBody(ActionType.DELETED, "P9", ActionMessage(), MetaData(), DELETED_BY.FROM)
        assertTrue(byMember.data.deleted_by_from.matches(Regex("\\d{14}")))
        assertEquals("", byMember.data.deleted_by_to)
        assertEquals(EventMode.DELETE, byMember.metadata.mode)
        val byOther = preparer.preparePutBody(ActionType.DELETED, "P9", ActionMessage(), MetaData())
        assertEquals("", byOther.data.deleted_by_from)
        assertTrue(byOther.data.deleted_by_to.isNotEmpty())

        // SEND has no put body; the test expects NotImplementedError for it.
        assertThrows(NotImplementedError::class.java) {
            preparer.preparePutBody(ActionType.SEND, message = ActionMessage(), metaData = MetaData())
        }
    }

    @Test
    fun aDeleteFromAThaiOrArabicDeviceStampsGregorianAsciiDigits() {
        // The default locale is global to the JVM, so it is restored in finally even when an
        // assertion fails.
        val saved = Locale.getDefault()
        try {
            for (tag in listOf("th-TH", "ar-EG")) {
                Locale.setDefault(Locale.forLanguageTag(tag))
                val stamp = preparer.preparePutBody(ActionType.DELETED, "P9", ActionMessage(), MetaData(), DELETED_BY.FROM).data.deleted_by_from
                // Thai locales can default to a Buddhist-era calendar and Arabic ones to
                // Arabic-Indic digits; the stamp must still begin with the Gregorian year from a
                // US calendar and go on with ten ASCII digits, and a failure prints the stamp.
                assertTrue(stamp, stamp.matches(Regex("${Calendar.getInstance(Locale.US).get(Calendar.YEAR)}\\d{10}")))
            }
        } finally {
            Locale.setDefault(saved)
        }
    }
}
