package com.solrador.android.patient.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.content.res.Resources

/**
 * A provider's avatar without a picture: their initials on a coloured circle
 * (`Factory.get().newBuilder().setTextColor(..).build().generate(initials, background)`).
 */
class InitialsAvatarBuilder private constructor(
    private val typeface: Typeface?,
    private val textColor: Int,
    private val textSize: Int
) {
    /** The avatar of [initials] on a circle of [backgroundColor], as big as the text asks. */
    fun generate(initials: String, backgroundColor: Int): Drawable {
        val size = textSize * 5 / 2
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = backgroundColor })
        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            textSize = this@InitialsAvatarBuilder.textSize.toFloat()
            textAlign = Paint.Align.CENTER
            typeface?.let { this.typeface = it }
        }
        canvas.drawText(initials, size / 2f, size / 2f - (text.descent() + text.ascent()) / 2, text)
        return BitmapDrawable(Resources.getSystem(), bitmap)
    }

    class Builder {
        private var typeface: Typeface? = null
        private var textColor = Color.BLACK
        private var textSize = 20

        fun setTypeface(typeface: Typeface?) = apply { this.typeface = typeface }
        fun setTextColor(color: Int) = apply { textColor = color }
        fun setTextSize(pixels: Int) = apply { textSize = pixels }
        fun build() = InitialsAvatarBuilder(typeface, textColor, textSize)
    }

    object Factory {
        @JvmStatic
        fun get() = this

        fun newBuilder() = Builder()
    }
}
