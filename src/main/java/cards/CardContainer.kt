package cards

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import styles.CardStyle
import styles.cardStyle

/** The [card] package's types under the package some screens import. */
typealias CardVariant = card.CardVariant
typealias CornerStyle = card.CornerStyle
typealias BorderType = card.BorderType

/** [card.CardContainer] under the package some screens import. */
@Composable
fun CardContainer(
    modifier: Modifier = Modifier,
    colors: CardStyle = cardStyle(),
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable BoxScope.() -> Unit,
) = card.CardContainer(modifier = modifier, colors = colors, contentAlignment = contentAlignment, content = content)
