package com.ralbevio.grandrounds.extensions

import android.content.Context

/** The screen's width in pixels. */
val Context.screenWidth: Int get() = resources.displayMetrics.widthPixels
