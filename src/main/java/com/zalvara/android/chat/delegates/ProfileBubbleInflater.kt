/*
 * Gives the bubble delegate a layout inflater from the parent view's context.
 */
package com.zalvara.android.chat.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ProfileBubbleInflater : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)

}
