/*
 * Screen state for a new member's registration stoppage, filled with the member's name, picture
 * and texts.
 */
package com.zalvara.android.ui.main.pay2stay

/**
 * Every field defaults to an empty string, so the class can be built with no arguments.
 */
data class NewMemberPayToStayStoppageViewState(val welcomeText: String = "",
                                               val subTitle: String = "",
                                               val highLightInSubtitle : String = "",
                                               val description: String = "",
                                               val profilePic: String = "",
                                               val ctaText: String = "") : PayToStayViewState()
