package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view

import android.content.Context
import android.text.Spannable
import android.view.View
import androidx.core.content.ContextCompat
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ChatMessageState
import com.zalvara.android.utils.ellipsizeTextEnd
import com.sikhshaadi.android.R
import unnamed.SpanBuilderFactory

fun ProfileChatListItemView.handleZalvaraMeetState(state: ChatMessageState) {
    if ("video_call" == state.messageType) {
        when (state.meetStatus) {
            "missed_call_profile" -> {
                binding.name.text = state.fullName.ellipsizeTextEnd(10)
                binding.message.text = buildStyledMessage(binding.message.context, state)
                binding.btnStartZalvaraMeet.visibility = View.VISIBLE
                binding.btnStartZalvaraMeet.setOnClickListener { onStartCall() }
                return
            }
            "missed_call_member",
            "declined_call_member",
            "success_call_profile",
            "terminated_call_member",
            "declined_call_profile",
            "success_call_member" -> {
                val spannable = SpanBuilderFactory.create {
                    style { append(state.message) }
                }
                binding.message.text = spannable.build()
            }
        }
        binding.btnStartZalvaraMeet.visibility = View.GONE
    } else {
        binding.btnStartZalvaraMeet.visibility = View.GONE
    }
}

fun ProfileChatListItemView.onStartCall() {
    action.onChatOpened()
}

private fun buildStyledMessage(context: Context, state: ChatMessageState): Spannable {
    val spanBuilder = SpanBuilderFactory.create {
        span {
            style {
                color(ContextCompat.getColor(context, R.color.errorColor)) {
                    append(state.message)
                }
            }
        }
    }
    return spanBuilder.build()
}
