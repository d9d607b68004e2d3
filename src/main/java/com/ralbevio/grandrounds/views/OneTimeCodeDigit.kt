/*
 * A single-character code field that swaps its background drawable between normal, selected and
 * error states. When the field gains focus, its installed focus handler decides whether it shows
 * as selected. A paste request from the context menu goes first to the installed paste handler.
 * onError switches the field to the error look, or clears it back to normal.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.ralbevio.grandrounds.R

internal class OneTimeCodeDigit
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    // Receives null, not the clipboard text; returning true consumes the paste, while the default
    // false lets the standard paste run.
    private var pasteHandler: (String?) -> Boolean = { _ -> false }

    // Returning false on focus gain keeps the normal background; the default true shows the
    // selected one.
    private var focusHandler: (View, Boolean) -> Boolean = { _, _ -> true }

    init {

        background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_assessment_item_state_normal,
            null
        )

        // Losing focus always restores the normal background, whatever the handler would say.
        onFocusChangeListener = OnFocusChangeListener { v: View?, hasFocus: Boolean ->

            val bg = if (hasFocus) when (focusHandler(v!!, hasFocus)) {
                true -> {
                    isCursorVisible = hasFocus
                    R.drawable.bg_assessment_item_state_selected
                }

                false -> R.drawable.bg_assessment_item_state_normal
            } else {
                R.drawable.bg_assessment_item_state_normal
            }

            background = ResourcesCompat.getDrawable(resources, bg, null)
        }
    }

    fun setPasteHandler(handler: (String?) -> Boolean) {
        pasteHandler = handler
    }

    fun setFocusHandler(handler: (View, Boolean) -> Boolean) {
        focusHandler = handler
    }

    // With clear = false the entered text is kept and only the background turns to the error
    // drawable; clear = true empties the text and restores the normal background.
    fun onError(clear: Boolean = false) {

        val resId = when (clear) {
            true -> {
                setText("")
                R.drawable.bg_assessment_item_state_normal
            }

            false -> {
                R.drawable.bg_assessment_item_state_error
            }
        }

        background = ResourcesCompat.getDrawable(
            resources,
            resId,
            null
        )
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // Short-circuit order matters: the paste handler runs only for paste, and the default menu
        // action still runs if the handler returns false.
        return id == android.R.id.paste && pasteHandler(null) || super.onTextContextMenuItem(id)
    }
}
