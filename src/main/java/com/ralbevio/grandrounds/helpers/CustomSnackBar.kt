/*
 * Builds a long-duration Material snackbar with a coloured background and an icon drawn at the
 * start of its message text.
 */
package com.ralbevio.grandrounds.helpers

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/** A banner snackbar: the message with an icon before it, on a background colour. */
object CustomSnackBar {
    fun make(view: View, message: String, @DrawableRes iconDrawableResId: Int, @ColorRes backGroundColor: Int): Snackbar =
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
            // `this.view` is the snackbar's own layout, while the bare `view` is the parameter,
            // whose context resolves the colour.
            this.view.setBackgroundColor(ContextCompat.getColor(view.context, backGroundColor))
            // The icon goes in the left compound slot, and nothing is drawn if the layout has no
            // such text view.
            this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                ?.setCompoundDrawablesWithIntrinsicBounds(iconDrawableResId, 0, 0, 0)
        }
}
