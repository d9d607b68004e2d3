/*
 * One mutable object serves as both builder and factory. The setters store the typeface, colour
 * and size, and each drawable call makes an Avatar whose paints copy those values when it is
 * created. Setters called later change only avatars made afterwards. create and Factory.get each
 * return a fresh instance.
 */
package com.solrador.android.patient.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * Round avatars showing a few letters (a person's initials, or "?" on a help icon):
 * `InitialsAvatarBuilder.create().builder().setTypeface(..).setTextColor(..).setTextSize(px).build().drawable(text, backgroundColor)`.
 */
class InitialsAvatarBuilder private constructor() {
    private var typeface: Typeface? = null
    private var textColor = 0
    /**
     * A size of 0 leaves the letters' Paint at its default text size.
     */
    private var textSize = 0

    /**
     * This and newBuilder and build all return the same instance, not a copy.
     */
    fun builder() = this
    fun newBuilder() = this
    fun setTypeface(typeface: Typeface?) = apply { this.typeface = typeface }
    fun setTextColor(color: Int) = apply { textColor = color }
    fun setTextSize(sizePx: Int) = apply { textSize = sizePx }
    fun build() = this

    /** A circle of [backgroundColor] with [text] centred on it. */
    fun drawable(text: String, backgroundColor: Int): Drawable = Avatar(text, backgroundColor)
    fun generate(text: String, backgroundColor: Int): Drawable = drawable(text, backgroundColor)

    private inner class Avatar(private val text: String, backgroundColor: Int) : Drawable() {
        private val circle = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = backgroundColor }
        private val letters = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            textAlign = Paint.Align.CENTER
            this@InitialsAvatarBuilder.typeface?.let { typeface = it }
            if (this@InitialsAvatarBuilder.textSize > 0) this.textSize = this@InitialsAvatarBuilder.textSize.toFloat()
        }

        override fun draw(canvas: Canvas) {
            val b = bounds
            // The radius is half the shorter side, so bounds of 100×60 give a centred circle of
            // radius 30.
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), minOf(b.width(), b.height()) / 2f, circle)
            // Ascent is negative and descent positive, so subtracting half their sum centres the
            // glyphs. For example, ascent -30 and descent 8 give a sum of -22, which puts the
            // baseline at centreY + 11.
            canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (letters.descent() + letters.ascent()) / 2, letters)
        }

        // Alpha is applied to both the circle and the letters, so they fade together.
        override fun setAlpha(alpha: Int) {
            circle.alpha = alpha
            letters.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            circle.colorFilter = colorFilter
            letters.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Drawable")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    companion object {
        @JvmStatic fun create() = InitialsAvatarBuilder()
    }

    object Factory {
        /**
         * Same as create: a fresh builder.
         */
        @JvmStatic fun get() = InitialsAvatarBuilder()
    }
}
