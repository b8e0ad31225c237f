/*
 * Empty sealed type, used as the second type argument of the view model's base class.
 */
package com.zalvara.android.chat.list.viewmodel

sealed class ChatListState {
}
