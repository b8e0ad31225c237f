/*
 * Offers two delegates for the same ProfileMessageState: a plain message row and an inbox bubble.
 * Their matchers accept exactly the same items. Which one renders a message therefore depends on
 * how the adapter registers them.
 */
package com.zalvara.android.chat.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.databinding.InboxItemBindingBase
import com.zalvara.android.databinding.ListItemChatProfileMessageBinding
import com.zalvara.android.ui.shared.list.ListItem

fun profileMessageDelegate(actions: ChatListActionHandler): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<ProfileMessageState, ListItem, ListItemChatProfileMessageBinding>(ProfileMessageBindingFactory, ProfileMessageMatcher, ProfileMessageInflater, ProfileMessageBinder)

fun profileBubbleDelegate(actions: ChatListActionHandler): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<ProfileMessageState, ListItem, InboxItemBindingBase>(ProfileBubbleBindingFactory, ProfileBubbleMatcher, ProfileBubbleInflater, ProfileBubbleBinder)
