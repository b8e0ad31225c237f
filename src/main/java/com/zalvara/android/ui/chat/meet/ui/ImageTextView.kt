/*
 * A TextView that draws a dark translucent pill behind white, centred text and shows a 36dp image
 * as its left compound drawable. The image comes from a bitmap, a drawable resource or a URL. A
 * URL is loaded with Picasso into a Target that feeds the placeholder, the error image or the
 * loaded bitmap through setCompoundDrawable. getViewHeight supplies both the circle-crop size and
 * the pill's corner radius.
 */
package com.zalvara.android.ui.chat.meet.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zalvara.android.ui.chat.meet.utils.ImageLoaderData
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.sikhshaadi.android.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlin.math.roundToInt

class ImageTextView @JvmOverloads constructor(context: Context,
                    attrs: AttributeSet? = null,
                    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Evaluated once on first use, so the size follows the display density at that time. For
     * example, density 2 gives 72px.
     */
    private val drawableSize: Float by lazy {
        context.resources.displayMetrics.density * 36f
    }

    private val rightPadding: Int

    private val background = Paint()
    private val darkBlack: Int by lazy {
        ContextCompat.getColor(context, R.color.black_shadow_55_perc_transparency)
    }
    /**
     * Built lazily on the first draw, so it takes the measured size from that moment. The left
     * edge is inset by 1dp.
     */
    private val viewRect: RectF by lazy {
        RectF(dpToPx(1f).toFloat(), 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
    }
    private val defaultTextPadding: Int

    /**
     * Holds the Picasso Target in a field because Picasso keeps only a weak reference to a Target,
     * and a local one could be collected before it fires.
     */
    private var imageTarget: Target? = null

    init {
        defaultTextPadding = dpToPx(5f)
        rightPadding = dpToPx(20f)
        setTextColor(Color.WHITE)

        background.apply {
            isAntiAlias = true
            color = darkBlack
        }
        // Only the right side is padded (20dp), which shifts the centred text and drawable a
        // little to the left.
        setPadding(0, 0, rightPadding, 0)
        gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
    }

    /**
     * The text line height is -top + bottom, since top is negative, plus four 5dp paddings. For
     * example, with top -30, bottom 8 and density 2, this gives 38 + 40 = 78px.
     */
    private fun getViewHeight(): Int {
        val metrices = paint.fontMetrics
        val rectHeight = -metrices.top + metrices.bottom
        return (rectHeight + defaultTextPadding*4).roundToInt()
    }

    private fun loadImage(imageLoaderData: ImageLoaderData, target: Target) {
        // Only MALE and FEMALE start a load; any other gender leaves the current drawable
        // unchanged.
        when (imageLoaderData.gender) {
            GenderEnum.MALE -> {
                Picasso.with(context)
                    .load(imageLoaderData.imageUrl)
                    .placeholder(R.drawable.ic_meet_male_circle)
                    .transform(CircleCropTransformation(getViewHeight(), 1))
                    .into(target)
            }
            GenderEnum.FEMALE -> {
                Picasso.with(context)
                    .load(imageLoaderData.imageUrl)
                    .placeholder(R.drawable.ic_meet_female_circle)
                    .transform(CircleCropTransformation(getViewHeight(), 1))
                    .into(target)
            }
            else -> {}
        }
    }

    /**
     * setCompoundDrawables uses the drawable's existing bounds, so the bounds must be set to the
     * 36dp square first.
     */
    private fun setCompoundDrawable(compoundDrawable: Drawable) {
        compoundDrawable.apply {
            setBounds(0, 0, drawableSize.toInt(), drawableSize.toInt())
            setCompoundDrawables(compoundDrawable, null, null, null)
            compoundDrawablePadding = defaultTextPadding * 2
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Uses the view height as the corner radius, which makes both ends fully rounded. Drawing
        // before super.onDraw keeps the text on top of the pill.
        canvas.drawRoundRect(viewRect, getViewHeight().toFloat(), getViewHeight().toFloat(), background)
        super.onDraw(canvas)
    }

    /**
     * The bitmap is copied as immutable, using ARGB_8888 when it has no config, and then the
     * argument is recycled. Callers must not use their bitmap after this call. A null bitmap gives
     * an empty BitmapDrawable.
     */
    fun setBitmap(bitmap: Bitmap?){
        val drawable: BitmapDrawable = BitmapDrawable(resources, bitmap?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) })
        setCompoundDrawable(drawable)
        bitmap?.recycle()
    }

    fun setDrawable(@DrawableRes image: Int){
        val drawable = context.resources.getDrawable(image)
        setCompoundDrawable(drawable)
    }

    fun setImage(imageUrl: String?, gender: GenderEnum){
        val target = object: Target{
                // Each callback swaps the left drawable. The placeholder goes in on prepare and is
                // replaced by the loaded bitmap, or by the error drawable if one is given.
                override fun onBitmapFailed(errorDrawable: Drawable?) {
                    errorDrawable?.apply { setCompoundDrawable(this) }
                }

                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    bitmap?.apply {
                        val drawable = BitmapDrawable(resources, bitmap)
                        setCompoundDrawable(drawable)
                    }
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    placeHolderDrawable?.apply { setCompoundDrawable(this) }
                }
            }

            imageTarget = target
            loadImage(ImageLoaderData(imageUrl, gender), target)
    }
}
