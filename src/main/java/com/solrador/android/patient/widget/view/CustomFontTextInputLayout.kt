/*
 * Wraps each non-empty error message in a typeface span before handing it to TextInputLayout. The
 * span is built fresh for each setError call from FontCache.get.
 */
package com.solrador.android.patient.widget.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import com.solrador.android.patient.widget.span.CustomTypefaceSpan
import com.solrador.android.patient.widget.view.FontCache
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows error messages in the regular Graphik font.
 */
class CustomFontTextInputLayout @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(mContext, attrs, defStyleAttr) {

    /**
     * The span covers the whole text, from 0 to its length. For "Required" that is 0 to 8.
     */
    private fun buildFontSpannable(context: Context, text: String): Spannable {
        val customFont = FontCache.get("font/Graphik-Regular.ttf", context)
        val customTypefaceSpan = CustomTypefaceSpan(customFont)

        val spannableString = SpannableString(text)
        spannableString.setSpan(
            customTypefaceSpan,
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    override fun setError(error: CharSequence?) {
        // A null or empty error passes null, which clears the message. Otherwise toString drops
        // any spans the caller attached, so the font span is the only styling left.
        super.setError(if (TextUtils.isEmpty(error))
            null
        else
            buildFontSpannable(mContext, error.toString())
        )
    }
}
