package app.common.shared.core.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

/**
 * The text with its links (its URL spans; the whole text when it has none) drawn in [color] and
 * handed to [onClick] when tapped.
 */
fun CharSequence.linkify(color: Int, onClick: () -> Unit): CharSequence {
    val text = SpannableString(this)
    val link = { start: Int, end: Int ->
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = true
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    val urls = text.getSpans(0, text.length, URLSpan::class.java)
    if (urls.isEmpty()) link(0, text.length)
    urls.forEach {
        val start = text.getSpanStart(it)
        val end = text.getSpanEnd(it)
        text.removeSpan(it)
        link(start, end)
    }
    return text
}
