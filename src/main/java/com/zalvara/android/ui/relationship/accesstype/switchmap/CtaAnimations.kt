package com.zalvara.android.ui.relationship.accesstype.switchmap

import android.view.animation.OvershootInterpolator
import com.github.florent37.viewanimator.ViewAnimator
import com.zalvara.android.databinding.BulkWhatsappCtaBinding
import com.zalvara.android.databinding.ProfileCtaBindingFourth
import com.zalvara.android.databinding.ProfileCtaBindingThird
import com.zalvara.android.databinding.WhatsappCtaBinding

/**
 * The four binding types get the same entrance animation of their CTA buttons, so a change to its timing or order has
 * to be made in every copy to keep them matching.
 */
fun BulkWhatsappCtaBinding.animateCtaButtons() {
    val globalViews = arrayOf(ctaWhatsapp, tvMessage, tvViewContact, tvWhatsapp, ctaWriteMessage, ctaViewContact)
    // Every button and caption starts hidden, so nothing shows before its turn in the sequence;
    // captions stay invisible until the second step starts.
    globalViews.forEach { it.alpha = 0f }
    // Animate the CTA buttons first, then the captions
    ViewAnimator.animate(*arrayOf(ctaWriteMessage, ctaWhatsapp, ctaViewContact))
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .thenAnimate(*arrayOf(tvViewContact, tvMessage, tvWhatsapp))
        .fadeIn()
        .duration(400)
        .startDelay(300)
        .start()
}

fun WhatsappCtaBinding.animateCtaButtons() {
    // Same rule as the bulk version: all six views start at zero alpha, then the buttons fade in
    // first and the captions after them.
    val globalViews = arrayOf(ctaWhatsapp, tvMessage, tvViewContact, tvWhatsapp, ctaWriteMessage, ctaViewContact)
    globalViews.forEach { it.alpha = 0f }
    // Animate the CTA buttons first, then the captions
    ViewAnimator.animate(ctaWriteMessage, ctaWhatsapp, ctaViewContact)
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .thenAnimate(tvViewContact, tvMessage, tvWhatsapp)
        .fadeIn()
        .duration(400)
        .startDelay(300)
        .start()
}

fun ProfileCtaBindingThird.animateCtaButtons() {
    val globalViews = arrayOf(ctaWhatsapp, tvMessage, tvViewContact, tvWhatsapp, ctaWriteMessage, ctaViewContact)
    globalViews.forEach { it.alpha = 0f }
    // Animate the CTA buttons first, then the captions
    ViewAnimator.animate(*arrayOf(ctaWriteMessage, ctaWhatsapp, ctaViewContact))
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .thenAnimate(*arrayOf(tvViewContact, tvMessage, tvWhatsapp))
        .fadeIn()
        .duration(400)
        .startDelay(300)
        .start()
}


fun ProfileCtaBindingFourth.animateCtaButtons() {
    val globalViews = arrayOf(ctaWhatsapp, tvMessage, tvViewContact, tvWhatsapp, ctaWriteMessage, ctaViewContact)
    // Without this reset a view that was shown before would flash at full opacity before the
    // animation starts.
    globalViews.forEach { it.alpha = 0f }
    // Animate the CTA buttons first, then the captions
    ViewAnimator.animate(*arrayOf(ctaWriteMessage, ctaWhatsapp, ctaViewContact))
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .thenAnimate(*arrayOf(tvViewContact, tvMessage, tvWhatsapp))
        .fadeIn()
        .duration(400)
        .startDelay(300)
        .start()
}
