/*
 * Groups the auto-subscription checkbox, its discount container and its sticker so they can be
 * passed together.
 */
package com.zalvara.android.ui.payment.pp2_modes.autoSubsciption

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout

data class AutoSubscriptionViews(
    val checkbox: AppCompatCheckBox,
    val discountContainer: ConstraintLayout,
    val discountSticker: DiscountSticker
)
