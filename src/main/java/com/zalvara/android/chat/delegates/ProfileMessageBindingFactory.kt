/*
 * Inflates the plain profile-message row binding, leaving attachToParent false so the adapter adds
 * the view to the parent itself.
 */
package com.zalvara.android.chat.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvara.android.databinding.ListItemChatProfileMessageBinding

object ProfileMessageBindingFactory :
    (LayoutInflater, ViewGroup) -> ListItemChatProfileMessageBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ListItemChatProfileMessageBinding =
        ListItemChatProfileMessageBinding.inflate(layoutInflater, parent, false)

}
