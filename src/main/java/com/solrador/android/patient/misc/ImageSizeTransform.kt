package com.solrador.android.patient.misc

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

/**
 * Scales a picture to [width] x [height]; a side of 0 follows the other by the picture's proportions.
 * A picture already at that size is kept.
 */
class ImageSizeTransform(private val width: Int, private val height: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val w = if (width > 0) width else if (height > 0) source.width * height / source.height else source.width
        val h = if (height > 0) height else if (width > 0) source.height * width / source.width else source.height
        if (w == source.width && h == source.height) return source
        val scaled = Bitmap.createScaledBitmap(source, maxOf(w, 1), maxOf(h, 1), true)
        if (scaled != source) source.recycle()
        return scaled
    }

    override fun key(): String = "size(${width}x$height)"
}
