/*
 * A Glide bitmap transformation that blurs an image. It first shrinks the source to a tenth of its
 * size, then runs a RenderScript intrinsic blur over a mutable ARGB_8888 copy and returns that
 * small blurred bitmap. The result's size follows the source, not outWidth or outHeight. Each call
 * creates its own RenderScript context and allocations and destroys them before returning, so no
 * RenderScript state outlives a call.
 */
package com.zalvara.android.ui.chat.meet.utils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

import kotlin.math.roundToInt

class BlurTransformation : BitmapTransformation {
    private val context: Context
    /**
     * Passed to ScriptIntrinsicBlur.setRadius, which accepts values above 0 up to 25. The default
     * sits at that upper limit.
     */
    private var radius = 25f

    /**
     * Only the application context is kept, so the transformation holds no reference to the
     * Activity or view context it was given.
     */
    constructor(context: Context) {
        this.context = context.applicationContext
    }

    constructor(context: Context, radius: Float) : this(context) {
        this.radius = radius
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Scaling to 10% cuts the pixels the blur must process. A 1000x600 source becomes 100x60.
        val scaledBitmap = Bitmap.createBitmap(
            Bitmap.createScaledBitmap(
                toTransform,
                (toTransform.width * 0.1).roundToInt(),
                (toTransform.height * 0.1).roundToInt(),
                false
            )
        )
        // The allocation below uses the U8_4 element, which matches ARGB_8888 pixels. The copy is
        // mutable because tmpOut.copyTo writes the blurred pixels back into it.
        val bitmap: Bitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val rs = RenderScript.create(context)
        val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(
            rs,
            bitmap,
            Allocation.MipmapControl.MIPMAP_FULL,
            Allocation.USAGE_SHARED
        )
        val tmpOut: Allocation = Allocation.createTyped(rs, tmpIn.type)
        theIntrinsic.setRadius(radius)
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)
        tmpOut.copyTo(bitmap)
        // The allocations and the script are destroyed before the RenderScript context that
        // created them.
        tmpIn.destroy()
        tmpOut.destroy()
        theIntrinsic.destroy()
        rs.destroy()
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key includes the radius, so blurs with different radii are cached apart.
        messageDigest.update("blur transformation".toByteArray())
        messageDigest.update(radius.toString().toByteArray())
    }
}
