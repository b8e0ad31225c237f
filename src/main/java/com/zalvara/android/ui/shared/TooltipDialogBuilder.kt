package com.zalvara.android.ui.shared

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes

/**
 * Builds a tooltip: the given layout, with one line per item added to it, shown over a coloured
 * overlay. Anchored, it sits just below the anchor view, placed sideways by gravity. A tap on the
 * tooltip closes it; a tap on the overlay or Back closes it too when it is cancelable. It fades in
 * to showAlpha and fades from hideFromAlpha to hideToAlpha as it closes.
 */
class TooltipDialogBuilder(private val context: Context) {

    @LayoutRes
    private var layoutRes = 0
    private var items: List<String> = emptyList()
    private var gravity = Gravity.CENTER_HORIZONTAL
    private var anchor: View? = null
    private var anchored = false
    @ColorInt
    private var backgroundColor: Int? = null
    @ColorInt
    private var overlayColor = 0
    private var cancelable = true
    private var showDuration = 0L
    private var showAlpha = 1f
    private var hideDuration = 0L
    private var hideToAlpha = 0f
    private var hideFromAlpha = 1f

    fun setLayout(@LayoutRes layout: Int, items: List<String>) {
        layoutRes = layout
        this.items = items
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setAnchor(anchor: View) {
        this.anchor = anchor
    }

    fun setAnchored(anchored: Boolean, anchor: View) {
        this.anchored = anchored
        this.anchor = anchor
    }

    fun setBackgroundColor(@ColorInt color: Int) {
        backgroundColor = color
    }

    fun setOverlayColor(@ColorInt color: Int) {
        overlayColor = color
    }

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setShowAnimation(duration: Int, alpha: Float) {
        showDuration = duration.toLong()
        showAlpha = alpha
    }

    fun setHideAnimation(duration: Int, toAlpha: Float, fromAlpha: Float) {
        hideDuration = duration.toLong()
        hideToAlpha = toAlpha
        hideFromAlpha = fromAlpha
    }

    fun show(): Dialog {
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        val overlay = FrameLayout(context)
        overlay.setBackgroundColor(overlayColor)
        val content = LayoutInflater.from(context).inflate(layoutRes, overlay, false)
        backgroundColor?.let { content.background?.setTint(it) ?: content.setBackgroundColor(it) }
        addItems(content)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            if (anchored) Gravity.TOP or gravity else Gravity.CENTER
        )
        val anchorView = anchor
        if (anchored && anchorView != null) {
            val location = IntArray(2)
            anchorView.getLocationInWindow(location)
            params.topMargin = location[1] + anchorView.height
        }
        overlay.addView(content, params)

        fun close() {
            content.animate().cancel()
            content.alpha = hideFromAlpha
            content.animate().alpha(hideToAlpha).setDuration(hideDuration)
                .withEndAction { dialog.dismiss() }.start()
        }
        content.setOnClickListener { close() }
        overlay.setOnClickListener { if (cancelable) close() }
        dialog.setCancelable(cancelable)
        dialog.setContentView(overlay)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        content.alpha = 0f
        dialog.show()
        content.animate().alpha(showAlpha).setDuration(showDuration).start()
        return dialog
    }

    /**
     * Adds each item as a line of text at the end of the layout, when the layout is a group.
     */
    private fun addItems(content: View) {
        val group = content as? ViewGroup ?: return
        val lines = if (group is LinearLayout) group else LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            group.addView(this)
        }
        items.forEach { item ->
            lines.addView(TextView(context).apply { text = item })
        }
    }
}
