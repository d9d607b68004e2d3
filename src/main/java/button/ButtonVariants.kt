package button

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import buttonstyle.defaultButtonColors
import styles.buttonStyle
import theme.AppTheme

/** How prominent a button is: filled ([PRIMARY]) or text only ([TERTIARY]). */
enum class ButtonVariant { PRIMARY, TERTIARY }

/** The colours a button takes: the brand's accent. */
enum class ButtonTheme { BRAND }

/** The design system's button labelled [label], in [style]'s variant and size. */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, label: String, style: style.ButtonStyle, onClick: () -> Unit) =
    PrimaryButton(
        text = label,
        onClick = onClick,
        modifier = modifier,
        style = buttonStyle(style.size),
        colors = if (style.variant == ButtonVariant.TERTIARY) {
            ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = AppTheme.colors.accent)
        } else {
            defaultButtonColors()
        },
    )
