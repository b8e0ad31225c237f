package com.zalvara.android.ui.inbox.stack.cta_custom_view

import android.content.Context
import android.util.AttributeSet
import com.zalvara.android.utils.CircleImageView

/**
 * The round image of the stack inbox's call-to-action buttons and avatars: the picture inside the
 * largest circle that fits the view.
 */
class CircleImageView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CircleImageView(context, attrs, defStyleAttr)
