/*
 * A freehand drawing view. Each touch gesture extends one shared Path, which onDraw paints on
 * screen. When the finger lifts, the path is rendered into an offscreen bitmap, and that bitmap
 * goes to the listener. The path is never reset, so every new stroke is added to all the earlier
 * ones. onSizeChanged must run before the first finger lift, because the lateinit canvas is only
 * created there.
 */
package com.ralbevio.core.designsystem.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import l8.DrawViewListener

class DrawView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val path = Path()
    private lateinit var drawnBitmap: Bitmap
    private val paint = Paint()
    private lateinit var canvas: Canvas
    private var listener: DrawViewListener? = null

    init {
        paint.apply {
            isAntiAlias = true
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeWidth = 5f
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    /**
     * Each size change swaps in a new, blank bitmap at the new size, so anything drawn before it
     * is dropped.
     */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)

        drawnBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        canvas = Canvas(drawnBitmap)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Stops scrolling parents from taking over the gesture while drawing; ACTION_UP hands
        // control back.
        parent.requestDisallowInterceptTouchEvent(true)
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning true here claims the gesture, so the later MOVE and UP events come to
                // this view.
                path.moveTo(x, y)
                return true
            }

            MotionEvent.ACTION_MOVE -> path.lineTo(x, y)

            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                canvas.drawPath(path, paint)
                canvas.drawBitmap(drawnBitmap, 0f, 0f, paint)

                // The listener gets the same bitmap object that later strokes keep drawing into,
                // not a snapshot.
                listener?.onImageDrawn(drawnBitmap)
            }

            else -> return false
        }

        // Move and up events fall through to here and trigger a redraw; other actions such as
        // cancel returned false above without one.
        invalidate()
        return true
    }

    fun setListener(listener: DrawViewListener) {
        this.listener = listener
    }
}
