package app.shared.android.core.util

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** Turns a text into one link, drawn in the given colour, that runs [onClick] when tapped. */
object LinkTextHelper {
    /** [makeLink] under the name the visit's confirmation calls it. */
    @JvmStatic
    fun applyLinks(text: CharSequence, linkColor: Int, onLinkClicked: () -> Unit) = makeLink(text, linkColor, onLinkClicked)

    @JvmStatic
    fun makeLink(text: CharSequence, color: Int, onClick: () -> Unit): CharSequence {
        val link = SpannableString(text)
        link.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
            }
        }, 0, link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return link
    }

    @JvmStatic
    fun createLinkText(text: CharSequence, color: Int, onClick: () -> Unit): CharSequence = makeLink(text, color, onClick)
}
