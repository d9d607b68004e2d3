/*
 * Shows a member's avatar either as its image or as initials centred in a grey disc, depending on
 * displayMode. Both setters redraw the view, and switching to initials also drops any image. Any
 * mode other than DISPLAY_INITIALS uses the plain image drawing, so after returning to
 * DISPLAY_IMAGE the image has to be set again.
 */
package com.ralbevio.core.designsystem.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** A member's avatar: its image ([displayMode] 2) or, in mode 1, the [initials] drawn in a circle. */
class AvatarImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var displayMode: Int = DISPLAY_INITIALS
        set(value) {
            field = value
            if (value == DISPLAY_INITIALS) setImageDrawable(null)
            invalidate()
        }

    var initials: String = ""
        set(value) {
            field = value
            // The initials also serve as the accessibility description, so screen readers read the
            // same letters.
            contentDescription = value
            invalidate()
        }

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        if (displayMode != DISPLAY_INITIALS) return super.onDraw(canvas)
        // For an 80×60 view the radius is 30, the disc is centred at (40, 30) and the text size is
        // 30; padding is ignored. Because ascent is negative, subtracting half of descent plus
        // ascent moves the baseline down so the glyphs sit centred.
        val radius = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, circlePaint)
        textPaint.textSize = radius
        canvas.drawText(initials, width / 2f, height / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }

    companion object {
        const val DISPLAY_INITIALS = 1
        const val DISPLAY_IMAGE = 2
    }
}
