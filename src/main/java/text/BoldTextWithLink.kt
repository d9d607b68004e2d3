package text

import android.widget.TextView
import androidx.annotation.StringRes
import formatting.BoldTextFormatter

/** Shows the string [baseTextId] with its [clickableText] as a link that runs [onClick]. */
fun TextView.applyBoldTextWithLink(@StringRes baseTextId: Int, clickableText: String, onClick: () -> Unit) =
    BoldTextFormatter.setClickableSubstring(this, context.getString(baseTextId), clickableText, onClick)
