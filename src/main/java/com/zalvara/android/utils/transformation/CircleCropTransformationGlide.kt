package com.zalvara.android.utils.transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation: the picture cut to the largest centred circle, with a white ring
 * borderWidth pixels wide around it.
 */
class CircleCropTransformationGlide(private val borderWidth: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        CircleCropTransformation.circleCrop(toTransform, minOf(outWidth, outHeight), borderWidth)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("CircleCropTransformationGlide(border=$borderWidth)".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is CircleCropTransformationGlide && other.borderWidth == borderWidth

    override fun hashCode(): Int = javaClass.name.hashCode() * 31 + borderWidth
}
