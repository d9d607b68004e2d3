package html

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/** This text's HTML markup (bold, italics, links) as styled text. */
fun String.toStyledText(): AnnotatedString = AnnotatedString.fromHtml(this)
