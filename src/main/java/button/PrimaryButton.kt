/*
 * Draws the design system's filled button from a Material3 Button. Shape, padding and text style
 * all come from one ButtonStyle, and the colours default to the accent pair.
 */
package button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import buttonstyle.defaultButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import styles.ButtonStyle
import styles.buttonStyle
import theme.AppTheme

/** The design system's button sizes. */
typealias ButtonSize = model.ButtonSize

/** The design system's filled button: [text] on the accent colour, [onClick] on tap. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyle = buttonStyle(),
    enabled: Boolean = true,
    colors: ButtonColors = defaultButtonColors(),
) {
    // Corner radius and horizontal padding come from style, while the vertical padding is fixed at
    // 8dp for every size.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(style.cornerRadius),
        colors = colors,
        contentPadding = PaddingValues(horizontal = style.horizontalPadding, vertical = 8.dp),
    ) {
        // The label is drawn in the text style that style carries.
        Text(text = text, style = style.textStyle)
    }
}
