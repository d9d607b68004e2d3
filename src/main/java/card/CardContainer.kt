package card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import styles.CardStyle
import styles.cardStyle

/** How much room a card leaves around its content. */
enum class CardVariant { NONE, COMPACT, AIRY }

/** A card's corners. */
enum class CornerStyle { SQUARE, CURVED }

/** A card's outline. */
enum class BorderType { NONE, NEUTRAL }

/** The design system's card: [content] on the card colour, shaped and padded by its style. */
@Composable
fun CardContainer(
    modifier: Modifier = Modifier,
    style: CardStyle = cardStyle(),
    colors: CardStyle = style,
    alignment: Alignment = Alignment.TopStart,
    contentAlignment: Alignment = alignment,
    content: @Composable BoxScope.() -> Unit,
) {
    val shape = RoundedCornerShape(colors.cornerRadius)
    var boxModifier = modifier.clip(shape).background(colors.background, shape)
    colors.borderColor?.let { boxModifier = boxModifier.border(colors.borderWidth, it, shape) }
    Box(
        modifier = boxModifier.padding(colors.contentPadding),
        contentAlignment = contentAlignment,
        content = content,
    )
}
