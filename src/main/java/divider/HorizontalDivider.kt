package divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import brush.AppBrush
import brush.LineBrush
import theme.AppTheme

/** A full-width line drawn with [brush] ([thickness] is the same parameter under its other name). */
@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    brush: LineBrush = AppBrush.solid(1, AppTheme.colors.divider),
    thickness: LineBrush = brush,
) {
    Box(modifier.fillMaxWidth().height(thickness.thickness).background(thickness.color))
}
