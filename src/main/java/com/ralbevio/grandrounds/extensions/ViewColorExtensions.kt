package com.ralbevio.grandrounds.extensions

import android.graphics.drawable.ColorDrawable
import android.view.View

/** The view's solid background colour (0 when its background is not a plain colour). */
var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(value) = setBackgroundColor(value)
