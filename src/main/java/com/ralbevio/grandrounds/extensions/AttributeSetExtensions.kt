/*
 * Provides two inline helpers that fetch styled attributes from the context theme, hand the
 * TypedArray to a callback, and recycle it afterwards.
 */
package com.ralbevio.grandrounds.extensions

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.StyleableRes

inline fun AttributeSet.consumeAttributeTypeArray(
    context: Context,
    @StyleableRes attrs: IntArray,
    consume: (TypedArray) -> Unit
) {
    // Both default style arguments are 0, so values come only from this set and the theme.
    context.theme.obtainStyledAttributes(this, attrs, 0, 0).apply {
        try {
            consume(this)
        } finally {
            // The array is recycled in finally even if consume throws, so consume must not keep
            // it.
            recycle()
        }
    }
}

/** Hands [consume] the styled attributes of a view (its set, [defStyleAttr] and the theme), then recycles them. */
inline fun consumeStyledAttributes(
    context: Context,
    attrSet: AttributeSet?,
    @StyleableRes attrs: IntArray,
    defStyleAttr: Int,
    consume: (TypedArray) -> Unit
) {
    // attrSet may be null; then values come from defStyleAttr and the theme.
    context.theme.obtainStyledAttributes(attrSet, attrs, defStyleAttr, 0).apply {
        try {
            consume(this)
        } finally {
            recycle()
        }
    }
}
