/*
 * Adds space above a paragraph's first line and below its last by widening those lines' font
 * metrics; the lines between keep their height.
 */
package spans

import android.graphics.Paint
import android.text.style.LineHeightSpan

/** Adds [before] pixels above a paragraph's first line and [after] pixels below its last. */
class ParagraphSpacingSpan(private val before: Int, private val after: Int) : LineHeightSpan {
    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        val spanStart = (text as? android.text.Spanned)?.getSpanStart(this) ?: start
        val spanEnd = (text as? android.text.Spanned)?.getSpanEnd(this) ?: end
        // A one-line span passes both tests and gets both gaps. When the text is not Spanned, each
        // line's own bounds stand in, so every line gets both.
        if (start == spanStart) {
            fm.ascent -= before
            fm.top -= before
        }
        if (end >= spanEnd) {
            fm.descent += after
            fm.bottom += after
        }
    }
}
