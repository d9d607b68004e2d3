package formatting

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Shows [html] with its links (`<a href>`) clickable: a click hands the link's address to
 * [onLinkClick] instead of opening it. [underline] and [bold] style the links.
 */
fun TextView.setTextWithLinks(html: String, underline: Boolean, bold: Boolean, onLinkClick: (String) -> Unit) {
    val text = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
    text.getSpans(0, text.length, URLSpan::class.java).forEach { urlSpan ->
        val start = text.getSpanStart(urlSpan)
        val end = text.getSpanEnd(urlSpan)
        text.removeSpan(urlSpan)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onLinkClick(urlSpan.url)

            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.isUnderlineText = underline
                paint.isFakeBoldText = bold
            }
        }, start, end, 0)
    }
    this.text = text
    movementMethod = LinkMovementMethod.getInstance()
}
