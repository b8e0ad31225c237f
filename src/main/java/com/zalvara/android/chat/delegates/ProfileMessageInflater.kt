/*
 * Supplies the plain-message delegate with an inflater from the parent's context.
 */
package com.zalvara.android.chat.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ProfileMessageInflater : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)

}
