/*
 * A checked text view that reports every setChecked call to one optional listener, including calls
 * that leave the state unchanged.
 */
package com.zalvara.android.ui.payment.pp2_modes.autoSubsciption

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckedTextView

class DiscountSticker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): AppCompatCheckedTextView(context, attrs, defStyleAttr){

    interface OnCheckedChangeListener{
        fun onCheckedChanged(view: DiscountSticker, isChecked: Boolean)
    }

    var onCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * This notifies after super, so the listener sees the new state. Unlike the checkbox, it fires
     * even when the value is unchanged.
     */
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        onCheckedChangeListener?.onCheckedChanged(this, checked)
    }
}
