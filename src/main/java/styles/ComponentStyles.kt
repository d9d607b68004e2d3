package styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import card.BorderType
import card.CardVariant
import card.CornerStyle
import model.ButtonSize
import theme.AppTheme

/** A button's corner radius, side padding and label style. */
data class ButtonStyle(val cornerRadius: Dp, val horizontalPadding: Dp, val textStyle: TextStyle)

/** A card's colours, corner radius, outline and inner padding. */
data class CardStyle(
    val background: Color,
    val cornerRadius: Dp,
    val borderColor: Color?,
    val borderWidth: Dp,
    val contentPadding: Dp,
)

private fun horizontalPadding(size: ButtonSize): Dp = when (size) {
    ButtonSize.SMALL -> 12.dp
    ButtonSize.MEDIUM -> 16.dp
    ButtonSize.LARGE -> 24.dp
}

/** The standard button of [size]: slightly rounded corners. */
@Composable
fun buttonStyle(size: ButtonSize = ButtonSize.MEDIUM): ButtonStyle =
    ButtonStyle(8.dp, horizontalPadding(size), AppTheme.typography.label)

/** The pill button of [size]: fully rounded ends. */
@Composable
fun pillButtonStyle(size: ButtonSize = ButtonSize.MEDIUM): ButtonStyle =
    ButtonStyle(50.dp, horizontalPadding(size), AppTheme.typography.label)

/** The card of [cardVariant] padding, [cornerStyle] corners and [borderType] outline. */
@Composable
fun cardStyle(
    cardVariant: CardVariant = CardVariant.COMPACT,
    cornerStyle: CornerStyle = CornerStyle.CURVED,
    borderType: BorderType = BorderType.NONE,
): CardStyle = CardStyle(
    background = if (cardVariant == CardVariant.NONE) AppTheme.colors.surface else AppTheme.colors.cardNeutral,
    cornerRadius = if (cornerStyle == CornerStyle.CURVED) 24.dp else 0.dp,
    borderColor = if (borderType == BorderType.NONE) null else AppTheme.colors.neutralBorder,
    borderWidth = 1.dp,
    contentPadding = when (cardVariant) {
        CardVariant.NONE -> 0.dp
        CardVariant.COMPACT -> 16.dp
        CardVariant.AIRY -> 24.dp
    },
)
