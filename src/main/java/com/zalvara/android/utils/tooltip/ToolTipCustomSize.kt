package com.zalvara.android.utils.tooltip

import android.content.Context

/**
 * A ToolTip whose layout brings its own size and text, for tips shown where balloons are not.
 */
class ToolTipCustomSize(context: Context) : ToolTip(context)
