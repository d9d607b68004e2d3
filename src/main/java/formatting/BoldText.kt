package formatting

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/** [text] with its first occurrence of [boldPart] in bold (all of it plain when [boldPart] is not in it). */
fun boldTextFormatter(text: String, boldPart: String): CharSequence {
    val start = text.indexOf(boldPart)
    if (start < 0 || boldPart.isEmpty()) return text
    return SpannableString(text).apply {
        setSpan(StyleSpan(Typeface.BOLD), start, start + boldPart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
