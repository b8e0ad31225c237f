/*
 * Fills an inbox-style chat bubble for a profile message. The bind block runs on every bind. It
 * hands the whole state to the binding, then sets the message text and the time. It also sets a
 * Profile-type bubble background whose shape depends on the tail flag.
 */
package com.zalvara.android.chat.delegates

import android.text.Html
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.zalvara.android.databinding.InboxItemBindingBase
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleDrawables
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType
import com.zalvara.android.utils.DateUtil
import java.util.TimeZone

object ProfileBubbleBinder :
    (AdapterDelegateViewBindingViewHolder<ProfileMessageState, InboxItemBindingBase>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<ProfileMessageState, InboxItemBindingBase>) {
        holder.bind {
            holder.binding.setState(holder.item)
            // Padding with non-breaking spaces keeps the end of the message clear of the time
            // label; markup in the message is escaped and shown as text.
            holder.binding.labelMe.text = Html.fromHtml(Html.escapeHtml(holder.item.message) + " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;")
            // The time is formatted with the device's default time-zone id and the pattern hh:mm
            // a, so the row follows the device's zone setting.
            holder.binding.timeMe.text = DateUtil.convertTSToYYDDFormat(
                holder.item.time,
                TimeZone.getDefault().id, "hh:mm a"
            )
            // The background is built in code from the tail flag, whereas ProfileMessageBinder
            // sets a drawable resource instead.
            holder.binding.container.background = BubbleDrawables.createBubbleDrawable(
                BubbleType.Profile,
                holder.binding.root.context,
                holder.item.tail
            )

        }

    }

}
