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
    fun injectConnectionManager(obj: ConnectionManager)
    fun injectProfileChatListVOIPItemView(obj: ProfileChatListVOIPItemView)
    fun injectRecentMyMatchesCarouselView(obj: RecentMyMatchesCarouselView)
    fun injectActiveChatFragment(obj: ActiveChatFragment)
    fun injectChatListView(obj: ChatListView)
    fun injectChatWindowFragment(obj: ChatWindowFragment)
    fun injectChatWindowFragmentV2(obj: ChatWindowFragmentV2)
    fun injectChatWindowFragmentV3(obj: ChatWindowFragmentV3)
    fun injectProfileChatListItemView(obj: ProfileChatListItemView)
    fun injectRecentChatFragment(obj: RecentChatFragment)
    fun injectRecentChatUpdatedFragment(obj: RecentChatUpdatedFragment)
    fun injectZalvaraMeetPermissionView(obj: ZalvaraMeetPermissionView)
    fun injectAccountManager(accountManager: AccountManager)
}
