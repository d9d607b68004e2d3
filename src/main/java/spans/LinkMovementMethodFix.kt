package spans

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Link handling for texts with clickable parts. */
object LinkMovementMethodFix : LinkMovementMethod() {
    /** [text] with its part [linkText] drawn underlined in [linkColor]; a click on it runs [onLinkClick]. */
    fun buildLinkedText(context: Context, text: String, linkText: String, @ColorRes linkColor: Int, onLinkClick: (() -> Unit)?): SpannableString {
        val spannable = SpannableString(text)
        val start = text.indexOf(linkText)
        if (start < 0) return spannable
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLinkClick?.invoke()
            }

            override fun updateDrawState(paint: TextPaint) {
                paint.color = ContextCompat.getColor(context, linkColor)
                paint.isUnderlineText = true
            }
        }
        spannable.setSpan(span, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}

/** Shows the string [text] as one link drawn in [linkColor]; a click on it runs [onClick]. */
fun TextView.setLinkedText(@StringRes text: Int, @ColorRes linkColor: Int, onClick: () -> Unit) {
    val string = context.getString(text)
    this.text = LinkMovementMethodFix.buildLinkedText(context, string, string, linkColor, onClick)
    movementMethod = LinkMovementMethodFix
}
