/*
 * Draws its image clipped to the largest circle that fits inside the padding. A disc in the inner
 * colour is painted first and shows through transparent parts of the image; it stays invisible
 * until setInnerCircleColor is called.
 */
package com.ralbevio.core.designsystem.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView

/** An image drawn inside a circle, over the circle's inner colour (transparent until set). */
class CircularImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val innerCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.TRANSPARENT }
    private val circle = Path()

    fun setInnerCircleColor(@ColorInt color: Int) {
        innerCirclePaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        // A 100×100 view with 10 px padding has an 80×80 content area, giving radius 40 centred at
        // (50, 50).
        val radius = minOf(contentWidth, contentHeight) / 2f
        val cx = paddingLeft + contentWidth / 2f
        val cy = paddingTop + contentHeight / 2f
        canvas.drawCircle(cx, cy, radius, innerCirclePaint)
        // The path is reused on every draw, so it is reset here; without this, circles from
        // earlier sizes would pile up in the clip.
        circle.reset()
        circle.addCircle(cx, cy, radius, Path.Direction.CW)
        val saved = canvas.save()
        canvas.clipPath(circle)
        super.onDraw(canvas)
        // Restoring drops the clip, so anything drawn on this canvas afterwards is not cut to the
        // circle.
        canvas.restoreToCount(saved)
    }
}
