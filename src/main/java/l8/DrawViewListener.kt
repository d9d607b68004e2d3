package l8

import android.graphics.Bitmap

/** Told each time a stroke is finished on a DrawView, with the drawing so far. */
fun interface DrawViewListener {
    fun onImageDrawn(bitmap: Bitmap)
}
