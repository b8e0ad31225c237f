/*
 * Sends delivery reports for the current member's messages that queryFailedMessages returns. Each
 * message is first marked delivered with the current time, and then its report goes out through
 * the shared ConnectionManager instance.
 */
package com.zalvara.android.chat.receipts.delivery

import com.zalvara.android.chat.dao.ChatMessageDao
import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.ui.chat.chat.data.connection.ConnectionManager

class DeliveryReceiptSender(
    private val memberRepo: MemberRepository2,
    private val chatMessageDao: ChatMessageDao
): DeliveryReceiptTask {

    private val logTag = "SendDeliveryReceipts"

    override fun invoke() {
        // check if there are messages that need to be reported
        // Only report messages of the current member
        val loginDetails = memberRepo.getMemberData()
        // With no member data, nothing is queried, marked or sent.
        if (loginDetails != null) {
            val delayedMessages = chatMessageDao.queryFailedMessages(loginDetails.account.memberlogin)

            if (delayedMessages.isNotEmpty()) {
                delayedMessages.forEach {
                    chatMessageDao.markDelivered(it.messageId, System.currentTimeMillis())
                    // The sender id is passed as both the first and the last argument, with the
                    // message id and the recipient id between them.
                    ConnectionManager.getInstance().sendDeliveryReport(
                        it.from, it.messageId,
                        it.to, it.from
                    )
                }
            }
        }


    }

}
