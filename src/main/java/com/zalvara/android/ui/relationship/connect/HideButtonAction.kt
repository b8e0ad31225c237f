/*
 * Builds the closing step of the draft confirmation animation. It fades in the settings link and
 * the helper text over 100 ms, hides the ask button once that fade stops, and dismisses the sheet
 * two seconds later.
 */
package com.zalvara.android.ui.relationship.connect

import androidx.core.view.isVisible
import com.github.florent37.viewanimator.ViewAnimator
import com.zalvara.android.databinding.DraftConfirmationBinding
import com.zalvara.android.ui.inbox.phonebook.DelayedRunner

typealias HideButtonAction = () -> Unit

fun HideButtonAction(
    binding: DraftConfirmationBinding,
    sheet: MessageConfirmationBottomSheet
): HideButtonAction =
    {
        binding.tvEditFromDraft.isVisible = true
        ViewAnimator.animate(binding.tvEditFromDraft, binding.helperText).apply {
            fadeIn()
            duration(100L)
            start().onStop {
                binding.btnAsk.isVisible = false
                // This dismissal runs after a delay, when the fragment's state may already be
                // saved. That is why it allows state loss.
                DelayedRunner.runDelayed(2000) {
                    sheet.dismissAllowingStateLoss()
                }
            }
        }
    }
