/*
 * Draws an image clipped to a path that is rebuilt on every draw from the view's current bounds.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class InlineMessageImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

  private var radii = FloatArray(8) { 0f }
  private var path = Path()
  private var rect: RectF? = null

  public override fun onDraw(canvas: Canvas) {
    // Clearing first stops shapes from earlier draws piling up in the path. Before onSizeChanged
    // runs, rect is null, so the path stays empty and the clip hides everything.
    path.reset()
    rect?.let {
      path.addRoundRect(it, radii, Path.Direction.CW)
    }
    canvas.clipPath(path)
    super.onDraw(canvas)
  }

  public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    rect = RectF(0f, 0f, w.toFloat(), h.toFloat())
  }
}
