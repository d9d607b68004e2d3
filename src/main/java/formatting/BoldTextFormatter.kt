package formatting

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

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

    /** [text] with its first [part] bold and in [color]. */
    fun styled(color: Int, text: String, part: String): CharSequence =
        span(text, part, StyleSpan(Typeface.BOLD)).apply {
            val start = text.indexOf(part)
            if (part.isNotEmpty() && start >= 0) setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    /** A visit's start as "Tue, May 7 at 10:30 AM", the day part bold. */
    fun format(context: Context, date: Date): CharSequence {
        val day = SimpleDateFormat("EEE, MMM d", Locale.ENGLISH).format(date)
        return boldSubstring("$day at " + SimpleDateFormat("h:mm a", Locale.ENGLISH).format(date), day)
    }

    /** [text] with its first [part] bold and in the colour [colorRes] (the coverage screens' "requires"). */
    fun format(context: Context, text: String, part: String, colorRes: Int, typeface: Typeface?): CharSequence =
        styled(androidx.core.content.ContextCompat.getColor(context, colorRes), text, part)

    /** [text] as HTML (its bold and links kept). */
    fun format(context: Context, text: String): CharSequence =
        android.text.Html.fromHtml(text, android.text.Html.FROM_HTML_MODE_LEGACY)

    /** [text] with its first [part] as a link that runs [onClick]. */
    fun withClickablePart(text: String, part: String, onClick: () -> Unit): CharSequence =
        span(text, part, object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        })

    private fun span(text: String, part: String, what: Any): SpannableString {
        val spannable = SpannableString(text)
        val start = text.indexOf(part)
        if (part.isNotEmpty() && start >= 0) {
            spannable.setSpan(what, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}

/** This text with its first [part] as a link that runs [onClick]. */
fun String.withClickablePart(part: String, onClick: () -> Unit): CharSequence = BoldTextFormatter.withClickablePart(this, part, onClick)

/** This text with its first [part] bold. */
fun CharSequence.boldSubstring(part: String): CharSequence = BoldTextFormatter.boldSubstring(toString(), part)
