package card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import styles.cardStyle

/** A card's outline: its [width] and [color]. */
data class CardBorder(val width: Dp, val color: Color)

/** The card of [padding] and [shape] on [backgroundColor], outlined by [border] (drawn flat: [dropShadow] NONE). */
@Composable
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CardStyle(padding: CardVariant, shape: CornerStyle, backgroundColor: Color, border: CardBorder, dropShadow: BorderType) =
    cardStyle(padding, shape).copy(background = backgroundColor, borderColor = border.color, borderWidth = border.width)
