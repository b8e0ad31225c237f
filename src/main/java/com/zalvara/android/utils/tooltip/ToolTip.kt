package com.zalvara.android.utils.tooltip

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.zalvara.android.utils.extensions.dpToPx
import com.sikhshaadi.android.R

/**
 * A tip shown in a popup next to a view: a layout whose tooltip_txt view shows the text, in the
 * given background colour. Set up with the chained setters, then show().
 */
open class ToolTip(private val context: Context) {

    private var contentView: View? = null
    private var gravity: Int = Gravity.NO_GRAVITY
    private var backgroundColor: Int? = null
    private var anchor: View? = null
    private var dismissOnOutsideTouch = false
    private var dismissView: View? = null
    private var matchParent = false
    private var marginLeftDp = 0
    private var marginRightDp = 0
    private var statusBarColor: Int? = null
    private var popup: PopupWindow? = null

    /** The layout to show, with text in its tooltip_txt view, in textColor when given. */
    @JvmOverloads
    fun setLayoutResourceId(layoutId: Int, text: CharSequence? = null, textColor: Int? = null): ToolTip {
        val view = LayoutInflater.from(context).inflate(layoutId, null, false)
        view.findViewById<TextView>(R.id.tooltip_txt)?.let { textView ->
            if (text != null) textView.text = text
            if (textColor != null) textView.setTextColor(textColor)
        }
        contentView = view
        return this
    }

    fun setGravity(gravity: Int): ToolTip {
        this.gravity = gravity
        return this
    }

    fun setBackgroundColor(color: Int): ToolTip {
        backgroundColor = color
        return this
    }

    /** The tip opens below this view. */
    fun setLocationByAttachedView(view: View): ToolTip {
        anchor = view
        return this
    }

    /** Touches outside the tip, and any touch on dismissView, close it when dismiss is true. */
    fun setTouchOutsideDismiss(dismiss: Boolean, dismissView: View?): ToolTip {
        dismissOnOutsideTouch = dismiss
        this.dismissView = dismissView
        return this
    }

    /** The tip spans the whole width of the window rather than its content's. */
    fun setMatchParent(matchParent: Boolean): ToolTip {
        this.matchParent = matchParent
        return this
    }

    fun setMarginLeftAndRight(leftDp: Int, rightDp: Int): ToolTip {
        marginLeftDp = leftDp
        marginRightDp = rightDp
        return this
    }

    /** The status bar takes this colour ("#RRGGBB") while the tip shows; an unreadable colour is ignored. */
    fun setStatusBarColorForPayment(color: String?): ToolTip {
        statusBarColor = try {
            color?.let { Color.parseColor(it) }
        } catch (e: IllegalArgumentException) {
            null
        }
        return this
    }

    fun setStatusBarColorTransparent(): ToolTip {
        statusBarColor = Color.TRANSPARENT
        return this
    }

    fun show(): ToolTip {
        val content = contentView ?: return this
        val anchorView = anchor ?: return this
        backgroundColor?.let { content.setBackgroundColor(it) }
        val marginLeft = context.dpToPx(marginLeftDp.toFloat())
        val marginRight = context.dpToPx(marginRightDp.toFloat())
        // The margins keep the tip off the window's edges: full width less both margins when it
        // spans the window, else its content's width.
        val width = if (matchParent) {
            context.resources.displayMetrics.widthPixels - marginLeft - marginRight
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val window = PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = dismissOnOutsideTouch
        }
        val activity = context as? Activity
        val previousStatusBar = activity?.window?.statusBarColor
        if (activity != null && statusBarColor != null) {
            activity.window.statusBarColor = statusBarColor!!
        }
        window.setOnDismissListener {
            if (activity != null && previousStatusBar != null && statusBarColor != null) {
                activity.window.statusBarColor = previousStatusBar
            }
            dismissView?.setOnTouchListener(null)
        }
        if (dismissOnOutsideTouch) {
            dismissView?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) window.dismiss()
                false
            }
        }
        window.showAsDropDown(anchorView, marginLeft, 0, gravity)
        popup = window
        return this
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }
}
