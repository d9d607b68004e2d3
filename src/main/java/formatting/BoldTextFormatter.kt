package formatting

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

/** Bolds or links one part of a text. */
object BoldTextFormatter {

    /** [text] with its first [part] in bold (the text as is when it lacks [part]). */
    fun boldSubstring(text: String, part: String): CharSequence =
        span(text, part, StyleSpan(Typeface.BOLD))

    /** Shows [text] in [view] with its first [part] as a link that runs [onClick]. */
    fun setClickableSubstring(view: TextView, text: String, part: String, onClick: () -> Unit) {
        view.text = span(text, part, object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        })
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun span(text: String, part: String, what: Any): SpannableString {
        val spannable = SpannableString(text)
        val start = text.indexOf(part)
        if (part.isNotEmpty() && start >= 0) {
            spannable.setSpan(what, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
