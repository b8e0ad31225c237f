/*
 * Callback that receives one MessagesData value when a message arrives.
 */
package com.zalvara.android.ui.chat.chat.data.message;

import com.zalvara.android.ui.chat.chat.db.models.MessagesData;

public interface OnMessageReceiver {
    void onMessageReceived(MessagesData messagesData);
}
