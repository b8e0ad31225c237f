package com.zalvara.android.feature.dr_photo_upload.presentation.dr_photo_upload.fragment

import androidx.constraintlayout.widget.Guideline

/**
 * Moves the guideline to the given fraction of its parent, as the photo placeholder's size and
 * offset ask.
 */
fun updateGuideLineRatio(guideline: Guideline, ratio: Float) {
    guideline.setGuidelinePercent(ratio)
}
