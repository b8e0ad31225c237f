package com.zalvara.android.ui.relationship

/**
 * An accepted connection with a VIP profile, as the accepted VIP layouts bind it.
 */
interface AcceptedVipState {
    fun onChatClick()
    fun onViewContactClick()
    fun onWhatsappClick()
}
