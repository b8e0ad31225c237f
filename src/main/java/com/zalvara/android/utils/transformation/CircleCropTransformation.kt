package com.zalvara.android.utils.transformation

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso transformation: the centre of the picture scaled into a circle size pixels across, with
 * a white ring borderWidth pixels wide around it.
 */
class CircleCropTransformation @JvmOverloads constructor(
    private val size: Int,
    private val borderWidth: Int = 0
) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val output = circleCrop(source, size, borderWidth)
        if (output != source) source.recycle()
        return output
    }

    override fun key(): String = "circle(size=$size, border=$borderWidth)"

    companion object {
        /** The centre square of source, scaled to size and cut to a circle with an optional white ring. */
        fun circleCrop(source: Bitmap, size: Int, borderWidth: Int): Bitmap {
            val side = minOf(source.width, source.height)
            val target = if (size > 0) size else side
            val scale = target.toFloat() / side
            val matrix = Matrix().apply {
                setTranslate(-(source.width - side) / 2f, -(source.height - side) / 2f)
                postScale(scale, scale)
            }
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).also { it.setLocalMatrix(matrix) }
            }
            val output = Bitmap.createBitmap(target, target, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            val radius = target / 2f
            canvas.drawCircle(radius, radius, radius, paint)
            if (borderWidth > 0) {
                val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.STROKE
                    color = Color.WHITE
                    strokeWidth = borderWidth.toFloat()
                }
                canvas.drawCircle(radius, radius, radius - borderWidth / 2f, ring)
            }
            return output
        }
    }
}
