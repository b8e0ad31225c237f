package com.zalvara.android.chat.delegates

import android.text.Html
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.zalvara.android.databinding.ListItemChatProfileMessageBinding
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleResources
import com.zalvara.android.utils.DateUtil
import java.util.TimeZone

object ProfileMessageBinder :
    (AdapterDelegateViewBindingViewHolder<ProfileMessageState, ListItemChatProfileMessageBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<ProfileMessageState, ListItemChatProfileMessageBinding>) {

        holder.bind {
            holder.binding.setState(holder.item)
            // Trailing non-breaking spaces reserve room at the end of the text, so the overlaid
            // time does not cover the last words; the message is escaped, so markup in it is
            // shown as text.
            holder.binding.labelMe.text = Html.fromHtml(Html.escapeHtml(holder.item.message) + " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;")
            // Time is shown in the device's current time zone as a 12-hour clock with AM/PM.
            holder.binding.timeMe.text = DateUtil.convertTSToYYDDFormat(
                holder.item.time,
                TimeZone.getDefault().id, "hh:mm a"
            )
            // The tail flag picks the bubble background with or without a tail.
            holder.binding.messageBg.setBackgroundResource(BubbleResources.getBubbleRes(holder.item.tail))

        }
    }
}
