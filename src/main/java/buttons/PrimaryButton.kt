package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import styles.ButtonStyle
import styles.buttonStyle

/** [button.ButtonSize] under the package some screens import. */
typealias ButtonSize = button.ButtonSize

/** [button.PrimaryButton] under the package some screens import. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyle = buttonStyle(),
) = button.PrimaryButton(text = text, onClick = onClick, modifier = modifier, style = style)
