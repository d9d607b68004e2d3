/*
 * Adds margin pixels above the line that holds the span's start by raising that line's ascent and
 * top.
 */
package com.solrador.android.patient.widget.span

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

/** Space of [margin] pixels above the spanned text's first line. */
class MarginSpan(private val margin: Int) : LineHeightSpan {
    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        // Only the line whose range contains the span's start is changed; the other lines keep
        // their height.
        if (text is Spanned && start <= text.getSpanStart(this) && text.getSpanStart(this) < end) {
            fm.ascent -= margin
            fm.top -= margin
        }
    }
}
