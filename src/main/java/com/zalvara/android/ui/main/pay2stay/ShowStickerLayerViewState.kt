/*
 * Sticker layer content, built only when the sticker should be shown.
 */
package com.zalvara.android.ui.main.pay2stay

data class ShowStickerLayerViewState(
    val days: String,
    val daysLeft: String,
    val ctaText: String
) : StickerViewState()
