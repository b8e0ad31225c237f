/*
 * Carousel action for the not-contact card. On perform it first constructs SoundUtils with the
 * connect button sound resource, then calls connect() on the held AcceptedCtaState2.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.utils.SoundUtils
import com.sikhshaadi.android.R

class ContactConnectListener(private val viewState: AcceptedCtaState2, private val context: Context) :
    CarouselAction {
    override fun perform() {
        SoundUtils(context, R.raw.connect_button_sound)
        viewState.connect()
    }
}
