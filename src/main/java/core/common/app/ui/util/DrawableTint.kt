package core.common.app.ui.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/** Tints this drawable with the colour [colorRes]. */
fun Drawable.tint(context: Context, colorRes: Int) = DrawableCompat.setTint(this, ContextCompat.getColor(context, colorRes))
