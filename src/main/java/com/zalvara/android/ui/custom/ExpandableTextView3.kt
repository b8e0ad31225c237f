/*
 * A vertical layout that shows its expandable_text child cut to a line limit, with a
 * linear_layout_view child that appears only when the text has more lines than that limit.
 * Attributes are read in init. The children are found and wired in onFinishInflate, so setText and
 * toggleCollapse need inflation done first. A click on either child flips the collapsed state
 * through toggleCollapse, which animates maxLines between the limit and the full line count.
 */
package com.zalvara.android.ui.custom

import android.animation.ObjectAnimator
import android.annotation.TargetApi
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zalvara.android.R.styleable
import com.sikhshaadi.android.R

class ExpandableTextView3 : LinearLayout, View.OnClickListener {
    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    constructor (context: Context) : this(context, null)

    protected var mTv: TextView? = null
    protected lateinit var mLinearLayout: LinearLayout
    /**
     * Starts true, matching the line limit applied in onFinishInflate.
     */
    private var mCollapsed = true
    private var mExpandDrawable: Drawable? = null
    private var mCollapseDrawable: Drawable? = null
    /**
     * Line limit used when collapsed; init reads it from attribute index 4, defaulting to 8.
     */
    private var mMaxCollapsedLines = 0
    /**
     * Initial text from the layout attribute. It is applied in onFinishInflate only when it is not
     * null or empty.
     */
    internal var mText: String? = null
    /**
     * Receives true when the text is about to expand and false when it is about to collapse.
     */
    var expandedCallback: ((Boolean) -> Unit)? = null

    private fun init(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, styleable.ExpandableTextView)
        mMaxCollapsedLines = ta.getInt(4, 8)
        mExpandDrawable = ta.getDrawable(3)
        mCollapseDrawable = ta.getDrawable(2)
        mText = ta.getString(5)
        ta.recycle()
        orientation = VERTICAL
    }

    override fun onClick(view: View) {
        toggleCollapse(!mCollapsed)
    }

    public fun onExpanded(callback: (Boolean) -> Unit) {
        this.expandedCallback = callback
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mTv = findViewById(R.id.expandable_text)
        mTv!!.setOnClickListener(this)
        mLinearLayout = findViewById(R.id.linear_layout_view)
        mLinearLayout.setVisibility(View.GONE)
        mLinearLayout.setOnClickListener(this)
        mTv!!.setMaxLines(mMaxCollapsedLines)
        if (!TextUtils.isEmpty(mText)) {
            setText(mText)
        }
    }

    /**
     * Returns "" until onFinishInflate has found the text view.
     */
    fun getText(): CharSequence? {
        return if (mTv == null) "" else mTv!!.getText()
    }

    /**
     * Must not be called before onFinishInflate, since mTv and mLinearLayout are set only there.
     * The line count is checked in a posted runnable, since getLineCount may be 0 before layout.
     */
    fun setText(text: CharSequence?) {
        mTv!!.setText(text)
        mTv!!.post {
            // For example, with a limit of 8, text that lays out in 10 lines shows the toggle and
            // text of 6 lines hides it.
            if (mTv!!.getLineCount() > mMaxCollapsedLines) {
                mLinearLayout.setVisibility(View.VISIBLE)
            } else {
                mLinearLayout.setVisibility(View.GONE)
            }
        }
    }

    fun toggleCollapse(collapse: Boolean) {
        // The callback fires before the state and maxLines change, with the expanded state that
        // will follow.
        expandedCallback?.let { it(!collapse) }
        var animator: ObjectAnimator
        if (collapse) {
            mCollapsed = true
            mTv!!.setMaxLines(mMaxCollapsedLines)
            // With 12 lines and a limit of 8, this animates maxLines from 12 down to 8 through the
            // TextView setter.
            animator = ObjectAnimator.ofInt(mTv, "maxLines", mTv!!.getLineCount(), mMaxCollapsedLines)
            animator.start()
        } else {
            mCollapsed = false
            // Lifting the limit first lets getLineCount report the full count, which is then used
            // as the animation end value.
            mTv!!.setMaxLines(Integer.MAX_VALUE)
            animator = ObjectAnimator.ofInt(mTv, "maxLines", mMaxCollapsedLines, mTv!!.getLineCount())
            animator.start()
        }
    }

    companion object {
        private val TAG = ExpandableTextView3::class.java.simpleName
        private const val DEFAULT_ANIM_DURATION = 300
        private const val DEFAULT_ANIM_ALPHA_START = .7f // alpha from 0 to 1
        @TargetApi(21)
        private fun getDrawable(context: Context, resId: Int): Drawable {
            val resources = context.resources
            return if (isPostLolipop()) {
                resources.getDrawable(resId, context.theme)
            } else {
                resources.getDrawable(resId)
            }
        }

        private
        fun isPostHoneycomb(): Boolean { // is Honeycomb and above
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
        }

        private
        fun isPostLolipop(): Boolean { // is Lolipop and above
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        }
    }
}
