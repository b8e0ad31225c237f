package com.zalvara.android.utils.outline_provider

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * The card of the app's empty-list and hidden-member scenes; the layouts that name it set its card
 * attributes, as on a CardView.
 */
class CustomCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs)
