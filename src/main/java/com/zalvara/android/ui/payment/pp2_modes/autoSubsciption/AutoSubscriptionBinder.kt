/*
 * Binds the auto-subscription checkbox for a payment mode: the subscription type decides whether
 * the box is hidden, locked on, or toggleable, and which of two styled labels it shows. Each
 * checked change goes to checkListener and is copied onto the DiscountSticker found inside
 * discountCheckContainer. For OPTIN, the sticker also rewrites its own text on every change. The
 * sticker view must already be inflated when bindAutoSubscription runs, and each call replaces the
 * checkbox's checked-change listener.
 */
@file:JvmName("AutoSubscriptionBinder")

package com.zalvara.android.ui.payment.pp2_modes.autoSubsciption

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.sikhshaadi.android.R
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.AutoSubscriptionDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.AutoSubscriptionType
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.android.utils.ZalvaraUtils

import unnamed.SpanBuilderFactory

/**
 * Used only for OPTIN: a larger, medium-weight discount line sits above the body text, which is
 * grey at 0.87 alpha.
 */
private fun buildOptInLabel(checkBox: AppCompatCheckBox, details: AutoSubscriptionDetails): Spannable {
    return SpanBuilderFactory.create {
        // A blank discount text drops the whole first line, newline included, so the label is just
        // details.text.
        if (!details.discountText.isBlank()) {
            typeface("sans-serif-medium") {
                size(150) {
                    color(ContextCompat.getColor(checkBox.context, R.color.colorTextPrimaryDark)) {
                        append(details.discountText)
                        append("\n")
                    }
                }
            }
        }
        alpha(0.87f) {
            color(ContextCompat.getColor(checkBox.context, R.color.grey_3)) {
                append(details.text)
            }
        }
    }.build()
}


/**
 * Used by MANDATORY and OPTOUT; here the body text keeps the checkbox's own style.
 */
private fun buildDefaultLabel(checkBox: AppCompatCheckBox, details: AutoSubscriptionDetails): Spannable {
    return SpanBuilderFactory.create {
        if (!details.discountText.isBlank()) {
            size(100) {
                bold {
                    color(ContextCompat.getColor(checkBox.context, R.color.colorTextPrimaryDark)) {
                        append(details.discountText)
                        append("\n")
                    }
                }
            }
        }
        append(details.text)
    }.build()
}

/**
 * This replaces the view's click listener. A CompoundButton toggles before calling it, so
 * isChecked reads the new state.
 */
private fun setupVibrationFeedback(view: View, isChecked: () -> Boolean) {
    view.setOnClickListener {
        val vibrator = view.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Checking gives one short pulse. Unchecking gives a waveform of six 30 ms steps at
        // amplitude 20, 180 ms in all, played once because the repeat index is -1.
        if (isChecked()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A 60 ms pulse at amplitude 2, on a 1 to 255 scale.
                vibrator.vibrate(VibrationEffect.createOneShot(60, 2))
            } else {
                // Older APIs accept only a duration in ms, so both cases fall back to plain
                // lengths.
                vibrator.vibrate(100)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(30, 30, 30, 30, 30, 30), intArrayOf(20, 20, 20, 20, 20, 20), -1))
            } else {
                vibrator.vibrate(500)
            }
        }
    }
}

fun bindAutoSubscription(
    modeOfPayment: ModeOfPayment,
    cartDetails: CartDetails,
    checkBox: AppCompatCheckBox,
    discountCheckContainer: ConstraintLayout,
    checkListener: (Boolean) -> Unit
) {
    // With no details, nothing is bound and checkListener is never called.
    val autoSubscriptionDetails = modeOfPayment.autoSubscriptionDetails ?: return
    val discountSticker: DiscountSticker = discountCheckContainer.findViewById(R.id.tv_saved)

    // This is registered before the branches, so their isChecked assignments already reach
    // checkListener and the sticker. The final sync call covers the case where the assignment left
    // the state unchanged and fired nothing.
    checkBox.setOnCheckedChangeListener { _, isChecked ->
        checkListener(isChecked)
        discountSticker.isChecked = isChecked
    }

    when (autoSubscriptionDetails.autoSubscriptionType) {
        AutoSubscriptionType.MANDATORY -> {
            // Hides the box graphic so MANDATORY shows only the label, with the checkbox disabled
            // and checked.
            checkBox.buttonDrawable = ColorDrawable(Color.TRANSPARENT)
            checkBox.isEnabled = false
            checkBox.isChecked = true
            checkBox.text = buildDefaultLabel(checkBox, autoSubscriptionDetails)
            checkBox.visibility = View.VISIBLE
        }
        AutoSubscriptionType.OPTOUT -> {
            setupVibrationFeedback(checkBox) { checkBox.isChecked }
            // This fires the listener only if it differs from the box's current state.
            checkBox.isChecked = autoSubscriptionDetails.checkBoxDefaultCheck
            checkBox.isEnabled = true
            checkBox.text = buildDefaultLabel(checkBox, autoSubscriptionDetails)
            checkBox.visibility = View.VISIBLE
        }
        AutoSubscriptionType.OPTIN -> {
            setupVibrationFeedback(checkBox) { checkBox.isChecked }
            checkBox.isChecked = autoSubscriptionDetails.checkBoxDefaultCheck
            checkBox.isEnabled = true

            checkBox.text = buildOptInLabel(checkBox, autoSubscriptionDetails)
            checkBox.visibility = View.VISIBLE

            bindDiscountSticker(discountSticker, autoSubscriptionDetails, cartDetails)
        }
        // The box is only hidden; the checked-change listener set above stays attached.
        AutoSubscriptionType.NONE -> {
            checkBox.visibility = View.GONE
        }
    }

    // Initial state sync
    checkListener(checkBox.isChecked)
}

/**
 * Attaches a listener that redraws the sticker text on every checked change, then applies the
 * default state so the first text is drawn.
 */
private fun bindDiscountSticker(
    discountSticker: DiscountSticker,
    details: AutoSubscriptionDetails,
    cartDetails: CartDetails
) {
    discountSticker.onCheckedChangeListener = object : DiscountSticker.OnCheckedChangeListener {
        override fun onCheckedChanged(view: DiscountSticker, isChecked: Boolean) {
            discountSticker.text = SpanBuilderFactory.create {
                if (isChecked) {
                    color(ContextCompat.getColor(discountSticker.context, R.color.green_9)) {
                        // Example: prefix "A", value 10, suffix "B", percent mode gives "A 10% B".
                        // trim removes edge spaces left when the prefix or suffix is empty.
                        val text = if (details.isDiscountPercent)
                            "${details.discountedReceivedPrefixText} ${details.discountAmountValue}% ${details.discountReceivedText}"
                        else
                            "${details.discountedReceivedPrefixText} ${ZalvaraUtils.getFormattedCurrency(details.discountAmountValue.toString(), cartDetails.currency)} ${details.discountReceivedText}"
                        append(text.trim())
                    }
                } else {
                    val text = if (details.isDiscountPercent)
                        "${details.discountAmountValue}%"
                    else
                        ZalvaraUtils.getFormattedCurrency(details.discountAmountValue.toString(), cartDetails.currency)

                    // The deselected parts are joined with no spaces, so any spacing must come
                    // from the strings themselves.
                    append(
                        "${details.discountedAmountPrefixDeselected}${text}${details.discountAmountPercentDeselected}"
                    )
                }
            }.build()
        }
    }

    // This must come after the listener is set. DiscountSticker notifies on every setChecked,
    // changed or not, so this always renders text.
    discountSticker.isChecked = details.checkBoxDefaultCheck
}
