package texts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import theme.AppTheme
import text.TextBlock as DesignTextBlock

/** [text.TextBlock] under the package some screens import. */
@Composable
fun TextBlock(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.typography.body,
    textAlign: TextAlign? = null,
) = DesignTextBlock(text = text, modifier = modifier, style = style, textAlign = textAlign)
