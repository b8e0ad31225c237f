package com.zalvara.android.utils.extensions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bumptech.glide.Glide
import kotlin.time.Duration

private const val DEBOUNCE_MS = 1000L

fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)

@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Float): Int = context.dpToPx(dp)

fun Int.pixels(context: Context): Int = context.dpToPx(this.toFloat())

@JvmName("pixelsOf")
fun pixels(dp: Int, context: Context): Int = dp.pixels(context)

fun Context.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

@JvmName("drawableOf")
fun drawable(context: Context, @DrawableRes id: Int): Drawable? = context.drawable(id)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/** Vector drawables too, on every API level. */
fun Context.getVectorDrawable(@DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(this, id)

@JvmName("getVectorDrawableOf")
fun getVectorDrawable(context: Context, @DrawableRes id: Int): Drawable? = context.getVectorDrawable(id)

/** Puts the drawable at the start of the text, keeping the other compound drawables. */
fun TextView.setDrawableStart(drawable: Drawable?) {
    val current = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, current[1], current[2], current[3])
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.hideKeyboard() {
    (currentFocus ?: window.decorView).hideKeyboard()
}

/**
 * Follows the keyboard while the lifecycle lasts: onChange gets the view, the keyboard's height
 * and whether it shows, each time that changes. Without onChange the view's bottom padding takes
 * the keyboard's height.
 */
fun Activity.resizeContent(
    view: View,
    lifecycle: Lifecycle,
    onChange: ((View, Int, Boolean) -> Unit)? = null
) {
    val root = window.decorView
    var lastHeight = -1
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val keyboardHeight = (root.height - visible.bottom).coerceAtLeast(0)
        if (keyboardHeight != lastHeight) {
            lastHeight = keyboardHeight
            val shown = keyboardHeight > root.height / 5
            val height = if (shown) keyboardHeight else 0
            if (onChange != null) {
                onChange(view, height, shown)
            } else {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, height)
            }
        }
    }
    root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    })
}

@JvmName("resizeContentOf")
fun resizeContent(activity: Activity, view: View, lifecycle: Lifecycle, onChange: ((View, Int, Boolean) -> Unit)? = null) =
    activity.resizeContent(view, lifecycle, onChange)

/** Widens the view's touch area by extraDp on every side, through its parent's touch delegate. */
fun View.expandViewHitArea(extraDp: Int = 16) {
    val parentView = parent as? View ?: return
    parentView.post {
        val area = Rect()
        getHitRect(area)
        val extra = context.dpToPx(extraDp.toFloat())
        area.inset(-extra, -extra)
        parentView.touchDelegate = TouchDelegate(area, this)
    }
}

@JvmName("expandViewHitAreaOf")
fun expandViewHitArea(view: View, extraDp: Int) = view.expandViewHitArea(extraDp)

/** Clicks closer than a second to the last one handled are dropped. */
fun View.setDebouncedOnClickListener(onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= DEBOUNCE_MS) {
            lastClick = now
            onClick(it)
        }
    }
}

/**
 * Changes closer than interval to the last one handled are dropped, and the button goes back to
 * the state it had.
 */
fun CompoundButton.setDebouncedOnCheckChangeListener(interval: Duration, onChange: (CompoundButton, Boolean) -> Unit) {
    var lastChange = 0L
    setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastChange >= interval.inWholeMilliseconds) {
                lastChange = now
                onChange(button, isChecked)
            } else {
                button.setOnCheckedChangeListener(null)
                button.isChecked = !isChecked
                button.setOnCheckedChangeListener(this)
            }
        }
    })
}

/** Fades the view in over duration ms; the animator is returned already started. */
fun View.applyFadeInAnimation(duration: Long): Animator? {
    visibility = View.VISIBLE
    return ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).setDuration(duration).also { it.start() }
}

/** Fades the view out over duration ms after startDelay ms; the animator is returned already started. */
fun View.applyFadeOutAnimation(duration: Long, startDelay: Long = 0L): Animator? {
    return ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).setDuration(duration).also {
        it.startDelay = startDelay
        it.start()
    }
}

/** A profile's photo, cut to a circle. */
fun ImageView.loadCircularImageOfProfile(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}

/** The member's own photo, cut to a circle. */
fun ImageView.loadCircularImageOfMember(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}

fun ImageView.loadCircularResImageOfProfile(@DrawableRes id: Int) {
    Glide.with(this).load(id).circleCrop().into(this)
}
