/*
 * Draws a loading placeholder: a faint gray fill with a lighter band that sweeps left to right,
 * covered by a white overlay that has three rounded-bar holes. The shimmer is visible only through
 * those holes. onSizeChanged rebuilds the overlay and resets the band, and the animator moves the
 * band on each frame. The animator starts when the view becomes visible and stops when it is
 * hidden, detached or resized to zero.
 */
package com.solrador.android.patient.flow.home.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat

class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), ValueAnimator.AnimatorUpdateListener {

    private val horizontalPaddingDp = 16
    private val verticalPaddingDp = 16
    private val itemHeightDp = 32
    private val gapDp = 12
    private val cornerRadiusDp = 2


    private val opaqueColor = Color.WHITE

    private val highlightAlpha = 50
    private val baseAlpha = 12

    private val grayRed = 170
    private val grayGreen = 170
    private val grayBlue = 170

    /**
     * Both colors are the same gray and differ only in alpha, 50 versus 12 out of 255, so the band
     * shows as a stronger streak over the faint base.
     */
    private val highlightColor = Color.argb(
        highlightAlpha,
        grayRed,
        grayGreen,
        grayBlue
    )

    private val baseColor =
        Color.argb(
            baseAlpha,
            grayRed,
            grayGreen,
            grayBlue
        )

    /**
     * These fields are converted from the dp constants above once, in init. For example, at
     * density 3 a 16 dp padding becomes 48 px.
     */
    private var horizontalPadding: Float
    private var topPadding: Float
    private var itemHeight: Float
    private var gap: Float
    private var cornerRadius: Float

    private val animationDurationMs = 1500

    private val maskPaint = Paint()
    private val gradientPaint = Paint()
    private val gradientColors =
        intArrayOf(baseColor, highlightColor, baseColor)

    /**
     * The band position runs from -1 to 2 in widths of the view, so it starts and ends fully off
     * screen on each pass.
     */
    private val animator = ValueAnimator.ofFloat(-1f, 2f)

    private var maskBitmap: Bitmap? = null

    init {
        // A FrameLayout skips onDraw by default, so this line is needed for the shimmer to be
        // drawn at all.
        setWillNotDraw(false)

        val displayMetrics = context.resources.displayMetrics

        horizontalPadding = dpToPx(displayMetrics, horizontalPaddingDp)
        topPadding = dpToPx(displayMetrics, verticalPaddingDp)
        itemHeight = dpToPx(displayMetrics, itemHeightDp)
        gap = dpToPx(displayMetrics, gapDp)
        cornerRadius = dpToPx(displayMetrics, cornerRadiusDp)


        gradientPaint.isAntiAlias = true

        animator.duration = animationDurationMs.toLong()
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.addUpdateListener(this)
    }

    private fun dpToPx(
        displayMetrics: DisplayMetrics,
        dp: Int
    ): Float {

        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            displayMetrics
        )
    }

    /**
     * Builds an alpha-only mask that is fully opaque except for three transparent rounded
     * rectangles. Drawing a transparent color with DST_IN multiplies the existing alpha by zero,
     * which punches the holes. The first two bars are 32 dp tall with 16 dp between them. The
     * third bar is only 12 dp tall, and all bars are inset 16 dp from each side.
     */
    private fun createMask(w: Int): Bitmap {

        val mask = Bitmap.createBitmap(
            w,
            height,
            Bitmap.Config.ALPHA_8
        )

        val canvas = Canvas(mask)

        canvas.drawColor(Color.argb(255, 0, 0, 0))

        val maskPaint = Paint()

        maskPaint.apply {
            isAntiAlias = true
            color = Color.argb(0, 0, 0, 0)
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }

        val row1 = RectF(
            horizontalPadding,
            topPadding,
            width - horizontalPadding,
            topPadding + itemHeight
        )

        canvas.drawRoundRect(row1, cornerRadius, cornerRadius, maskPaint)

        val row2 = RectF(
            horizontalPadding,
            row1.bottom + topPadding,
            width - horizontalPadding,
            row1.bottom + topPadding + itemHeight
        )

        canvas.drawRoundRect(row2, cornerRadius, cornerRadius, maskPaint)

        val row3 = RectF(
            horizontalPadding,
            row2.bottom + topPadding,
            width - horizontalPadding,
            row2.bottom + topPadding + gap
        )

        canvas.drawRoundRect(row3, cornerRadius, cornerRadius, maskPaint)

        return mask
    }

    /**
     * Turns the alpha mask into an opaque white overlay. The first draw copies the mask's alpha,
     * and SRC_IN then recolors only the pixels that are already opaque, so the holes stay
     * transparent.
     */
    private fun updateMaskBitmap(w: Int, h: Int) {

        maskBitmap = Bitmap.createBitmap(
            w,
            h,
            Bitmap.Config.ARGB_8888
        )

        val c = Canvas(maskBitmap!!)


        val maskBitmap = createMask(w)

        c.drawBitmap(maskBitmap, 0f, 0f, maskPaint)
        c.drawColor(opaqueColor, PorterDuff.Mode.SRC_IN)
    }

    /**
     * The gradient is one view-width wide, starting at w times fraction, and CLAMP fills the area
     * outside it with the base color. With w = 1000 and fraction 0, the band spans 0 to 1000 with
     * its highlight at x = 500. The highlight is on screen only while fraction is between -0.5 and
     * 0.5, which is about a third of each 1500 ms cycle.
     */
    private fun updateGradient(
        w: Float,
        fraction: Float
    ) {

        val startX = w * fraction
        val endX = startX + w

        val gradient = LinearGradient(
            startX,
            0f,
            endX,
            0f,
            gradientColors,
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )

        gradientPaint.shader = gradient
    }

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {

        // Once the view is detached, the animator is cancelled so it does not keep running for a
        // view that can no longer be seen.
        if (ViewCompat.isAttachedToWindow(this)) {
            val fraction =
                valueAnimator.animatedValue as Float
            updateGradient(width.toFloat(), fraction)
            invalidate()
        } else {
            animator.cancel()
        }
    }

    /**
     * Paint order matters: the base fill, then the moving band, then the white overlay, which
     * hides everything except the three bars.
     */
    override fun onDraw(canvas: Canvas) {

        canvas.drawColor(baseColor)

        canvas.drawRect(
            0f,
            0f,
            canvas.width.toFloat(),
            canvas.height.toFloat(),
            gradientPaint
        )

        maskBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, maskPaint)
        }
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {

        super.onSizeChanged(w, h, oldw, oldh)

        // Resetting to fraction -1 parks the band off screen at the new width.
        updateGradient(w.toFloat(), -1f)

        // Bitmaps cannot have a zero dimension, so a collapsed view drops the overlay and stops
        // animating instead.
        if (h > 0 && w > 0) {
            updateMaskBitmap(w, h)
        } else {
            maskBitmap = null
            animator.cancel()
        }
    }

    override fun onVisibilityChanged(
        changedView: View,
        visibility: Int
    ) {

        super.onVisibilityChanged(changedView, visibility)

        when (visibility) {

            VISIBLE -> {
                // Each time the view becomes visible, the sweep restarts from the left edge.
                animator.start()
            }

            INVISIBLE, GONE -> {
                animator.cancel()
            }
        }
    }
}
