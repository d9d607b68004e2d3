/*
 * Draws a bitmap inside a circle by painting a circle with a bitmap shader scaled to the bounds'
 * shorter side. Alpha and colour filter go to the same paint. Without a bitmap nothing is drawn
 * and no intrinsic size is reported.
 */
package com.solrador.android.patient.widget.drawable

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

/** A picture drawn in a circle (a provider's avatar); a missing bitmap draws nothing. */
class RoundedAvatarDrawable(private val bitmap: Bitmap?) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        val picture = bitmap ?: return
        // The shorter side of the bounds, so the circle fits; empty bounds draw nothing.
        val size = minOf(bounds.width(), bounds.height()).toFloat()
        if (size <= 0f) return
        paint.shader = BitmapShader(picture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(Matrix().apply {
                // Stretches the bitmap to size×size, which squashes a picture that isn't square;
                // e.g. 200×100 drawn at size 50 scales by 0.25 and 0.5.
                setScale(size / picture.width, size / picture.height)
                // Moves the shader to the bounds' top-left, where the circle below is drawn.
                postTranslate(bounds.left.toFloat(), bounds.top.toFloat())
            })
        }
        canvas.drawCircle(bounds.left + size / 2, bounds.top + size / 2, size / 2, paint)
    }

    /**
     * -1 is the Drawable convention for having no intrinsic size.
     */
    override fun getIntrinsicWidth() = bitmap?.width ?: -1

    override fun getIntrinsicHeight() = bitmap?.height ?: -1

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
