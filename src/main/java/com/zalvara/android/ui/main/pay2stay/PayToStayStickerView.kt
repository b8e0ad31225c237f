/*
 * A ConstraintLayout that holds lazily found child views for the days count, the time-left text,
 * the upgrade button and the close icon. Each lookup runs on first access only.
 */
package com.zalvara.android.ui.main.pay2stay

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sikhshaadi.android.R

class PayToStayStickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The lookup is deferred, so the children must already be inflated into this layout when it is
     * first read, or the non-null type fails.
     */
    private val daysCountView: AppCompatTextView by lazy { findViewById(R.id.tv_pay_to_stay_days_count) }
    private val timeLeftTextView : AppCompatTextView by lazy { findViewById(R.id.tv_pay_to_stay_days) }
    private val upgradeButton: AppCompatButton by lazy { findViewById(R.id.btn_upgrade) }
    private val exitButton : AppCompatImageView by lazy { findViewById(R.id.iv_close_sticker) }

}
