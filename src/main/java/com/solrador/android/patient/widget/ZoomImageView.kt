/*
 * Pinch gestures reach a ScaleGestureDetector whose listener keeps a running total zoom and a
 * matrix. It applies that matrix to the image after each step, and touch events go to the detector
 * before the view's own handling.
 */
package com.solrador.android.patient.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** An image the member can zoom into with two fingers (from its full size up to four times). */
class ZoomImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /**
     * Total zoom applied so far; it starts at 1, the unzoomed size.
     */
    private var scale = 1f
    private val zoom = Matrix()
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamps the new total to 1..4, then scales the matrix by new/old so the steps
            // compound; e.g. at 3.5 a factor of 1.5 gives 5.25, clamped to 4, so the matrix scales
            // by 4/3.5 ≈ 1.14 about the fingers' focus.
            val next = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            zoom.postScale(next / scale, next / scale, detector.focusX, detector.focusY)
            scale = next
            imageMatrix = zoom
            return true
        }
    })

    init {
        // MATRIX is needed for imageMatrix to take effect; before any pinch the image is drawn
        // unscaled from the top-left.
        scaleType = ScaleType.MATRIX
    }

    /**
     * The view's base handling runs only when the detector reports the event unhandled.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event) || super.onTouchEvent(event)
}
