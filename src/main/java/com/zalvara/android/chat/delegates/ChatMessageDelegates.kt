/*
 * Builds two adapter delegates, V1 and V2, that draw DateState items as date separator rows, using
 * the same matcher, inflater, factory and binder pattern as the message delegates. The two
 * versions differ only in the binding class they inflate. Their bind actions are identical: they
 * turn the item's time into a Date and write the result of DateUtil.getDateChatFormat into
 * dateText. Because both versions match every DateState, the delegate that is registered decides
 * which layout the separators use.
 */
package com.zalvara.android.chat.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.databinding.ChatMessageSectionBinding
import com.zalvara.android.databinding.ChatMessageSectionV2Binding
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.DateUtil
import java.util.Date

// --- Section separators ---
fun chatMessageSectionDelegate() =
    adapterDelegateViewBinding<DateState, ListItem, ChatMessageSectionBinding>(
        ChatMessageSectionBindingFactory, DateStateMatcher, InflaterFromParent, DateStateBinder
    )

/**
 * Same behaviour as chatMessageSectionDelegate but with the V2 separator layout.
 */
fun chatMessageSectionV2Delegate() =
    adapterDelegateViewBinding<DateState, ListItem, ChatMessageSectionV2Binding>(
        ChatMessageSectionV2BindingFactory, DateStateMatcherV2, InflaterFromParentV2, DateStateBinderV2
    )

// V1
private object DateStateMatcher : (Any?, List<ListItem>, Int) -> Boolean {
    // A match depends only on the item being a DateState; a null item never matches.
    override fun invoke(type: Any?, listItems: List<ListItem>, position: Int): Boolean {
        return type is DateState
    }
}

/**
 * Uses the parent's context so the separator takes the list's theme.
 */
private object InflaterFromParent : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

/**
 * The view is not attached here because the list attaches it itself.
 */
private object ChatMessageSectionBindingFactory : (LayoutInflater, ViewGroup) -> ChatMessageSectionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ChatMessageSectionBinding {
        return ChatMessageSectionBinding.inflate(inflater, parent, false)
    }
}

private object DateStateBinder : (AdapterDelegateViewBindingViewHolder<DateState, ChatMessageSectionBinding>) -> Unit {
    /**
     * Called once per created holder; it only registers the bind action.
     */
    override fun invoke(bindHolder: AdapterDelegateViewBindingViewHolder<DateState, ChatMessageSectionBinding>) {
        bindHolder.bind(DateStateBindAction(bindHolder))
    }

    private class DateStateBindAction(
        private val bindHolder: AdapterDelegateViewBindingViewHolder<DateState, ChatMessageSectionBinding>
    ) : (List<Any>) -> Unit {
        /**
         * Payloads are ignored, so every bind reformats the date in full.
         */
        override fun invoke(payloads: List<Any>) {
            // Date(Long) reads time as milliseconds since the epoch, so DateState.time must be in
            // milliseconds; for example, 86400000 is one day after the epoch.
            bindHolder.binding.dateText.text = DateUtil.getDateChatFormat(Date(bindHolder.item.time))
        }
    }
}

// V2
private object DateStateMatcherV2 : (Any?, List<ListItem>, Int) -> Boolean {
    /**
     * Same type test as the V1 matcher.
     */
    override fun invoke(type: Any?, listItems: List<ListItem>, position: Int): Boolean {
        return type is DateState
    }
}

private object InflaterFromParentV2 : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

private object ChatMessageSectionV2BindingFactory : (LayoutInflater, ViewGroup) -> ChatMessageSectionV2Binding {
    /**
     * Inflates the V2 separator layout without attaching it to the parent.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ChatMessageSectionV2Binding {
        return ChatMessageSectionV2Binding.inflate(inflater, parent, false)
    }
}

private object DateStateBinderV2 : (AdapterDelegateViewBindingViewHolder<DateState, ChatMessageSectionV2Binding>) -> Unit {
    /**
     * Registers the V2 bind action once per holder.
     */
    override fun invoke(bindHolder: AdapterDelegateViewBindingViewHolder<DateState, ChatMessageSectionV2Binding>) {
        bindHolder.bind(DateStateBindActionV2(bindHolder))
    }

    private class DateStateBindActionV2(
        private val bindHolder: AdapterDelegateViewBindingViewHolder<DateState, ChatMessageSectionV2Binding>
    ) : (List<Any>) -> Unit {
        override fun invoke(payloads: List<Any>) {
            // Same conversion and formatting as V1, written into the V2 layout's dateText.
            bindHolder.binding.dateText.text = DateUtil.getDateChatFormat(Date(bindHolder.item.time))
        }
    }
}
