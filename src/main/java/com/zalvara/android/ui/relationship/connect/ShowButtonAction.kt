/*
 * Builds the start action of the tick animation. It marks the sheet as confirmed and fades out the
 * ask button over 100 ms.
 */
package com.zalvara.android.ui.relationship.connect

import com.github.florent37.viewanimator.ViewAnimator
import com.zalvara.android.databinding.DraftConfirmationBinding

typealias ShowButtonAction = () -> Unit

fun ShowButtonAction(
    binding: DraftConfirmationBinding,
    sheet: MessageConfirmationBottomSheet
): ShowButtonAction =
    {
        sheet.confirmed = true
        ViewAnimator.animate(binding.btnAsk).apply {
            fadeOut()
            duration(100L)
            start()
        }
    }
