package com.ralbevio.grandrounds.presentation.findcare.results

import android.graphics.Bitmap

/** [bitmap] scaled to [width] pixels wide, its proportions kept (a new, mutable bitmap). */
fun scale(bitmap: Bitmap, width: Int): Bitmap =
    Bitmap.createScaledBitmap(bitmap, width, (bitmap.height.toLong() * width / bitmap.width).toInt(), true)
        .let { if (it === bitmap) it.copy(Bitmap.Config.ARGB_8888, true) else it }
