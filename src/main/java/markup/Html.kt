package markup

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** [html] as styled text. */
fun htmlToSpanned(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
