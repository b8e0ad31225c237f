/*
 * Builds two adapter delegates, V1 and V2, that draw MemberMessageState items in a list through
 * the adapterdelegates4 view-binding DSL. Each delegate is built from four function objects: a
 * matcher that claims any MemberMessageState, an inflater taken from the parent's context, a
 * factory that inflates the row's binding, and a binder that registers a bind action. The library
 * calls the matcher to pick a delegate and the inflater and factory when it creates a view holder,
 * and it runs the binder once per new holder. The registered action then runs on every bind with
 * that holder's current item. The two versions differ in layout, in the binding variable that
 * receives the state, and in how the bubble background is made.
 */
package com.zalvara.android.chat.delegates

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.chat.list.viewmodel.ChatListActionHandler
import com.zalvara.android.databinding.ListItemChatMemberMessageBinding
import com.zalvara.android.databinding.ChatMessageBaseBinding
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleDrawables
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleResources
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.DateUtil
import java.util.TimeZone

// --- Member messages ---
fun chatMemberSectionDelegate(actions: ChatListActionHandler) =
    adapterDelegateViewBinding<MemberMessageState, ListItem, ListItemChatMemberMessageBinding>(
        ChatMemberBindingFactory, ChatMemberMatcher, ChatMemberInflater, ChatMemberBinder
    )

/**
 * Both versions match the same item type, so if both are added to one delegate manager, the one
 * added first gets every member message.
 */
fun chatMemberSectionV2Delegate(actions: ChatListActionHandler) =
    adapterDelegateViewBinding<MemberMessageState, ListItem, ChatMessageBaseBinding>(
        ChatMemberBindingFactoryV2, ChatMemberMatcherV2, ChatMemberInflaterV2, ChatMemberBinderV2
    )


// V1

private object ChatMemberMatcher : (Any?, List<ListItem>, Int) -> Boolean {
    // Only the runtime type decides the match; the list and position are ignored, and a null item
    // never matches.
    override fun invoke(type: Any?, listItems: List<ListItem>, position: Int): Boolean {
        return type is MemberMessageState
    }
}

/**
 * Inflating from the parent's context makes the row use the parent's theme.
 */
private object ChatMemberInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

/**
 * The view is not attached here because the list attaches it itself; the parent is passed only to
 * supply layout params.
 */
private object ChatMemberBindingFactory : (LayoutInflater, ViewGroup) -> ListItemChatMemberMessageBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ListItemChatMemberMessageBinding {
        return ListItemChatMemberMessageBinding.inflate(inflater, parent, false)
    }
}

private object ChatMemberBinder : (AdapterDelegateViewBindingViewHolder<MemberMessageState, ListItemChatMemberMessageBinding>) -> Unit {
    /**
     * Runs once when a holder is created and only registers the action, so no item data is read at
     * this point.
     */
    override fun invoke(bindHolder: AdapterDelegateViewBindingViewHolder<MemberMessageState, ListItemChatMemberMessageBinding>) {
        bindHolder.bind(ChatMemberBindAction(bindHolder))
    }

    /**
     * Reads bindHolder.item on each call rather than keeping an item, so a recycled holder always
     * shows the item it is currently bound to.
     */
    private class ChatMemberBindAction(
        private val bindHolder: AdapterDelegateViewBindingViewHolder<MemberMessageState, ListItemChatMemberMessageBinding>
    ): (List<Any>) -> Unit {
        /**
         * Payloads are ignored, so a partial update rewrites every field just as a full bind does.
         */
        override fun invoke(payloads: List<Any>) {
            // Hands the item to the layout's data-binding variable so that layout expressions can
            // read it.
            bindHolder.binding.state = bindHolder.item

            // The message is escaped before HTML parsing, so markup in it is shown as text. The
            // nineteen non-breaking spaces after it leave blank space at the end of the
            // text that line wrapping cannot collapse.
            bindHolder.binding.labelMe.text = Html.fromHtml(Html.escapeHtml(bindHolder.item.message) + " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;")
            // The default time zone is looked up on each bind, so a zone change shows up the next
            // time the row is bound.
            bindHolder.binding.timeMe.text = DateUtil.convertTSToYYDDFormat(bindHolder.item.time, TimeZone.getDefault().id, "hh:mm a")

            // The bubble depends on the sender's gender and the tail flag, and it is set on every
            // bind so that a recycled row never keeps another message's bubble.
            bindHolder.binding.container.setBackgroundResource(
                BubbleResources.getBubbleResByGender(bindHolder.item.gender, bindHolder.item.tail)
            )
        }
    }
}


// V2
private object ChatMemberMatcherV2 : (Any?, List<ListItem>, Int) -> Boolean {
    /**
     * Same type test as V1.
     */
    override fun invoke(type: Any?, listItems: List<ListItem>, position: Int): Boolean {
        return type is MemberMessageState
    }
}

private object ChatMemberInflaterV2 : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

private object ChatMemberBindingFactoryV2 : (LayoutInflater, ViewGroup) -> ChatMessageBaseBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ChatMessageBaseBinding {
        return ChatMessageBaseBinding.inflate(inflater, parent, false)
    }
}

/**
 * Same role as the V1 binder: it only registers the bind action.
 */
private object ChatMemberBinderV2 : (AdapterDelegateViewBindingViewHolder<MemberMessageState, ChatMessageBaseBinding>) -> Unit {
    override fun invoke(bindHolder: AdapterDelegateViewBindingViewHolder<MemberMessageState, ChatMessageBaseBinding>) {
        bindHolder.bind(ChatMemberBindActionV2(bindHolder))
    }

    private class ChatMemberBindActionV2(
        private val bindHolder: AdapterDelegateViewBindingViewHolder<MemberMessageState, ChatMessageBaseBinding>
    ): (List<Any>) -> Unit {
        override fun invoke(payloads: List<Any>) {
            // The V2 layout takes the item through a variable named chatMessage instead of state.
            bindHolder.binding.chatMessage = bindHolder.item

            // Same escaping, HTML parsing and trailing non-breaking padding as V1.
            bindHolder.binding.labelMe.text = Html.fromHtml(Html.escapeHtml(bindHolder.item.message) + " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;")
            // Formats the time the same way as V1.
            bindHolder.binding.timeMe.text = DateUtil.convertTSToYYDDFormat(bindHolder.item.time, TimeZone.getDefault().id, "hh:mm a")

            // A new drawable is built on every bind from the root view's context. The type is
            // fixed to Member, so only the tail flag varies, and the gender is not used here.
            bindHolder.binding.container.background = BubbleDrawables.createBubbleDrawable(
                BubbleType.Member,
                bindHolder.binding.root.context,
                bindHolder.item.tail
            )
        }
    }
}
