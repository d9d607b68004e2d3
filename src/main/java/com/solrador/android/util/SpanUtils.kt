/*
 * Joins text so that the bold span covers only the appended part, while the spans the first text
 * already had stay on it.
 */
package com.solrador.android.util

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

object SpanUtils {
    /** [text] followed by [styled] in bold ([italic]: bold italic). */
    @JvmStatic
    fun appendStyled(text: CharSequence, styled: CharSequence, italic: Boolean): CharSequence =
        SpannableStringBuilder(text).append(styled, StyleSpan(if (italic) Typeface.BOLD_ITALIC else Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
