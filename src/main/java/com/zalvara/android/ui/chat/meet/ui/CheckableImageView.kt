/*
 * Image view with a checked flag that is shown through the checked drawable state and flipped on
 * each click. The initial flag comes from the CheckableImageView styleable; setChecked stores it,
 * rebuilds the drawable state through onCreateDrawableState and then tells the listener, if one
 * was set.
 */
package com.zalvara.android.ui.chat.meet.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.zalvara.android.R

class CheckableImageView: AppCompatImageView , Checkable {

    constructor(context: Context): this(context,null)

    constructor(context: Context, attrs: AttributeSet?): this(context,attrs,0)

    /**
     * Left unset unless assigned; setChecked checks isInitialized, so no listener means no
     * callback.
     */
    lateinit var onCheckedChangeListener: OnCheckedChangeListener

    private var checkState = false

    private val CheckedStateSet = intArrayOf(android.R.attr.state_checked)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        val attributes = context.obtainStyledAttributes(attrs,R.styleable.CheckableImageView);
        checkState = attributes.getBoolean(0,false)
        attributes.recycle()
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(buttonView: CheckableImageView?, isChecked: Boolean)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }

    override fun isChecked() = checkState

    override fun onCreateDrawableState(extraSpace: Int): IntArray? {
        // One extra slot is reserved so state_checked can be merged into the returned array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) mergeDrawableStates(drawableState, CheckedStateSet)
        return drawableState
    }

    override fun performClick(): Boolean {
        // Toggling before super.performClick lets click listeners read the new state.
        toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        checkState = checked
        refreshDrawableState()
        if(this::onCheckedChangeListener.isInitialized) {
            onCheckedChangeListener.onCheckedChanged(this, checked)
        }
    }

    override fun toggle() {
       isChecked = !checkState
    }
}
