/*
 * Inflates the free-member call row's binding, passing false so the adapter, not the inflater,
 * attaches the view to its parent.
 */
package com.zalvara.android.chat.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvara.android.databinding.LayoutChatFreeMemberMeetBinding

object CallBindingFactory :
    (LayoutInflater, ViewGroup) -> LayoutChatFreeMemberMeetBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): LayoutChatFreeMemberMeetBinding = LayoutChatFreeMemberMeetBinding.inflate(layoutInflater, parent, false)
}
