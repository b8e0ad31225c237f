/*
 * Declares member-injection entry points for chat fragments and views and for the connection and
 * account managers. Each overload takes one concrete type, and the overload is chosen at compile
 * time from the argument's static type. A class not listed here has no entry point in this
 * interface.
 */
package com.zalvara.android.chat.di.views

import com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileChatListItemView
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ProfileChatListVOIPItemView
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragment
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatUpdatedFragment
import com.zalvara.android.feature.chat.presentation.recent_chat.view.ZalvaraMeetPermissionView
import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.RecentMyMatchesCarouselView
import com.zalvara.android.ui.chat.chat.data.account.AccountManager
import com.zalvara.android.ui.chat.chat.data.connection.ConnectionManager

interface ChatViewInjector {
    /**
     * Non-UI classes such as ConnectionManager and AccountManager share this injector with the
     * fragments and views.
     */
    fun inject(obj: ConnectionManager)
    fun inject(obj: ProfileChatListVOIPItemView)
    fun inject(obj: RecentMyMatchesCarouselView)
    fun inject(obj: ActiveChatFragment)
    fun inject(obj: ChatListView)
    /**
     * Each chat window fragment variant needs its own overload. An object passed under a supertype
     * gets only that supertype's injection.
     */
    fun inject(obj: ChatWindowFragment)
    fun inject(obj: ChatWindowFragmentV2)
    fun inject(obj: ChatWindowFragmentV3)
    fun inject(obj: ProfileChatListItemView)
    fun inject(obj: RecentChatFragment)
    fun inject(obj: RecentChatUpdatedFragment)
    fun inject(obj: ZalvaraMeetPermissionView)
    fun inject(accountManager: AccountManager)
}
