/*
 * Carousel action for cards built by NotContactCardFactory. On perform it constructs SoundUtils
 * with the connect button sound, then calls connect() on the held AcceptedWithChatState.
 */
package com.zalvara.android.ui.matches.more.cta

import android.content.Context
import com.zalvara.android.ui.relationship.AcceptedWithChatState
import com.zalvara.android.utils.SoundUtils
import com.sikhshaadi.android.R

class NotContactConnectListener(private val viewState: AcceptedWithChatState, private val context: Context) :
    CarouselAction {
    override fun perform() {
        SoundUtils(context, R.raw.connect_button_sound)
        viewState.connect()
    }
}
