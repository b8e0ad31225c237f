/*
 * Inflates the inbox bubble binding without attaching it to the parent, because the adapter
 * attaches the rows itself.
 */
package com.zalvara.android.chat.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvara.android.databinding.InboxItemBindingBase

object ProfileBubbleBindingFactory :
    (LayoutInflater, ViewGroup) -> InboxItemBindingBase {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): InboxItemBindingBase =
        InboxItemBindingBase.inflate(layoutInflater, parent, false)

}
