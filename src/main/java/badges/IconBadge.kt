package badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import icons.AppIcon
import icons.IconImage

/** An icon badge's size, by the room around its icon. */
enum class IconBadgeSize(val padding: Dp) { SMALL(4.dp), MEDIUM(8.dp), LARGE(12.dp) }

/** An icon badge's size and circle colour. */
data class IconBadgeStyle(val size: IconBadgeSize, val color: Color)

/** [icon] tinted [tint] on a circle of the style's colour. */
@Composable
fun IconBadge(
    icon: AppIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    style: IconBadgeStyle = IconBadgeStyle(IconBadgeSize.MEDIUM, Color.LightGray),
    tint: Color = Color.Unspecified,
) {
    Box(modifier.background(style.color.copy(alpha = 0.15f), CircleShape), contentAlignment = Alignment.Center) {
        IconImage(icon, Modifier.padding(style.size.padding), contentDescription, tint)
    }
}
