package spannable

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import formatting.BoldTextFormatter

/** [text] with its first [part] bold and in [color]. */
fun applyBold(color: Int, text: String, part: String): CharSequence = BoldTextFormatter.styled(color, text, part)

/** [text] with its first [part] in [colorRes], a link that runs [onClick]. */
fun applyClickableColor(context: Context, text: String, part: String, @ColorRes colorRes: Int, onClick: () -> Unit): SpannableString {
    val spannable = SpannableString(text)
    val start = text.indexOf(part)
    if (part.isNotEmpty() && start >= 0) {
        spannable.setSpan(link(onClick), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/** [text] with its first [linkPart] a link that runs [onClick] and its first [boldPart] bold. */
fun applyBoldAndLink(context: Context, text: String, linkPart: String, boldPart: String, onClick: () -> Unit): SpannableString {
    val spannable = SpannableString(BoldTextFormatter.boldSubstring(text, boldPart))
    val start = text.indexOf(linkPart)
    if (linkPart.isNotEmpty() && start >= 0) spannable.setSpan(link(onClick), start, start + linkPart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

private fun link(onClick: () -> Unit) = object : ClickableSpan() {
    override fun onClick(widget: android.view.View) = onClick()
    override fun updateDrawState(paint: TextPaint) { paint.isUnderlineText = true }
}
