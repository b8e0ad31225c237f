/*
 * Extension functions that turn view-contact network responses into display strings. Each reads
 * the response's data field. When a required part is null or empty, the contact and membership
 * helpers throw DataNotFoundException, except the email lookup, which throws
 * InvalidParameterException. Only getConvinientTimeText catches: it wraps getConvinientTimtToCall,
 * prints the stack trace and returns an empty string on any exception. The message and WhatsApp
 * helpers never throw on null data and fall back to empty text or a null message.
 */
package com.zalvara.android.model.view_contact

import com.zalvara.android.data.network.models.ViewContactSOA.Memberships
import com.zalvara.android.data.network.models.ViewContactSOA.Messages
import com.zalvara.android.data.network.models.ViewContactSOA.UserContacts
import com.zalvara.android.data.network.models.ViewContactSOA.WhatsappMessage
import com.zalvara.android.model.view_contact.ViewContactUseCase.DataNotFoundException
import com.zalvara.android.utils.DateUtil
import java.security.InvalidParameterException

fun UserContacts.getConvinientTimeText():String {
    return try {
        val times = getConvinientTimtToCall()
        return times.first + " to " + times.second
    } catch (ex: Exception) {
        ex.printStackTrace()
        return ""
    }

}

fun UserContacts.getConvinientTimtToCall(): Pair<String , String> {
    val details = this.data.details ?: throw DataNotFoundException("UserContact/data/details cannot be null")
    // Times are used only when all four parts are non-empty and neither hour is "0"; otherwise it
    // throws.
    if (details.fromTimeHours.isNotEmpty() && details.fromTimeMin.isNotEmpty() &&
            details.toTimeHours.isNotEmpty() && details.toTimeMin.isNotEmpty() && ("0" != details.fromTimeHours)
                        && "0" != details.toTimeHours) {
        // Hour and minute are joined with a colon, so "9" and "30" give "9:30", then passed to
        // DateUtil with both patterns, and the result is upper-cased.
        val from_time = DateUtil.formattedDateFromString("H:mm", "h.mm aa", details.fromTimeHours + ":" + details.fromTimeMin)
        val to_time = DateUtil.formattedDateFromString("H:mm", "h.mm aa", details.toTimeHours + ":" + details.toTimeMin)
        return Pair(from_time.toUpperCase(), to_time.toUpperCase())
    }
    else {
        throw DataNotFoundException("ViewContact: No timing information found")
    }
}

fun UserContacts.getEmailAddress() :String {
    val email = this.data.email
    return email?.emailid ?: throw InvalidParameterException("No Email found")
}

fun Memberships.getContactUsed() :String {
    val quota = this.data.quota
    quota?.contacts?.let {
        // Shows contacts remaining, e.g. total 20 and used 5 give "15 of 20".
        return "${it.total - it.used} of ${it.total}"
    } ?: throw DataNotFoundException("Unable to find contact used stats")
}

fun Memberships.getContactUsedWithFormat() :String {
    val quota = this.data.quota
    quota?.contacts?.let {
       // Unlike getContactUsed, this shows the used count, e.g. "5/20".
       return "${it.used}/${it.total}"
    } ?: throw DataNotFoundException("Unable to find contact used stats")
}

fun Messages.getFormattedMessage() : String {
    return "${data?.default?.preMessageText ?: ""}${data?.default?.messageText ?: ""}"
}

fun UserContacts.getFormattedMobileNumber() : String {
    val details = this.data.details ?: throw DataNotFoundException("UserContact/data/details cannot be null")
    // ISD and STD prefixes are each added with a trailing dash only when non-empty, e.g. ISD "91",
    // empty STD and mobile "98765" give "91-98765".
    return "${if (details.mobIsd.isNotEmpty()) "${details.mobIsd}-" else ""}${if (details.mobStd.isNotEmpty()) "${details.mobStd}-" else ""}${details.mobile}"
}

fun UserContacts.getLandlineNumber() : String {
    val details = this.data.details ?: throw DataNotFoundException("UserContact/data/details cannot be null")
    if (details.telephone.isEmpty()) throw DataNotFoundException("No Telephone information found")
    return "${if (details.telIsd.isNotEmpty()) "${details.telIsd}-" else ""}${if (details.telStd.isNotEmpty()) "${details.telStd}-" else ""}${details.telephone}"
}

fun WhatsappMessage.getWhatsappInformation() : Pair<String, String?> {
    val data = this.data
    // The key is fixed; the message is null when data or msg is null.
    return Pair("watsapp_msg", data?.msg)
}
