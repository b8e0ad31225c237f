/*
 * Sealed root for the sticker layer's show and idle states.
 */
package com.zalvara.android.ui.main.pay2stay

sealed class StickerViewState
