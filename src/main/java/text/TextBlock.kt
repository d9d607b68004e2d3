package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import theme.AppTheme

/** The design system's block of text in one of its text styles. */
@Composable
fun TextBlock(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.typography.body,
    textAlign: TextAlign? = null,
) {
    Text(text = text, modifier = modifier, style = style, textAlign = textAlign)
}

/** The design system's block of styled text in one of its text styles. */
@Composable
fun TextBlock(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.typography.body,
) {
    Text(text = text, modifier = modifier, style = style)
}
